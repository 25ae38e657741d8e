/*
 * Serves SNMP get, get-next and set requests for one MIB table whose rows are
 * MANReplicationRuntimeEntry objects held in the inherited table model tModelComplete. Before
 * reading, get and get-next take a lock on the handler and ask the ServerInfo taken from the event
 * for the current row vector. They reload the model only when that vector reference differs from
 * the one remembered in preVector. A get splits the request OID into a column sub-id and a row
 * instance, finds the row and fills the varbind through the column switch. Get-next walks forward
 * from the first row, or from the row after the given instance, until a column read succeeds. Sets
 * refuse every known column but can delete a row when the value is -1.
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
 * This is the request handler for the MANReplicationRuntimeTable and it contains
 * a tableModel and appropriate methods to handle requests.
 */
public class MANReplicationRuntimeTableRequestHandler extends BaseTableRequestHandler{ 

    /**
     * Column sub-identifiers of the table entry. In a request OID each one sits right after the
     * table prefix and right before the row instance, and getSubidList lists all ten in this
     * order.
     */
    static final int MANREPLICATIONRUNTIMEINDEX = 1 ;
    static final int MANREPLICATIONRUNTIMEOBJECTNAME = 5 ;
    static final int MANREPLICATIONRUNTIMETYPE = 10 ;
    static final int MANREPLICATIONRUNTIMENAME = 15 ;
    static final int MANREPLICATIONRUNTIMEPARENT = 20 ;
    static final int MANREPLICATIONRUNTIMESECONDARYSERVERNAME = 25 ;
    static final int MANREPLICATIONRUNTIMESECONDARYSERVERDETAILS = 30 ;
    static final int MANREPLICATIONRUNTIMEPRIMARYCOUNT = 35 ;
    static final int MANREPLICATIONRUNTIMESECONDARYCOUNT = 40 ;
    static final int MANREPLICATIONRUNTIMEREMOTECLUSTERREACHABLE = 45 ;

    /**
     * Table prefix of ten sub-ids. A request OID is this prefix, then one column sub-id at
     * position 10, then the row instance from position 11 on.
     */
    private static final int MANReplicationRuntimeTableOidRep[] = {1,3,6,1,4,1,140,625,362,1};
    /**
     * Integer value a set must carry to delete a row. A get also writes it into the varbind just
     * before reporting a missing row.
     */
    private static final int REMOVE_ENTRY = -1 ;

    /**
     * Hands out the shared static array itself, not a copy, so anything written into the result
     * changes the prefix this handler uses.
     */
    public static int[] getMANReplicationRuntimeTableOidRep() {
        return MANReplicationRuntimeTableOidRep;
    }

    public int[] getOidRep() {
        return MANReplicationRuntimeTableOidRep;
    } 

    /**
     * Builds a fresh array on each call holding the ten column sub-ids.
     */
    protected int[] getSubidList() {
        int obj[]  = { 
		MANREPLICATIONRUNTIMEINDEX, 
		MANREPLICATIONRUNTIMEOBJECTNAME, 
		MANREPLICATIONRUNTIMETYPE, 
		MANREPLICATIONRUNTIMENAME, 
		MANREPLICATIONRUNTIMEPARENT, 
		MANREPLICATIONRUNTIMESECONDARYSERVERNAME, 
		MANREPLICATIONRUNTIMESECONDARYSERVERDETAILS, 
		MANREPLICATIONRUNTIMEPRIMARYCOUNT, 
		MANREPLICATIONRUNTIMESECONDARYCOUNT, 
		MANREPLICATIONRUNTIMEREMOTECLUSTERREACHABLE 
	};
	return obj;
    }

    /**
     * Last row vector loaded into the model. It is compared by reference, so the model is reloaded
     * only when ServerInfo returns a different Vector object.
     */
    private Vector preVector  = null ;

