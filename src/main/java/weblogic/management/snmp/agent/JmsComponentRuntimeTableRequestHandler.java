/*
 * Serves SNMP GET, GET-NEXT and SET requests for one agent table whose rows are
 * JmsComponentRuntimeEntry objects held in the inherited tModelComplete table model. GET and
 * GET-NEXT first refresh the rows for the addressed server through
 * ServerInfo.getRuntimeMBeansVector, and they do the refresh and the row lookup together inside
 * synchronized(this). A request OID splits into the 10-element table prefix, a column sub-id at
 * position 10, and the instance sub-ids after it. GET-NEXT reuses the four-argument
 * processGetRequest to read a column and moves past rows where that read throws. SET can remove a
 * row or create an empty one, but every known column rejects writes.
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

public class JmsComponentRuntimeTableRequestHandler extends BaseTableRequestHandler {

  /**
   * Column sub-ids, spaced five apart. processGetRequest and processSetRequest switch on them, and
   * any other value gets a no-such-instance reply.
   */
  static final int JMSCOMPONENTRUNTIMEINDEX                               =  1;
  static final int JMSCOMPONENTRUNTIMEOBJECTNAME                          =  5;
  static final int JMSCOMPONENTRUNTIMETYPE                                =  10;
  static final int JMSCOMPONENTRUNTIMENAME                                =  15;
  static final int JMSCOMPONENTRUNTIMEPARENT                              =  20;
  static final int JMSCOMPONENTRUNTIMEMODULEID                            =  25;
  static final int JMSCOMPONENTRUNTIMEDEPLOYMENTSTATE                     =  30;
  /**
   * Table OID prefix, 10 sub-ids long. Its length sets every offset below: the column is at index
   * 10 and the instance starts at index 11, so a usable OID has at least 12 sub-ids.
   */
  private static final int[] jmsComponentRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 271, 1};

  /**
   * Returns the shared array itself, not a copy, so a caller that writes into it changes the
   * prefix used by every handler.
   */
  public static int[] getJmsComponentRuntimeTableOidRep(){
      return jmsComponentRuntimeTableOidRep;
  }

  public int[] getOidRep(){
      return jmsComponentRuntimeTableOidRep;
  }

  /**
   * Lists the seven column sub-ids in ascending order and builds a new array on each call.
   */
  protected int[] getSubidList(){
      int subids[] = { JMSCOMPONENTRUNTIMEINDEX,
                       JMSCOMPONENTRUNTIMEOBJECTNAME,
                       JMSCOMPONENTRUNTIMETYPE,
                       JMSCOMPONENTRUNTIMENAME,
                       JMSCOMPONENTRUNTIMEPARENT,
                       JMSCOMPONENTRUNTIMEMODULEID,
                       JMSCOMPONENTRUNTIMEDEPLOYMENTSTATE };
      return subids;
  }



  /**
   * A SET whose value is an SnmpInt equal to this deletes the addressed row instead of writing a
   * column.
   */
  private final static int REMOVE_ENTRY = -1;

  /**
   * Vector last passed to setTableVector. It is compared by reference, so setTableVector runs
   * again only when getRuntimeMBeansVector hands back a different object.
   */
  private Vector preVector=null;

  /**
   * The table model starts empty. Rows arrive on the first GET or GET-NEXT through setTableVector,
   * or through a SET that creates one.
   */
  public JmsComponentRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }


  protected void processGetRequest (SnmpVarBind varBind, AgentNode node,
      VarBindRequestEvent reqEvent) throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
    JmsComponentRuntimeEntry entry= null;
    int[] entryOid= (int[]) (varBind.getObjectID()).toValue();
    utils_2.debugPrintLow ("JmsComponentRuntimeTableRequestHandler : processGetRequest ");

    // Notify listeners of the GET request
    fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),
                                      varBind,entryOid));

    utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processGetRequest "+
                        ": oid = " +
                        utils_2.intArrayToString(entryOid));

    synchronized(this) {
        // Picks the server the request targets and fetches its row vector. The result is stored
        // back on serverInfo, so the next request passes this vector in.
        ServerInfo serverInfo = super.setTableVectorForServer(reqEvent);
        serverInfo.jmsComponentRuntimeVector = serverInfo.getRuntimeMBeansVector
            (
             serverInfo.jmsComponentRuntimeVector,
             536870913,
             "JmsComponentRuntime",
             "weblogic.management.snmp.agent.JmsComponentRuntimeEntry",
             "jmsComponentRuntime"
             );
        // The refresh runs before the server-up check, so the model is updated even when the
        // request is then refused.
        if(preVector != serverInfo.jmsComponentRuntimeVector){

            setTableVector(serverInfo.jmsComponentRuntimeVector);
            preVector = serverInfo.jmsComponentRuntimeVector;
        }

        // Check to see if the server is up
        if (!serverInfo.isServerUp()) {
            utils_2.debugPrintLow ("JmsComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }
        // Needs the prefix, the column and at least one instance sub-id. With the 10-element
        // prefix, an OID of 11 sub-ids (prefix and column only) is refused, while 12 or more go
        // on.
        if(entryOid.length < (jmsComponentRuntimeTableOidRep.length+2)) {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }
        // Instance sub-ids start at offset 11, just after the column at offset 10. Example: for an
        // OID of 13 sub-ids with entryOid[10] equal to 15, the row key is the sub-ids from offset
        // 11 on and the column is JMSCOMPONENTRUNTIMENAME.
        int instanceAsInt[]= AgentUtil.getInstance(entryOid,
                                             (jmsComponentRuntimeTableOidRep.length+1));
        entry = (JmsComponentRuntimeEntry)tModelComplete.get(instanceAsInt);
        int req= entryOid[jmsComponentRuntimeTableOidRep.length];
        if(entry == null) {
            // The varbind holds -1 when the NoSuchInstance exception below ends the request.
            varBind.setVariable(new SnmpInt(-1));
            utils_2.debugPrintLow ("JmsComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }

        // The four-argument method sets the OID from entry.getInstanceOID(). The next statement
        // then overwrites it with the instance parsed from the request.
        processGetRequest(varBind, req, reqEvent, entry);
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsComponentRuntimeTableOidRep,
                                                     req,
                                                     instanceAsInt));
    }
  }

  /**
   * Reads one column of one row into the varbind and points the varbind's OID at that cell, using
   * the entry's own instance OID. A null column value, or a column number outside the seven,
   * throws NoSuchInstance. GET-NEXT relies on that exception to skip rows, so any new column case
   * must throw rather than leave the varbind unset.
   */
  protected void processGetRequest (SnmpVarBind varBind, int req,
      VarBindRequestEvent reqEvent, JmsComponentRuntimeEntry entry)
      throws AgentSnmpException {

    utils_2.debugPrintLow ("JmsComponentRuntimeTableRequestHandler : processGetRequest : req = " + req);

    switch(req) {
      case JMSCOMPONENTRUNTIMEINDEX:
        {
            String val = (String)entry.getJmsComponentRuntimeIndex();
            if( val == null){
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            }
            varBind.setVariable( new SnmpString(val));
            break;
        }
      case JMSCOMPONENTRUNTIMEOBJECTNAME:
        {
            String val = (String)entry.getJmsComponentRuntimeObjectName();
            if( val == null){
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            }
            varBind.setVariable( new SnmpString(val));
            break;
        }
      case JMSCOMPONENTRUNTIMETYPE:
        {
            String val = (String)entry.getJmsComponentRuntimeType();
            if( val == null){
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            }
            varBind.setVariable( new SnmpString(val));
            break;
        }
      case JMSCOMPONENTRUNTIMENAME:
        {
            String val = (String)entry.getJmsComponentRuntimeName();
            if( val == null){
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            }
            varBind.setVariable( new SnmpString(val));
            break;
        }
      case JMSCOMPONENTRUNTIMEPARENT:
        {
            String val = (String)entry.getJmsComponentRuntimeParent();
            if( val == null){
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            }
            varBind.setVariable( new SnmpString(val));
            break;
        }
      case JMSCOMPONENTRUNTIMEMODULEID:
        {
            String val = (String)entry.getJmsComponentRuntimeModuleId();
            if( val == null){
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            }
            varBind.setVariable( new SnmpString(val));
            break;
        }
      case JMSCOMPONENTRUNTIMEDEPLOYMENTSTATE:
        {
            // Deployment state is the only integer column, and its Integer is unboxed into an
            // SnmpInt.
            Integer val = (Integer)entry.getJmsComponentRuntimeDeploymentState();
            if( val == null){
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            }
            varBind.setVariable( new SnmpInt(val));
            break;
        }
      default:
        utils_2.debugPrintLow ("JmsComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
        AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
    }

    // Reached only when the switch did not throw, so the OID is rewritten only for a cell that
    // produced a value.
    varBind.setObjectID(AgentUtil.getColumnarOid(jmsComponentRuntimeTableOidRep,req,entry.getInstanceOID()));
  }

  /**
   * Handles SET without taking the lock used by GET and GET-NEXT and without refreshing rows from
   * the server first. It acts on whatever rows the model holds at that moment.
   */
  protected void processSetRequest(SnmpVarBind varBind, AgentNode node,VarBindRequestEvent reqEvent)
      throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
    JmsComponentRuntimeEntry entry= null;
    int[] entryOid= (int[]) (varBind.getObjectID()).toValue();
    utils_2.debugPrintLow ("JmsComponentRuntimeTableRequestHandler : processSetRequest ");

    // Notify listeners of the SET request
    fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),
                                      varBind,entryOid));

    utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest "+
                        ": oid = " +
                        utils_2.intArrayToString(entryOid));

    // Same minimum length of 12 sub-ids as GET, but there is no server-up check on this path.
    if(entryOid.length < jmsComponentRuntimeTableOidRep.length+2) {
      AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
    }

    int instanceAsInt[]= AgentUtil.getInstance(entryOid,
        (jmsComponentRuntimeTableOidRep.length+1));
    entry = (JmsComponentRuntimeEntry)tModelComplete.get(instanceAsInt);

    SnmpVar var= varBind.getVariable();
    // Removal is checked first, so a -1 SET needs neither a resolvable index nor a writable
    // column. For an instance with no row it just returns.
    if(var instanceof SnmpInt &&
       ((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY) {
      if(entry != null)
        remove(entry);
      return;
    }

    // The instance must decode against the one-entry index type list. If AgentUtil.resolveIndex
    // returns null, the request fails with BadValue before any row is created.
    SnmpVar indexVar[]= new SnmpVar[1];
    byte indexChar[]= {4};
    indexVar[0] = AgentUtil.resolveIndex(instanceAsInt,indexChar);
    if(indexVar[0] == null) {
      utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }
    // An unknown instance gets a fresh entry tied to the agent and keyed by the request's instance
    // sub-ids. It is added to the model before the column is examined.
    if(entry == null) {
      entry= new JmsComponentRuntimeEntry();
      entry.setAgentRef(agentName);
      entry.setInstanceOID(instanceAsInt);
      tModelComplete.addRow(entry);
    }



    // The column comes from the MIB node, not from the OID. Each of the seven columns answers
    // NoAccess and any other sub-id answers NoSuchInstance, so no value is written to an entry
    // here.
    int req = node.getSubId();
    utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : req = "+req);
    switch(req) {
    case JMSCOMPONENTRUNTIMEINDEX:
        utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
    case JMSCOMPONENTRUNTIMEOBJECTNAME:
        utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
    case JMSCOMPONENTRUNTIMETYPE:
        utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
    case JMSCOMPONENTRUNTIMENAME:
        utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
    case JMSCOMPONENTRUNTIMEPARENT:
        utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
    case JMSCOMPONENTRUNTIMEMODULEID:
        utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
    case JMSCOMPONENTRUNTIMEDEPLOYMENTSTATE:
        utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
    default:
      utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
      AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
    }



  }

  /**
   * Returns the requested column's value from the first row after the given instance that has a
   * non-null value there. It throws NoNextObject when the server is down or no such row remains.
   */
  protected void processGetNextRequest (SnmpVarBind varBind, AgentNode node,
                                        VarBindRequestEvent reqEvent)
      throws AgentSnmpException {
    utils_2.debugPrintLow ("JmsComponentRuntimeTableRequestHandler : processGetNextRequest ");
    agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
    JmsComponentRuntimeEntry entry= null;
    int[] entryOid= (int[]) (varBind.getObjectID()).toValue();

    // Notify listeners of the GETNEXT request
    fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,node.getSubId(),
                                      varBind,entryOid));

    utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processGetNextRequest "+
                        ": oid = " +
                        utils_2.intArrayToString(entryOid));

    synchronized(this) {
        ServerInfo serverInfo = super.setTableVectorForServer(reqEvent);
        serverInfo.jmsComponentRuntimeVector = serverInfo.getRuntimeMBeansVector
            (
             serverInfo.jmsComponentRuntimeVector,
             536870913,
             "JmsComponentRuntime",
             "weblogic.management.snmp.agent.JmsComponentRuntimeEntry",
             "jmsComponentRuntime"
             );


        if(preVector != serverInfo.jmsComponentRuntimeVector){
            setTableVector(serverInfo.jmsComponentRuntimeVector);
            preVector = serverInfo.jmsComponentRuntimeVector;
        }



        // Check to see if the server is up
        if (!serverInfo.isServerUp()) {
            utils_2.debugPrintLow ("JmsComponentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down");
            AgentUtil.throwNoNextObject();
        }

        int instanceAsInt[]= null;
        // An OID with no instance part, such as the prefix plus a column, starts from the model's
        // first row.
        if(entryOid.length < jmsComponentRuntimeTableOidRep.length+2) {
            /* We don't have an instance - start from the first */
            entry= (JmsComponentRuntimeEntry)tModelComplete.getFirstEntry();
        } else {
            instanceAsInt = AgentUtil.getInstance(entryOid,
                                                  (jmsComponentRuntimeTableOidRep.length+1));
            // Otherwise the walk starts from whatever row the model's getNext returns for the
            // parsed instance.
            entry = (JmsComponentRuntimeEntry)tModelComplete.getNext(instanceAsInt);
        }
        /*
         * Skip entries that have no value for the requested column
         */
        while(entry != null) {
            utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
            try {
                // The column is node.getSubId(). A successful read also rewrites the varbind OID
                // to the row found, which tells the manager the next OID. A row whose value is
                // null throws, and the loop moves on with getNextEntry.
                processGetRequest(varBind, node.getSubId(), reqEvent, entry);
                break;
            } catch (AgentSnmpException e) {
              entry = (JmsComponentRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        // entry is null here only when the walk ran past the last row without a successful read.
        if(entry == null) {
            utils_2.debugPrintLow("JmsComponentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
    }
  }

  /**
   * Deletes the row and discards any exception, so a failed delete still lets the SET return
   * normally.
   */
  private void remove(JmsComponentRuntimeEntry entry) {
    try {
      tModelComplete.deleteRow(entry);
    } catch(Exception e) {
      // ignored
    }
  }

}
