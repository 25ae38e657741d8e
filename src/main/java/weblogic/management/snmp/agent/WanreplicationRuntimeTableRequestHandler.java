/*
 * Answers SNMP GET, GETNEXT and SET requests for the WAN replication runtime table, whose rows are
 * WanreplicationRuntimeEntry objects kept in tModelComplete. GET and GETNEXT first lock the
 * handler and reload the model from the server's runtime MBean vector when that vector has
 * changed. They refuse with NoSuchInstance while the server is down, and then split the request
 * OID into a column sub-id and a row instance. GETNEXT walks forward through the rows until one of
 * them yields a value for the requested column. SET can delete a row by sending the integer -1, or
 * create a row for a valid instance, but every column then refuses the write.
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

public class WanreplicationRuntimeTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Column sub-ids: each one is the element that follows the table OID in a request OID, and
	 * each one selects a getter in processGetRequest.
	 */
	static final int WANREPLICATIONRUNTIMEINDEX = 1;
	static final int WANREPLICATIONRUNTIMEOBJECTNAME = 5;
	static final int WANREPLICATIONRUNTIMETYPE = 10;
	static final int WANREPLICATIONRUNTIMENAME = 15;
	static final int WANREPLICATIONRUNTIMEPARENT = 20;
	static final int WANREPLICATIONRUNTIMENUMBEROFSESSIONSFLUSHEDTOTHEDATABASE = 25;
	static final int WANREPLICATIONRUNTIMENUMBEROFSESSIONSRETRIEVEDFROMTHEDATABASE = 30;
	static final int WANREPLICATIONRUNTIMESECONDARYSERVERNAME = 35;
	static final int WANREPLICATIONRUNTIMEPRIMARYCOUNT = 40;
	static final int WANREPLICATIONRUNTIMESECONDARYCOUNT = 45;
	static final int WANREPLICATIONRUNTIMEREMOTECLUSTERREACHABLE = 50;
	/**
	 * Table OID prefix of 10 elements. In a request OID, index 10 holds the column and the
	 * elements from index 11 onward form the row instance.
	 */
	private static final int[] wanreplicationRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 111, 1};
 /**
  * An SnmpInt SET with this value deletes the row. A GET also writes this value into the varbind
  * before it reports a missing row.
  */
 private static final int REMOVE_ENTRY = -1;

	public static int[] getWanreplicationRuntimeTableOidRep() {
		return wanreplicationRuntimeTableOidRep;
	}

 public int[] getOidRep() { return wanreplicationRuntimeTableOidRep; }

 /**
  * Lists all eleven column ids in ascending order, the same ids the two switch statements handle.
  */
 protected int[] getSubidList() {
   int[] subids = {
       WANREPLICATIONRUNTIMEINDEX,
       WANREPLICATIONRUNTIMEOBJECTNAME,
       WANREPLICATIONRUNTIMETYPE,
       WANREPLICATIONRUNTIMENAME,
       WANREPLICATIONRUNTIMEPARENT,
       WANREPLICATIONRUNTIMENUMBEROFSESSIONSFLUSHEDTOTHEDATABASE,
       WANREPLICATIONRUNTIMENUMBEROFSESSIONSRETRIEVEDFROMTHEDATABASE,
       WANREPLICATIONRUNTIMESECONDARYSERVERNAME,
       WANREPLICATIONRUNTIMEPRIMARYCOUNT,
       WANREPLICATIONRUNTIMESECONDARYCOUNT,
       WANREPLICATIONRUNTIMEREMOTECLUSTERREACHABLE,
     };
     return subids;
  }

	/**
	 * The Vector that was last loaded into tModelComplete. It is compared by reference, so the
	 * model is rebuilt only when getRuntimeMBeansVector returns a different Vector object.
	 */
	private Vector preVector = null;

	/**
	 * Create WanreplicationRuntimeTableRequestHandler object to handle SET/GET/GETNEXT request.
	 */
	public WanreplicationRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		// The model starts empty; rows arrive through setTableVector on the first GET or GETNEXT,
		// or through a SET that creates a row.
		tModelComplete=new AgentTableModel();
 	this.agentName = agentName;
	}

	/**
	 * Process GET request on this Table.
	 *
	 * @param var	Varbind to which the received value should be set.
	 * @param node	AgentNode which got the request.
	 * @param reqEvent	VarBindRequestEvent.
	 */
	protected void processGetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent reqEvent) throws AgentSnmpException{
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
		int chunkInstance[] = null;
		int oid[];
		WanreplicationRuntimeEntry entry;
		int req;
		oid=(int[])var.getObjectID().toValue();
		utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetRequest ");
		// Listeners are notified before any lookup, so they also see requests that later fail.
		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),var,oid)); //notify
		utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetRequest : oid = " +utils_2.intArrayToString(oid));
  // Locking keeps the refresh, the preVector update and the row lookup consistent when several
  // requests arrive at once.
  synchronized ( this )
  {
          ServerInfo si = setTableVectorForServer(reqEvent);
          // The current vector is passed in and the result is stored back on the ServerInfo, so a
          // later call can return the same object when nothing has changed.
          si.wanReplicationRuntimeVector = si.getRuntimeMBeansVector( si.wanReplicationRuntimeVector, ServerInfo.wanReplicationRuntime, "WANReplicationRuntime", "weblogic.management.snmp.agent.WanreplicationRuntimeEntry", "wanReplicationRuntime");
          if ( preVector!=si.wanReplicationRuntimeVector )
          {
                  setTableVector( si.wanReplicationRuntimeVector);
                  preVector = si.wanReplicationRuntimeVector;
          }

  // The server check runs after the refresh, so the model is already current even when the request
  // is refused.
  if(!si.isServerUp() )
  {
   utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
   AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
  }
		// A valid request needs at least 12 elements: the 10-element prefix, a column and at least
		// one instance element. For example, a request ending in .15.3 reads the name column for
		// instance {3}.
		if(oid.length < wanreplicationRuntimeTableOidRep.length + 2){ //Instance is not present in the request
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion()); //create the error code and throw
		}
		chunkInstance=AgentUtil.getInstance(oid, wanreplicationRuntimeTableOidRep.length + 1);
		entry = (WanreplicationRuntimeEntry) tModelComplete.get(chunkInstance);
		// The column is read from the OID itself here, whereas SET and GETNEXT take it from
		// node.getSubId().
		req=oid[wanreplicationRuntimeTableOidRep.length];
		if(entry==null) {
			// The varbind is marked with REMOVE_ENTRY before NoSuchInstance is thrown for an
			// instance that has no row.
			var.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		processGetRequest(var,req,reqEvent,entry);
		// Sets the reply OID from the requested instance, replacing the one the per-column method
		// built from entry.getInstanceOID().
		var.setObjectID(AgentUtil.getColumnarOid(wanreplicationRuntimeTableOidRep, req, chunkInstance));
  }
	}

	/**
	 * Process GET request variable wise on this Table.
	 *
	 * @param var	Varbind to which the received value should be set.
	 * @param req	Sub-Identifier of the Varbind.
	 * @param reqEvent	VarBindRequestEvent.
	 * @param entry	WanreplicationRuntimeEntry.
	 * @throws AgentSnmpException in case of failure.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent reqEvent, WanreplicationRuntimeEntry entry) throws AgentSnmpException{
		// Chooses the getter by column id and wraps a String result in SnmpString and an Integer
		// result in SnmpInt. A null value or an unknown column throws NoSuchInstance, and GETNEXT
		// relies on that exception to skip to the next row.
		String strVal;
		Integer intVal;

		utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetRequest : req = " +req);
		switch(req){
			case WANREPLICATIONRUNTIMEINDEX:
				strVal=entry.getWanreplicationRuntimeIndex();
				if(strVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpString(strVal));
				break;

			case WANREPLICATIONRUNTIMEOBJECTNAME:
				strVal=entry.getWanreplicationRuntimeObjectName();
				if(strVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpString(strVal));
				break;

			case WANREPLICATIONRUNTIMETYPE:
				strVal=entry.getWanreplicationRuntimeType();
				if(strVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpString(strVal));
				break;

			case WANREPLICATIONRUNTIMENAME:
				strVal=entry.getWanreplicationRuntimeName();
				if(strVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpString(strVal));
				break;

			case WANREPLICATIONRUNTIMEPARENT:
				strVal=entry.getWanreplicationRuntimeParent();
				if(strVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpString(strVal));
				break;

			case WANREPLICATIONRUNTIMENUMBEROFSESSIONSFLUSHEDTOTHEDATABASE:
				intVal=entry.getWanreplicationRuntimeNumberOfSessionsFlushedToTheDatabase();
				if(intVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpInt(intVal));
				break;

			case WANREPLICATIONRUNTIMENUMBEROFSESSIONSRETRIEVEDFROMTHEDATABASE:
				intVal=entry.getWanreplicationRuntimeNumberOfSessionsRetrievedFromTheDatabase();
				if(intVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpInt(intVal));
				break;

			case WANREPLICATIONRUNTIMESECONDARYSERVERNAME:
				strVal=entry.getWanreplicationRuntimeSecondaryServerName();
				if(strVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpString(strVal));
				break;

			case WANREPLICATIONRUNTIMEPRIMARYCOUNT:
				intVal=entry.getWanreplicationRuntimePrimaryCount();
				if(intVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpInt(intVal));
				break;

			case WANREPLICATIONRUNTIMESECONDARYCOUNT:
				intVal=entry.getWanreplicationRuntimeSecondaryCount();
				if(intVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpInt(intVal));
				break;

			case WANREPLICATIONRUNTIMEREMOTECLUSTERREACHABLE:
				intVal=entry.getWanreplicationRuntimeRemoteClusterReachable();
				if(intVal==null){
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
				}
				var.setVariable(new SnmpInt(intVal));
				break;

			default:
				utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		// The OID is built from the entry's own instance, so a GETNEXT reply names the row that
		// was actually found rather than the one in the request.
		var.setObjectID(AgentUtil.getColumnarOid(wanreplicationRuntimeTableOidRep, req, entry.getInstanceOID()));
	}

	/**
	 * Process SET request on this Table.
	 *
	 * @param var	Varbind to which the received value should be set.
	 * @param node	AgentNode which got the SET request.
	 * @param reqEvent	VarBindRequestEvent.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent reqEvent) throws AgentSnmpException{
		// Unlike GET, this path neither refreshes the model nor checks whether the server is up.
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
		int chunkInstance[] = null;
		int oid[];
		WanreplicationRuntimeEntry entry;
		oid=(int[])var.getObjectID().toValue();
		utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),var,oid)); //notify
		utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : oid = " +utils_2.intArrayToString(oid));
		// Uses the same 12-element minimum as GET: the prefix, a column and at least one instance
		// element.
		if(oid.length < wanreplicationRuntimeTableOidRep.length + 2){ //Instance is not present in the request
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion()); //create the error code and throw
		}

		chunkInstance=AgentUtil.getInstance(oid, wanreplicationRuntimeTableOidRep.length + 1);
		entry = (WanreplicationRuntimeEntry) tModelComplete.get(chunkInstance);
		// A SET of REMOVE_ENTRY removes the row.
		SnmpVar val = var.getVariable();
		// A delete is recognised only when the value is an SnmpInt equal to -1. It returns
		// normally even when no row exists for the instance.
		if ((val instanceof SnmpInt) && ((Integer)var.getVariable().getVarObject()).intValue() == REMOVE_ENTRY)
		{
			if (entry != null)
				remove(entry);
			return;
		}

		// It will add a new row if there is no entry.
		int n = 1;
		SnmpVar vEntryStatus[] = new SnmpVar[n];
		byte activateTypes[] = new byte[n];

  // resolveIndex must be able to parse the instance as one index of the listed type; if it returns
  // null, the SET is refused with badValue("Rowstatus").
  activateTypes[0] = 4;

			if ((AgentUtil.resolveIndex(chunkInstance, activateTypes)) == null ) {
				utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
				AgentUtil.throwBadValue("Rowstatus");
			}

		// A missing row is added to the model before the column is checked, so a SET on a valid
		// new instance leaves a new row behind even though the switch then throws.
		if(entry == null)
		{
    entry = new WanreplicationRuntimeEntry();
				entry.setAgentRef(agentName);
				entry.setInstanceOID(chunkInstance);
				tModelComplete.addRow(entry);
		}

		// The column comes from the node that received the request.
		int req=node.getSubId();
		utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : req = " +req);
			// Each of the eleven columns throws NoAccess and any other sub-id throws
			// NoSuchInstance, so no SET ever changes a column value.
			switch(req){

	case WANREPLICATIONRUNTIMEINDEX:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMEOBJECTNAME:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMETYPE:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMENAME:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMEPARENT:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMENUMBEROFSESSIONSFLUSHEDTOTHEDATABASE:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMENUMBEROFSESSIONSRETRIEVEDFROMTHEDATABASE:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMESECONDARYSERVERNAME:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMEPRIMARYCOUNT:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMESECONDARYCOUNT:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

	case WANREPLICATIONRUNTIMEREMOTECLUSTERREACHABLE:
		 utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		 AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;

			default:
   utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
     		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());

}
	}

	/**
	 * Process GETNEXT request on this Table.
	 *
	 * @param var	Varbind to which the received value should be set.
	 * @param node	AgentNode which got the GETNEXT request.
	 * @param reqEvent	VarBindRequestEvent.
	 */
	protected void processGetNextRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent reqEvent) throws AgentSnmpException
	{
		utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
		WanreplicationRuntimeEntry entry;
		int oid[];
		oid=(int[])var.getObjectID().toValue();
		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,node.getSubId(),var,oid)); //notify
		utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetNextRequest : oid = " +utils_2.intArrayToString(oid));

  synchronized ( this )
  {
          ServerInfo si = setTableVectorForServer(reqEvent);
          si.wanReplicationRuntimeVector = si.getRuntimeMBeansVector( si.wanReplicationRuntimeVector, ServerInfo.wanReplicationRuntime, "WANReplicationRuntime", "weblogic.management.snmp.agent.WanreplicationRuntimeEntry", "wanreplicationRuntime");
          if ( preVector!=si.wanReplicationRuntimeVector )
          {
                  setTableVector( si.wanReplicationRuntimeVector);
                  preVector = si.wanReplicationRuntimeVector;
          }
  // As with GET, a down server makes GETNEXT throw NoSuchInstance.
  if(!si.isServerUp() )
  {
   utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
             AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
  }

		int chunkInstance[] = null;
  WanreplicationRuntimeEntry refEntry = null;
		// With no instance in the OID, the walk starts at the first row; otherwise it starts at
		// the first row after the given instance.
		if(oid.length < wanreplicationRuntimeTableOidRep.length + 2){ //Instance is not present
			entry=(WanreplicationRuntimeEntry) tModelComplete.getFirstEntry();
		}else{
			chunkInstance=AgentUtil.getInstance(oid, wanreplicationRuntimeTableOidRep.length + 1);
			entry= (WanreplicationRuntimeEntry) tModelComplete.getNext(chunkInstance);
		}
		// Tries the same column on each row in turn. A row whose getter returns null moves the
		// walk on to the following row instead of ending the request.
		while(entry != null){
			utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
			try{
     // The column is taken from the node, so it is known even when the OID carries no instance
     // part.
     int subId = node.getSubId();
    	processGetRequest(var,subId,reqEvent,entry);
    	return;
			} catch(AgentSnmpException ae) {
				refEntry=(WanreplicationRuntimeEntry) tModelComplete.getNextEntry(entry);
    entry=refEntry;
			}
		}
		// Reached only when every remaining row failed or the table has no rows after the starting
		// point.
		if(entry == null){
			utils_2.debugPrintLow("WanreplicationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
  }
	}


 /**
  * Any exception from deleteRow is discarded, so a failed delete is silent and the SET still
  * returns normally.
  */
 private void remove( WanreplicationRuntimeEntry entry ) {
  try {
   tModelComplete.deleteRow( entry );
  } catch ( Exception e ) { }
 }

}
