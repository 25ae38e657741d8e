/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of max-threads-constraint runtime rows,
 * each a MaxThreadsConstraintRuntimeEntry stored in an AgentTableModel under its instance OID. GET
 * and GETNEXT first refresh the rows from the ServerInfo chosen for the request. They swap the
 * table vector only when a different vector object comes back. They then read the column from the
 * subid right after the table OID and the row index from the subids after that. The four-argument
 * processGetRequest maps each column to an entry getter and wraps the value as SnmpString or
 * SnmpInt. GETNEXT reuses it and skips rows that have no value for the column. A SET of integer -1
 * deletes a row; any other SET is rejected column by column.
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

public class MaxThreadsConstraintRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    /**
     * Column subids of the table; they match getSubidList and the cases of both switches, so a new
     * column must be added in all three places.
     */
    static final int MAXTHREADSCONSTRAINTRUNTIMEINDEX = 1;
    static final int MAXTHREADSCONSTRAINTRUNTIMEOBJECTNAME = 5;
    static final int MAXTHREADSCONSTRAINTRUNTIMETYPE = 10;
    static final int MAXTHREADSCONSTRAINTRUNTIMENAME = 15;
    static final int MAXTHREADSCONSTRAINTRUNTIMEPARENT = 20;
    static final int MAXTHREADSCONSTRAINTRUNTIMEEXECUTINGREQUESTS = 25;
    static final int MAXTHREADSCONSTRAINTRUNTIMEDEFERREDREQUESTS = 30;
    /**
     * Table OID prefix, ten subids long. In a request OID the subid at position 10 is the column
     * and positions 11 onward form the row index, so a full instance OID has at least 12 subids.
     */
    private static final int[] maxThreadsConstraintRuntimeTableOidRep = {  1, 3, 6, 1, 4, 1, 140, 625, 363, 1};
    /**
     * Integer marker that deletes a row when written by SET and that GET places in the varbind
     * before reporting a missing row.
     */
    private static final int REMOVE_ENTRY = -1;
    public static int[] getMaxThreadsConstraintRuntimeTableOidRep() { return maxThreadsConstraintRuntimeTableOidRep; }
    public int[] getOidRep() { return maxThreadsConstraintRuntimeTableOidRep; }
    protected int[] getSubidList() {
        int[] subids = {  1, 5, 10, 15, 20, 25, 30};
        return subids;
    }

    /**
     * Vector last passed to setTableVector. It is compared by identity, so the table is rebuilt
     * only when ServerInfo hands back a different Vector object, not when an existing one changes.
     */
    private Vector preVector = null;

    public MaxThreadsConstraintRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        // Each handler owns a fresh, empty table model; rows arrive later through setTableVector
        // during GET or GETNEXT, or through SET.
        this.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind snmpVarBind,AgentNode agentNode,VarBindRequestEvent event)
        throws AgentSnmpException {
        // The listener is set on the shared agent before anything else, so the change event and
        // the later lookups use this request's listener.
        this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] reqOid = (int[])snmpVarBind.getObjectID().toValue();
        utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetRequest ");
        // Listeners are notified before any validation, so they see the request even when it ends
        // in noSuchInstance.
        fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,agentNode.getSubId(),snmpVarBind,reqOid));
        utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(reqOid));
        // Refreshing the table and reading from it run under the handler's lock, so another GET or
        // GETNEXT cannot replace the table vector between the refresh and the row lookup.
        synchronized(this) {
            ServerInfo sInfo = super.setTableVectorForServer(event);
            // Loads the runtime rows for the server that setTableVectorForServer chose for this
            // event, passing the previous vector so ServerInfo can return it again.
            sInfo.maxThreadsConstraintRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.maxThreadsConstraintRuntimeVector,ServerInfo.maxThreadsConstraintRuntime,"MaxThreadsConstraintRuntime","weblogic.management.snmp.agent.MaxThreadsConstraintRuntimeEntry","maxThreadsConstraintRuntime");
            if(preVector != sInfo.maxThreadsConstraintRuntimeVector) {
                    setTableVector(sInfo.maxThreadsConstraintRuntimeVector);
                preVector = sInfo.maxThreadsConstraintRuntimeVector;
            }
            // The server-down check comes after the refresh, so a down server still updates
            // preVector but answers noSuchInstance.
            if(!(sInfo.isServerUp())) {
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // A request OID needs the table prefix plus a column plus at least one index subid.
            // For example, the bare table OID or the table OID followed by only 15 is rejected
            // here.
            if(reqOid.length < this.maxThreadsConstraintRuntimeTableOidRep.length + 2) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // Takes the subids after the column as the row index. For the prefix followed by 15,
            // 2, 7, the column is 15 and the index is {2, 7}.
            int[] idxOid = (int[])AgentUtil.getInstance(reqOid, maxThreadsConstraintRuntimeTableOidRep.length + 1);
            MaxThreadsConstraintRuntimeEntry tEntry = (MaxThreadsConstraintRuntimeEntry)this.tModelComplete.get(idxOid);
            int columnId = reqOid[this.maxThreadsConstraintRuntimeTableOidRep.length];
            // A missing row gets REMOVE_ENTRY written into the varbind before noSuchInstance is
            // signalled.
            if(tEntry == null) {
                snmpVarBind.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
                        processGetRequest(snmpVarBind,columnId,event,tEntry);
            // Sets the response OID again, this time from the requested index rather than from the
            // entry's stored instance OID.
            snmpVarBind.setObjectID(AgentUtil.getColumnarOid(this.maxThreadsConstraintRuntimeTableOidRep,columnId,idxOid));
        }
    }

    /**
     * Fills the varbind for one column of one row and is shared by GET and GETNEXT. A null getter
     * result or an unknown column raises noSuchInstance. GETNEXT relies on that exception to move
     * on to the next row.
     */
    protected void processGetRequest(SnmpVarBind snmpVarBind,int maxThreadsConstraintRuntimereqID,VarBindRequestEvent event,MaxThreadsConstraintRuntimeEntry tEntry)
       throws AgentSnmpException {
        utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetRequest : req = "+maxThreadsConstraintRuntimereqID);
        switch (maxThreadsConstraintRuntimereqID)
        {
        case MAXTHREADSCONSTRAINTRUNTIMEINDEX:
            String maxThreadsConstraintRuntimeIndex = tEntry.getMaxThreadsConstraintRuntimeIndex();
                        if(maxThreadsConstraintRuntimeIndex == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                        }
            snmpVarBind.setVariable(new SnmpString(maxThreadsConstraintRuntimeIndex));
            break;
        case MAXTHREADSCONSTRAINTRUNTIMEOBJECTNAME:
            String maxThreadsConstraintRuntimeObjectName = tEntry.getMaxThreadsConstraintRuntimeObjectName();
                        if(maxThreadsConstraintRuntimeObjectName == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                        }
            snmpVarBind.setVariable(new SnmpString(maxThreadsConstraintRuntimeObjectName));
            break;
        case MAXTHREADSCONSTRAINTRUNTIMETYPE:
            String maxThreadsConstraintRuntimeType = tEntry.getMaxThreadsConstraintRuntimeType();
                        if(maxThreadsConstraintRuntimeType == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                        }
            snmpVarBind.setVariable(new SnmpString(maxThreadsConstraintRuntimeType));
            break;
        case MAXTHREADSCONSTRAINTRUNTIMENAME:
            String maxThreadsConstraintRuntimeName = tEntry.getMaxThreadsConstraintRuntimeName();
                        if(maxThreadsConstraintRuntimeName == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                        }
            snmpVarBind.setVariable(new SnmpString(maxThreadsConstraintRuntimeName));
            break;
        case MAXTHREADSCONSTRAINTRUNTIMEPARENT:
            String maxThreadsConstraintRuntimeParent = tEntry.getMaxThreadsConstraintRuntimeParent();
                        if(maxThreadsConstraintRuntimeParent == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                        }
            snmpVarBind.setVariable(new SnmpString(maxThreadsConstraintRuntimeParent));
            break;
        case MAXTHREADSCONSTRAINTRUNTIMEEXECUTINGREQUESTS:
            Integer maxThreadsConstraintRuntimeExecutingRequests = tEntry.getMaxThreadsConstraintRuntimeExecutingRequests();
                        if(maxThreadsConstraintRuntimeExecutingRequests == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                        }
            // The Integer is auto-unboxed into the int that SnmpInt expects; the null check above
            // comes first.
            snmpVarBind.setVariable(new SnmpInt(maxThreadsConstraintRuntimeExecutingRequests));
            break;
        case MAXTHREADSCONSTRAINTRUNTIMEDEFERREDREQUESTS:
            Integer maxThreadsConstraintRuntimeDeferredRequests = tEntry.getMaxThreadsConstraintRuntimeDeferredRequests();
                        if(maxThreadsConstraintRuntimeDeferredRequests == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                        }
            snmpVarBind.setVariable(new SnmpInt(maxThreadsConstraintRuntimeDeferredRequests));
            break;
        default:
            utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(event.getVersion());
            break;
        }
        // Builds the response OID as table prefix, column, and the entry's own instance OID. This
        // is how GETNEXT reports which row actually answered.
        snmpVarBind.setObjectID(AgentUtil.getColumnarOid(this.maxThreadsConstraintRuntimeTableOidRep,maxThreadsConstraintRuntimereqID,tEntry.getInstanceOID()));
    }

    /**
     * Unlike GET and GETNEXT, SET neither refreshes the table from ServerInfo nor takes the
     * handler lock. It works only on rows already in tModelComplete or rows it adds itself.
     */
    protected void processSetRequest(SnmpVarBind snmpVarBind,AgentNode agentNode, VarBindRequestEvent event) throws AgentSnmpException {
           this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
           int[] reqOid = (int[])snmpVarBind.getObjectID().toValue();
           utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest ");
                   fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,agentNode.getSubId(),snmpVarBind,reqOid));
                   utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(reqOid));
           // Same length rule as GET: prefix, column and at least one index subid.
           if(reqOid.length < this.maxThreadsConstraintRuntimeTableOidRep.length + 2) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
           }
                   int[] idxOid = (int[])AgentUtil.getInstance(reqOid, maxThreadsConstraintRuntimeTableOidRep.length + 1);
           MaxThreadsConstraintRuntimeEntry tEntry = (MaxThreadsConstraintRuntimeEntry)this.tModelComplete.get(idxOid);
                   SnmpVar snmpVar = snmpVarBind.getVariable();
                   // setting the value REMOVE_ENTRY deletes the row
                   if((snmpVar instanceof SnmpInt) && (((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY)) {
                        if(tEntry != null) {
                                    this.remove(tEntry);
                        }
                        return;
                   }
           SnmpVar[] indexVar = new SnmpVar[1];
                   // The index must resolve against a single index type; if it cannot, the request
                   // fails with BadValue before any row is created.
                   if(AgentUtil.resolveIndex(idxOid, new byte[]{4}) == null) {
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                AgentUtil.throwBadValue("Rowstatus");
           }
           // A row missing from the model is created and added here, before the column is checked.
           // It therefore stays in the table even though the switch below then rejects the write.
           if(tEntry == null)  {
                tEntry= new MaxThreadsConstraintRuntimeEntry();
                tEntry.setAgentRef(this.agentName);
                tEntry.setInstanceOID(idxOid);
                this.tModelComplete.addRow(tEntry);
           }
           int maxThreadsConstraintRuntimereqID;
           // The column comes from the registered node's subid, not from the request OID as in
           // GET.
           maxThreadsConstraintRuntimereqID = agentNode.getSubId();
           utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : req = "+maxThreadsConstraintRuntimereqID);
           // Every known column answers noAccess and anything else answers noSuchInstance, so
           // apart from REMOVE_ENTRY no SET changes a value.
           switch (maxThreadsConstraintRuntimereqID)
           {
        case MAXTHREADSCONSTRAINTRUNTIMEINDEX:
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
        case MAXTHREADSCONSTRAINTRUNTIMEOBJECTNAME:
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
        case MAXTHREADSCONSTRAINTRUNTIMETYPE:
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
        case MAXTHREADSCONSTRAINTRUNTIMENAME:
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
        case MAXTHREADSCONSTRAINTRUNTIMEPARENT:
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
        case MAXTHREADSCONSTRAINTRUNTIMEEXECUTINGREQUESTS:
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
        case MAXTHREADSCONSTRAINTRUNTIMEDEFERREDREQUESTS:
                utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
        default:
            utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(event.getVersion());
            break;
        }
    }

    /**
     * Finds the first row after the requested one that has a value for this node's column. It
     * starts from the first row when the request OID carries no index.
     */
    protected void processGetNextRequest(SnmpVarBind snmpVarBind, AgentNode agentNode, VarBindRequestEvent event)throws AgentSnmpException {
       utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetNextRequest ");
       this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
               int[] reqOid = (int[])snmpVarBind.getObjectID().toValue();
               fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,agentNode.getSubId(),snmpVarBind,reqOid));
           utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(reqOid));
            synchronized(this) {
                ServerInfo sInfo = super.setTableVectorForServer(event);
                sInfo.maxThreadsConstraintRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.maxThreadsConstraintRuntimeVector,ServerInfo.maxThreadsConstraintRuntime,"MaxThreadsConstraintRuntime","weblogic.management.snmp.agent.MaxThreadsConstraintRuntimeEntry","maxThreadsConstraintRuntime");
                // Same identity-based refresh as in GET, done under the same lock.
                if(preVector != sInfo.maxThreadsConstraintRuntimeVector) {
                        setTableVector(sInfo.maxThreadsConstraintRuntimeVector);
                    preVector = sInfo.maxThreadsConstraintRuntimeVector;
                }
                if(!(sInfo.isServerUp())) {
                        utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down");
                    // When the server is down, GETNEXT answers noNextObject rather than
                    // noSuchInstance, so the walk moves past this table.
                    AgentUtil.throwNoNextObject();
                }
                MaxThreadsConstraintRuntimeEntry tEntry = null;
                int[] idxOid = null;
                // An OID of just the table prefix, or the prefix plus a column, starts the walk at
                // the table's first row.
                if(reqOid.length < this.maxThreadsConstraintRuntimeTableOidRep.length + 2) {
                    tEntry = (MaxThreadsConstraintRuntimeEntry)this.tModelComplete.getFirstEntry();
                }else {
                    idxOid = (int[])AgentUtil.getInstance(reqOid, maxThreadsConstraintRuntimeTableOidRep.length + 1);
                    // Otherwise the walk starts at the row whose index follows the requested index
                    // in the model's order.
                    tEntry = (MaxThreadsConstraintRuntimeEntry)this.tModelComplete.getNext(idxOid);
                }
                // Tries rows in order until one yields a value for the column. A row whose getter
                // returns null makes processGetRequest throw, and the loop then moves to the next
                // entry. The first success returns with the varbind and its OID already filled in.
                while(tEntry != null) {
                    utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                    try{
                                            // The column is taken from agentNode.getSubId(), so
                                            // GETNEXT stays within this node's column instead of
                                            // moving to the next column.
                                            processGetRequest(snmpVarBind,agentNode.getSubId(),event,tEntry);
                        return;
                    } catch (AgentSnmpException ae) {
                        tEntry = (MaxThreadsConstraintRuntimeEntry)tModelComplete.getNextEntry(tEntry);
                    }
                }
                if(tEntry == null)  {
                    utils_2.debugPrintLow("MaxThreadsConstraintRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                    // Reached only when no row from the starting point onward has a value for the
                    // column.
                    AgentUtil.throwNoNextObject();
                }
            }
    }
     /**
      * Deletes the row from the table model. Any exception from deleteRow is discarded, so callers
      * cannot tell whether the row was actually removed.
      */
     private void remove(MaxThreadsConstraintRuntimeEntry tEntry) {
                try {this.tModelComplete.deleteRow(tEntry);}catch(Exception ee){}
     }
}
