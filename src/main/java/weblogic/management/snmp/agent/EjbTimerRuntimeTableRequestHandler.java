/*
 * Answers SNMP GET, GETNEXT and SET requests for one MIB table whose rows are EjbTimerRuntimeEntry
 * objects held in the inherited tModelComplete model. Before a GET or GETNEXT is answered, the
 * rows are refreshed from the ServerInfo of the server the event targets, and the model is
 * reloaded only when ServerInfo hands back a different Vector. The columnar processGetRequest maps
 * a column sub-id to one entry getter and writes the value and the full column OID into the
 * varbind; the GET and GETNEXT handlers both route through it. SET accepts only a row-removal
 * marker, since every known column is read-only.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

import java.util.Vector;

/**
 * Each request handler first records the event's property registration listener on agentName and
 * fires a change event before it touches the table.
 */
public class EjbTimerRuntimeTableRequestHandler extends BaseTableRequestHandler {

  /**
   * Column sub-ids, which sit right after the table OID in a request OID; they run from 1 to 40,
   * with the later ones spaced by 5.
   */
  static final int EJBTIMERRUNTIMEINDEX = 1;
  static final int EJBTIMERRUNTIMEOBJECTNAME = 5;
  static final int EJBTIMERRUNTIMETYPE = 10;
  static final int EJBTIMERRUNTIMENAME = 15;
  static final int EJBTIMERRUNTIMEPARENT = 20;
  static final int EJBTIMERRUNTIMEBEANSINUSECOUNT = 25;
  static final int EJBTIMERRUNTIMEIDLEBEANSCOUNT = 30;
  static final int EJBTIMERRUNTIMETIMEOUTTOTALCOUNT = 35;
  static final int EJBTIMERRUNTIMEACTIVETIMERCOUNT = 40;
  private static final int[] ejbTimerRuntimeTableOidRep = {1,3,6,1,4,1,140,625,162,1};

  /**
   * An SnmpInt of this value is what a SET sends to delete a row, and GET writes it into the
   * varbind when the requested row is absent.
   */
  private static final int REMOVE_ENTRY = -1;

  /**
   * Static form of getOidRep; both return the same array.
   */
  public static int[] getEjbTimerRuntimeTableOidRep() {
    return ejbTimerRuntimeTableOidRep;
  }	

  public int[] getOidRep() {
    return ejbTimerRuntimeTableOidRep;
  }

  /**
   * Lists the nine column sub-ids in ascending order.
   */
  protected int[] getSubidList() {
    int[] oidlist = {EJBTIMERRUNTIMEINDEX, EJBTIMERRUNTIMEOBJECTNAME, 
                    EJBTIMERRUNTIMETYPE, EJBTIMERRUNTIMENAME, 
		    EJBTIMERRUNTIMEPARENT, EJBTIMERRUNTIMEBEANSINUSECOUNT,
		    EJBTIMERRUNTIMEIDLEBEANSCOUNT, EJBTIMERRUNTIMETIMEOUTTOTALCOUNT,
		    EJBTIMERRUNTIMEACTIVETIMERCOUNT};
    return oidlist;
  }

  /**
   * Identity of the last Vector passed to setTableVector, compared by reference so the model is
   * reloaded only when ServerInfo returns a new Vector object.
   */
  private Vector preVector = null;