    /**
     * Starts with an empty model. agentName is attached to rows created by sets, and the property
     * registration listener is set on it at the start of every request.
     */
    public MANReplicationRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest( SnmpVarBind varbind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        SnmpVar snmpvar = null;
        
        int OID[]  = (int [])varbind.getObjectID().toValue();
        utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetRequest " );
        // The change event fires before any validation, so listeners also see requests that later
        // fail with NoSuchInstance.
        fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),varbind,OID));

        utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(OID));

        // Refreshing the model, updating preVector and looking up the row happen under one lock.
        // Without it, concurrent get and get-next calls on this handler could see preVector and
        // the model out of step.
        synchronized(this) {
            // getting the ServerInfo object from event.
            ServerInfo tempSerInfo = (ServerInfo)super.setTableVectorForServer(event);
            // The refreshed vector is stored back into ServerInfo. The comparison below then
            // decides whether the model needs reloading.
            tempSerInfo.manReplicationRuntimeVector = tempSerInfo.getRuntimeMBeansVector(tempSerInfo.manReplicationRuntimeVector, ServerInfo.manReplicationRuntime, "MANReplicationRuntime","weblogic.management.snmp.agent.MANReplicationRuntimeEntry","manReplicationRuntime");
            if(preVector != tempSerInfo.manReplicationRuntimeVector){
                setTableVector(tempSerInfo.manReplicationRuntimeVector);
                preVector = tempSerInfo.manReplicationRuntimeVector;
            }
            // The server-up check runs only after the refresh, so the model may be reloaded even
            // when the request then fails because the server is down.
            boolean serverUp = tempSerInfo.isServerUp();
            if(!serverUp) {
                utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");		
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // The shortest usable OID has 12 sub-ids: 10 for the prefix, 1 for the column and at
            // least 1 for the instance. Anything shorter names no row.
            if (OID.length < MANReplicationRuntimeTableOidRep.length+2)
                AgentUtil.throwNoSuchInstance(event.getVersion());

            // For an OID of the prefix followed by 15, 2, 7, req is 15 (the Name column) and inst
            // is taken from position 11 on, which is {2, 7}.
            int inst[] = (int [])(AgentUtil.getInstance(OID, MANReplicationRuntimeTableOidRep.length+1));
            MANReplicationRuntimeEntry tRow = (MANReplicationRuntimeEntry) tModelComplete.get(inst);
            int req = OID[MANReplicationRuntimeTableOidRep.length]; // getting the subId
            if (tRow == null) { 
                // The -1 value is set into the varbind before NoSuchInstance is raised, so it
                // stays there when the error propagates.
                varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            processGetRequest(varbind, req, event, tRow);
            // Rebuilds the OID from the column and the requested instance after the column switch
            // has already set it from the row's stored instance.
            varbind.setObjectID(AgentUtil.getColumnarOid(MANReplicationRuntimeTableOidRep, req, inst));
        }
    }

    /**
     * Reads one column of a given row. The string columns 1 to 30 become SnmpString and the count
     * columns 35 to 45 become SnmpInt. A null value or an unknown column raises NoSuchInstance,
     * which get-next catches to skip to the next row.
     */
    protected void processGetRequest( SnmpVarBind varbind, int req, VarBindRequestEvent event, MANReplicationRuntimeEntry tRow) throws AgentSnmpException {
        SnmpVar snmpVar = null;
        utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetRequest : req = "+req);
        switch (req) {
        case MANREPLICATIONRUNTIMEINDEX :
        {
                 String str = (String) tRow.getManReplicationRuntimeIndex();
                 if(str == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpString(str));
                 break;
        }
        case MANREPLICATIONRUNTIMEOBJECTNAME :
        {
                 String str = (String) tRow.getManReplicationRuntimeObjectName();
                 if(str == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpString(str));
                 break;
        }
        case MANREPLICATIONRUNTIMETYPE :
        {
                 String str = (String) tRow.getManReplicationRuntimeType();
                 if(str == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpString(str));
                 break;
        }
        case MANREPLICATIONRUNTIMENAME :
        {
                 String str = (String) tRow.getManReplicationRuntimeName();
                 if(str == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpString(str));
                 break;
        }
        case MANREPLICATIONRUNTIMEPARENT :
        {
                 String str = (String) tRow.getManReplicationRuntimeParent();
                 if(str == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpString(str));
                 break;
        }
        case MANREPLICATIONRUNTIMESECONDARYSERVERNAME :
        {
                 String str = (String) tRow.getManReplicationRuntimeSecondaryServerName();
                 if(str == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpString(str));
                 break;
        }
        case MANREPLICATIONRUNTIMESECONDARYSERVERDETAILS :
        {
                 String str = (String) tRow.getManReplicationRuntimeSecondaryServerDetails();
                 if(str == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpString(str));
                 break;
        }
        case MANREPLICATIONRUNTIMEPRIMARYCOUNT :
        {
                 Integer value = (Integer) tRow.getManReplicationRuntimePrimaryCount();
                 if(value == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpInt(value));
                 break;
        }
        case MANREPLICATIONRUNTIMESECONDARYCOUNT :
        {
                 Integer value = (Integer) tRow.getManReplicationRuntimeSecondaryCount();
                 if(value == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpInt(value));
                 break;
        }
        case MANREPLICATIONRUNTIMEREMOTECLUSTERREACHABLE :
        {
                 Integer value = (Integer) tRow.getManReplicationRuntimeRemoteClusterReachable();
                 if(value == null) {
                     AgentUtil.throwNoSuchInstance(event.getVersion());
                 }
            	 varbind.setVariable(new SnmpInt(value));
                 break;
        }
        default:
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // Takes the instance from the row rather than from the request, so in get-next the
        // returned OID names the row that was actually read.
        varbind.setObjectID(AgentUtil.getColumnarOid(MANReplicationRuntimeTableOidRep, req, tRow.getInstanceOID()));
    }

    /**
     * Unlike get and get-next, this runs without the lock and without refreshing the model from
     * ServerInfo, so it works on whatever rows are already loaded.
     */
    protected void processSetRequest( SnmpVarBind varbind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        SnmpVar snmpvar = null;
        int OID[]  = (int[])varbind.getObjectID().toValue();
        utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest " );
        fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),varbind,OID));
        utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(OID));
 
        // Uses the same minimum length rule as get: prefix, column and at least one instance
        // sub-id.
        if (OID.length < MANReplicationRuntimeTableOidRep.length+2)
            AgentUtil.throwNoSuchInstance(event.getVersion());

        int inst[] = (int[])(AgentUtil.getInstance(OID, MANReplicationRuntimeTableOidRep.length+1));
        MANReplicationRuntimeEntry tRow = (MANReplicationRuntimeEntry) tModelComplete.get(inst);
        SnmpVar setValue = (SnmpVar) varbind.getVariable();

        /************************************************************
        * Approach to Remove rows in the table
        * USER HAS TO SET THE ENTRY TO -1, in order to remove the 
        * corresponding row from the table
        ***********************************************************/
        if(setValue instanceof SnmpInt) { 
            // Any SnmpInt equal to -1 deletes the row if it exists and does nothing if it doesn't.
            // In both cases the method returns before the column is examined. Other integers fall
            // through to the checks below.
            if ( ((Integer)setValue.getVarObject()).intValue() == REMOVE_ENTRY) {
                if(tRow != null) {
                     remove(tRow);
                }
                return;
            }
        }

        SnmpVar[] snmpVar = new SnmpVar[1];
        Object indexVar = null;
        // The instance is resolved against a one-element index type list. A null result raises
        // BadValue before any row is created.
        indexVar = AgentUtil.resolveIndex(inst,new byte[] {4});
        if (indexVar == null) {
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }

        // An unknown instance gets a new row with the agent reference and instance OID, added to
        // the model. This happens before the column switch, so the row remains even when the
        // switch then raises NoAccess.
        if (tRow == null) {
            tRow =  new MANReplicationRuntimeEntry();
            tRow.setAgentRef(agentName);
            tRow.setInstanceOID(inst);
            tModelComplete.addRow(tRow);
        }

        // The column comes from the node's sub-id here, while get reads it from position 10 of the
        // OID.
        int req = node.getSubId();

        utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : req = "+req);
        // All ten columns are read-only: each raises NoAccess, so the break after it is never
        // reached and no value is ever stored.
        switch (req) {
        case MANREPLICATIONRUNTIMEINDEX :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMEOBJECTNAME :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMETYPE :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMENAME :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMEPARENT :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMESECONDARYSERVERNAME :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMESECONDARYSERVERDETAILS :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMEPRIMARYCOUNT :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMESECONDARYCOUNT :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        case MANREPLICATIONRUNTIMEREMOTECLUSTERREACHABLE :
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
        // A sub-id outside the ten columns is reported as NoSuchInstance rather than NoAccess.
        default:
            utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        } 
    }

    protected void processGetNextRequest( SnmpVarBind varbind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException { 
        utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetNextRequest " );
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        SnmpVar snmpvar = null;
        int OID[]  = (int[])varbind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,node.getSubId(),varbind,OID));
        utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(OID));

        synchronized(this) {

            // getting the ServerInfo object from event.
            ServerInfo tempSerInfo = (ServerInfo)super.setTableVectorForServer(event);
            tempSerInfo.manReplicationRuntimeVector = tempSerInfo.getRuntimeMBeansVector(tempSerInfo.manReplicationRuntimeVector, ServerInfo.manReplicationRuntime, "MANReplicationRuntime","weblogic.management.snmp.agent.MANReplicationRuntimeEntry","manReplicationRuntime");

            if(preVector != tempSerInfo.manReplicationRuntimeVector){
                setTableVector(tempSerInfo.manReplicationRuntimeVector);
                preVector = tempSerInfo.manReplicationRuntimeVector;
            }
            boolean serverUp = tempSerInfo.isServerUp();
            if(!serverUp) {
                utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");		
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            Object instObj = null;
            MANReplicationRuntimeEntry tRow = null;

            // When the OID carries no instance, for example just the prefix and a column, the walk
            // starts at the first row. Otherwise it starts at the row after the given instance.
            if (OID.length < MANReplicationRuntimeTableOidRep.length+2)
                tRow = (MANReplicationRuntimeEntry) tModelComplete.getFirstEntry();
            else {
                int inst[] = (int [])AgentUtil.getInstance(OID, MANReplicationRuntimeTableOidRep.length+1);
                tRow = (MANReplicationRuntimeEntry) tModelComplete.getNext(inst);
            }
            // Each row is tried for the node's column. If the read fails, for example because that
            // column is null in this row, the walk moves on to the next entry, so it stays within
            // one column and skips rows without a value.
            while (tRow != null) {
                utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try {
                    processGetRequest(varbind, node.getSubId(), event, tRow);
                    return;
                } catch (AgentSnmpException se) {
                    tRow = (MANReplicationRuntimeEntry) tModelComplete.getNextEntry(tRow);
                }
            }
            // The loop ends only by returning or with tRow null, so reaching this point always
            // means the rows ran out and NoNextObject is raised.
            if (tRow == null) {
                utils_2.debugPrintLow("MANReplicationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
            }
        }
    }
    
    /**
     * Exceptions from deleteRow are swallowed. A failed delete leaves the row in place, and the
     * set still returns normally.
     */
    private void remove(MANReplicationRuntimeEntry tRow) {
        try {
          tModelComplete.deleteRow(tRow);
        } catch (Exception e) {}
    } 
}