  /**
   * The model starts empty and is filled on the first GET or GETNEXT through setTableVector.
   */
  public EjbTimerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentname) {

    tModelComplete = new AgentTableModel();

    agentName = agentname;

  }  

  protected void processGetRequest(SnmpVarBind var, AgentNode node, 
				   VarBindRequestEvent event) 
    throws AgentSnmpException {

    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    EjbTimerRuntimeEntry entry = null;

    int[] oid = (int[])var.getObjectID().toValue();

    utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetRequest ");

    // The change event carries the original OID and the node's sub-id, so listeners see the
    // request before any lookup can fail.
    fireChangeEvent(createChangeEvent(
				      SnmpAPI.GET_REQ_MSG,
				      node.getSubId(),
				      var,
				      oid));

    utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetRequest : "
			  + "oid = " + utils_2.intArrayToString(oid));

    // The ServerInfo refresh, preVector and the tModelComplete lookups run under the handler's
    // lock, so concurrent GET and GETNEXT calls do not interleave a reload with a read.
    synchronized(this) {

    ServerInfo serverInfo = super.setTableVectorForServer(event);

    // The refreshed Vector is stored back on ServerInfo so the next request passes it in again.
    serverInfo.ejbTimerRuntimeVector = 
        serverInfo.getRuntimeMBeansVector(
	serverInfo.ejbTimerRuntimeVector, 
	ServerInfo.ejbTimerRuntime,
	"EjbTimerRuntime", 
	"weblogic.management.snmp.agent.EjbTimerRuntimeEntry", 
	"ejbTimerRuntime");

    if (preVector != serverInfo.ejbTimerRuntimeVector) {

      this.setTableVector(serverInfo.ejbTimerRuntimeVector);
      preVector = serverInfo.ejbTimerRuntimeVector;

    }

    // Rows are reloaded even for a server that is down, but no value is returned for it.
    if (!serverInfo.isServerUp()) {
      utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetRequest :"
			    + " Throwing NoSuchInstance -> server is down");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    // A valid OID needs the ten table sub-ids, one column sub-id and at least one instance sub-id,
    // so anything shorter than twelve is rejected.
    if (oid.length < (ejbTimerRuntimeTableOidRep.length + 2))
      AgentUtil.throwNoSuchInstance(event.getVersion());

    // The instance is read starting at offset 11, after the column; for the table OID followed by
    // 25 and 7, req below is 25 and the instance covers the trailing 7.
    int[] instance = AgentUtil.getInstance(oid, (ejbTimerRuntimeTableOidRep.length + 1));

    entry = (EjbTimerRuntimeEntry)tModelComplete.get(instance);

    	
    // Offset 10 is the first sub-id past the table OID, which is the column.
    int req = oid[ejbTimerRuntimeTableOidRep.length];
    // For a missing row, the varbind is set to REMOVE_ENTRY before NoSuchInstance is raised.
    if (entry == null) {
      var.setVariable(new SnmpInt(REMOVE_ENTRY));
      utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetRequest : "
			    + "Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    processGetRequest(var, req, event, entry);
    // The response OID is rebuilt from the requested column and instance, overwriting the OID the
    // columnar call wrote from the entry.
    oid = AgentUtil.getColumnarOid(ejbTimerRuntimeTableOidRep,req,instance);
    var.setObjectID(oid);

    }//synchronized

  }


  /**
   * Reads one column of an existing row; a null getter result or an unknown column raises
   * AgentSnmpException, which the GETNEXT loop relies on to skip rows.
   */
  protected void processGetRequest(SnmpVarBind var, int req, 
			       VarBindRequestEvent event,
			       EjbTimerRuntimeEntry entry) 
    throws AgentSnmpException {

    utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetRequest : "
			  + "req = " + req);

    switch(req) {

    case EJBTIMERRUNTIMEINDEX :
      {
	    
	// Columns 1 to 20 are text and are returned as SnmpString.
	String ejbtimerruntimeIndex = entry.getEjbTimerRuntimeIndex();

	if (ejbtimerruntimeIndex == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpString(ejbtimerruntimeIndex));
	break;

      }
    case EJBTIMERRUNTIMEOBJECTNAME :
      {
		
	String ejbtimerruntimeObjectName = entry.getEjbTimerRuntimeObjectName();

	if (ejbtimerruntimeObjectName == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpString(ejbtimerruntimeObjectName));
	break;

      }
    case EJBTIMERRUNTIMETYPE :
      {
		
	String ejbtimerruntimeType = entry.getEjbTimerRuntimeType();

	if (ejbtimerruntimeType == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpString(ejbtimerruntimeType));
	break;

      }
    case EJBTIMERRUNTIMENAME :
      {
		
	String ejbtimerruntimeName = entry.getEjbTimerRuntimeName();

	if (ejbtimerruntimeName == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpString(ejbtimerruntimeName));
	break;

      }
    case EJBTIMERRUNTIMEPARENT :
      {
		
	String ejbtimerruntimeParent = entry.getEjbTimerRuntimeParent();

	if (ejbtimerruntimeParent == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpString(ejbtimerruntimeParent));
	break;

      }
    case EJBTIMERRUNTIMEBEANSINUSECOUNT :
      {

	// Columns 25 to 40 are Integer counts and are returned as SnmpInt.
	Integer ejbtimerruntimeBeansInUseCount = entry.getEjbTimerRuntimeBeansInUseCount();
	

	if (ejbtimerruntimeBeansInUseCount == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpInt(ejbtimerruntimeBeansInUseCount));
	break;

      }
    case EJBTIMERRUNTIMEIDLEBEANSCOUNT :
      {

	Integer ejbtimerruntimeIdleBeansCount = entry.getEjbTimerRuntimeIdleBeansCount();
	

	if (ejbtimerruntimeIdleBeansCount == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpInt(ejbtimerruntimeIdleBeansCount));
	break;

      }
    case EJBTIMERRUNTIMETIMEOUTTOTALCOUNT :
      {

	Integer ejbtimerruntimeTimeoutTotalCount = entry.getEjbTimerRuntimeTimeoutTotalCount();
	

	if (ejbtimerruntimeTimeoutTotalCount == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpInt(ejbtimerruntimeTimeoutTotalCount));
	break;

      }
    case EJBTIMERRUNTIMEACTIVETIMERCOUNT :
      {

	Integer ejbtimerruntimeActiveTimerCount = entry.getEjbTimerRuntimeActiveTimerCount();
	

	if (ejbtimerruntimeActiveTimerCount == null)
	  AgentUtil.throwNoSuchInstance(event.getVersion());

	var.setVariable(new SnmpInt(ejbtimerruntimeActiveTimerCount));
	break;

      }
    // Any sub-id outside the nine columns has no value.
    default:
      utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetRequest : "
			    + "Throwing NoSuchInstance -> default ");
      AgentUtil.throwNoSuchInstance(event.getVersion());

    }

    // The varbind OID is taken from the entry's own instance, so for GETNEXT it becomes the OID of
    // the row that actually answered.
    int[] oid = AgentUtil.getColumnarOid(ejbTimerRuntimeTableOidRep,
					 req,
					 entry.getInstanceOID()
					 );
    var.setObjectID(oid);
  }


  /**
   * Handles SET without taking the handler lock and without refreshing rows from ServerInfo.
   */
  protected void processSetRequest(SnmpVarBind var, AgentNode node,
				   VarBindRequestEvent event) 
    throws AgentSnmpException {
    SnmpVar value = null;
    Object indexVar = null;
    EjbTimerRuntimeEntry entry = null;

    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    int[] oid = (int[])var.getObjectID().toValue();

    utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest ");

    fireChangeEvent(createChangeEvent(
				      SnmpAPI.SET_REQ_MSG,
				      node.getSubId(),
				      var,
				      oid));

    utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			  + "oid = " + utils_2.intArrayToString(oid));

    // Uses the same twelve sub-id minimum as GET.
    if (oid.length < (ejbTimerRuntimeTableOidRep.length + 2)) 
      AgentUtil.throwNoSuchInstance(event.getVersion());

    int[] instance = (int[])AgentUtil.getInstance(oid, (ejbTimerRuntimeTableOidRep.length + 1));
		
    entry = (EjbTimerRuntimeEntry)tModelComplete.get(instance);

    value = var.getVariable();

    // The removal check runs before the index and column checks, so an SnmpInt of -1 on any column
    // of the row deletes it, and a missing row is a silent no-op.
    if (value instanceof SnmpInt) {
      Integer val = (Integer)value.getVarObject();

      int rowstatus = val.intValue();

      if (rowstatus == REMOVE_ENTRY) {
	if (entry != null) {
	  remove(entry);						
	}
	return;
      }		
    }

    SnmpVar [] indexarray = new SnmpVar[1];
    // resolveIndex decodes the instance against the given type list; a null result means the
    // instance cannot be read as an index and the SET fails with BadValue.
    indexVar = AgentUtil.resolveIndex(instance, new byte[]{4});

    if (indexVar == null) {
      utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			    + "Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }

    // An unknown row is created and added to the model before the column switch runs.
    if (entry == null) {	
      entry = new EjbTimerRuntimeEntry();
      entry.setAgentRef(agentName);
      entry.setInstanceOID(instance);
      tModelComplete.addRow(entry);	
    }
    // Unlike GET, the column comes from the node's sub-id instead of the request OID.
    int req = node.getSubId();

    utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			  + "req = " + req);

    // All nine columns reject writes with NoAccess.
    switch(req)
      {
      case EJBTIMERRUNTIMEINDEX :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      case EJBTIMERRUNTIMEOBJECTNAME :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      case EJBTIMERRUNTIMETYPE :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      case EJBTIMERRUNTIMENAME :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      case EJBTIMERRUNTIMEPARENT :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      case EJBTIMERRUNTIMEBEANSINUSECOUNT :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      case EJBTIMERRUNTIMEIDLEBEANSCOUNT :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      case EJBTIMERRUNTIMETIMEOUTTOTALCOUNT :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      case EJBTIMERRUNTIMEACTIVETIMERCOUNT :
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoAccess -> No Access for variable");
	AgentUtil.throwNoAccess(event.getVersion());
	break;

      // A sub-id outside the table's columns is reported as NoSuchInstance.
      default:
	utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processSetRequest : "
			      + "Throwing NoSuchInstance -> default");
	AgentUtil.throwNoSuchInstance(event.getVersion());
      }

  }


  /**
   * Finds the next row that has a value in the node's column, starting after the instance in the
   * request OID.
   */
  protected void processGetNextRequest(SnmpVarBind var, AgentNode node,
				       VarBindRequestEvent event) 
    throws AgentSnmpException {

    EjbTimerRuntimeEntry entry = null;

    utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetNextRequest ");

    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    int[] oid = (int[])var.getObjectID().toValue();
	
    fireChangeEvent(createChangeEvent(
				      SnmpAPI.GETNEXT_REQ_MSG,
				      node.getSubId(),
				      var,
				      oid));

    utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetNextRequest : "
			  + "oid = " + utils_2.intArrayToString(oid));

    synchronized(this) {

    ServerInfo serverInfo = super.setTableVectorForServer(event);

    serverInfo.ejbTimerRuntimeVector = 
        serverInfo.getRuntimeMBeansVector(
	serverInfo.ejbTimerRuntimeVector, 
	ServerInfo.ejbTimerRuntime,
	"EjbTimerRuntime", 
	"weblogic.management.snmp.agent.EjbTimerRuntimeEntry", 
	"ejbTimerRuntime");

    if (preVector != serverInfo.ejbTimerRuntimeVector) {

      this.setTableVector(serverInfo.ejbTimerRuntimeVector);
      preVector = serverInfo.ejbTimerRuntimeVector;

    }

    if (!serverInfo.isServerUp()) {
      utils_2.debugPrintLow("EjbTimerRuntimeRuntimeTableRequestHandler : processGetNextRequest :"
			    + " Throwing NoSuchInstance -> server is down");
      // When the server is down, this throws NoNextObject without touching the variable.
      AgentUtil.throwNoNextObject();
    }

    // An OID that stops at or before the column carries no instance, so the walk starts at the
    // first row.
    if (oid.length < (ejbTimerRuntimeTableOidRep.length + 2)) {
      entry = (EjbTimerRuntimeEntry)tModelComplete.getFirstEntry();
    } else {

      int[] str = (int[])AgentUtil.getInstance(oid, ejbTimerRuntimeTableOidRep.length + 1);

      // Get the successor.
      entry = (EjbTimerRuntimeEntry)tModelComplete.getNext(str);	 
    }
    // Rows are tried in model order until one yields a non-null value for this column; for
    // example, if row A has a null count and row B has one, B answers.
    while (entry != null) {
      utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetNextRequest : "
			    + "entry is not null");
      try {
	processGetRequest(var, node.getSubId(), event, entry);
	return;
      }
      catch (AgentSnmpException exp) {
	// The failing row is skipped and the walk continues with the row after it.
	entry = (EjbTimerRuntimeEntry)tModelComplete.getNextEntry(entry);
      }
    }

    // Reached only when every remaining row failed or none existed, which ends the column for the
    // manager.
    if (entry == null) {
      utils_2.debugPrintLow("EjbTimerRuntimeTableRequestHandler : processGetNextRequest : "
			    + "Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }

    return;
    }//synchronized
  }


  /**
   * Exceptions from deleteRow are caught and dropped, so a removal request returns normally either
   * way.
   */
  private void remove(EjbTimerRuntimeEntry entry) {
    try {
      tModelComplete.deleteRow(entry);
    }
    catch(Exception ex) {
    }
  }

}
