/*
 * Serves SNMP GET, GET-NEXT and SET requests for one table of instrumentation runtime rows, held
 * in the inherited table model and keyed by instance OID. GET and GET-NEXT first take a lock on
 * this handler and refresh the row Vector through the ServerInfo obtained from the event. They
 * reload the model only when a different Vector object comes back, then map the requested column
 * sub-id to a string or integer getter on the row. GET-NEXT reuses the per-row GET and walks
 * forward through the model while a row has no value for that column. SET can delete a row with
 * the integer marker -1 or add an empty row for a new index, but every column write is refused as
 * not accessible.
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
 * Table handler whose rows are WLDFInstrumentationRuntimeEntry objects; column numbering follows
 * the constants below and getSubidList.
 */
public class WLDFInstrumentationRuntimeTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column sub-ids, spaced by 5, from 1 to 55. These values must stay identical to getSubidList
     * and to the case labels in both switches, or a column becomes unreachable or falls into the
     * default branch.
     */
    static final int WLDFINSTRUMENTATIONRUNTIMEINDEX = 1;
    static final int WLDFINSTRUMENTATIONRUNTIMEOBJECTNAME = 5;
    static final int WLDFINSTRUMENTATIONRUNTIMETYPE = 10;
    static final int WLDFINSTRUMENTATIONRUNTIMENAME = 15;
    static final int WLDFINSTRUMENTATIONRUNTIMEPARENT = 20;
    static final int WLDFINSTRUMENTATIONRUNTIMEINSPECTEDCLASSESCOUNT = 25;
    static final int WLDFINSTRUMENTATIONRUNTIMEMODIFIEDCLASSESCOUNT = 30;
    static final int WLDFINSTRUMENTATIONRUNTIMEMINWEAVINGTIME = 35;
    static final int WLDFINSTRUMENTATIONRUNTIMEMAXWEAVINGTIME = 40;
    static final int WLDFINSTRUMENTATIONRUNTIMETOTALWEAVINGTIME = 45;
    static final int WLDFINSTRUMENTATIONRUNTIMEEXECUTIONJOINPOINTCOUNT = 50;
    static final int WLDFINSTRUMENTATIONRUNTIMECALLJOINPOINTCOUNT = 55;

    /**
     * Table OID prefix of ten sub-ids. In a request OID, index 10 holds the column and the
     * instance starts at index 11. For example, a 12-element OID ending in 25, 3 asks column 25
     * for instance {3}.
     */
    private static final int[] WLDFInstrumentationRuntimeTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 484, 1 };
    // A SET with this integer value removes the row
    private static final int REMOVE_ENTRY = -1;

    /**
     * Returns the shared prefix array itself, not a copy, so writing into the result changes the
     * prefix this handler matches against.
     */
    public static int[] getWLDFInstrumentationRuntimeTableOidRep() {
        return WLDFInstrumentationRuntimeTableOidRep;
    }

    /**
     * Same array as the static accessor, exposed through the instance method that the base handler
     * calls.
     */
    public int[] getOidRep() {
        return WLDFInstrumentationRuntimeTableOidRep;
    }

    /**
     * A fresh array on each call, listing the twelve column sub-ids in ascending order.
     */
    protected int[] getSubidList() {
        return new int[] {
            1, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55
        };
    }

    
    /**
     * Vector most recently loaded into the model. It is compared by reference, so a Vector changed
     * in place keeps the same reference and does not cause a reload. It is read and written only
     * inside synchronized(this) in the GET and GET-NEXT paths.
     */
    private Vector preVector=null;

    /**
     * Starts with an empty table model; rows arrive later, through setTableVector during GET or
     * GET-NEXT, or through addRow in a SET.
     */
    public WLDFInstrumentationRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentname) {
        super();
        tModelComplete = new AgentTableModel();
        agentName = agentname;
    }

    protected void processGetRequest(SnmpVarBind vb, AgentNode rn, VarBindRequestEvent event) throws AgentSnmpException {

        // Hands the event's registration listener to the agent before any lookup, so later calls
        // made through the agent during this request can use it.
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        WLDFInstrumentationRuntimeEntry entry = null;
        int[] oidvar = (int[]) vb.getObjectID().toValue();

        utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetRequest ");

        // GET request PDU type
        fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, rn.getSubId(), vb, oidvar));

        utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oidvar));
        
        // The lock covers the refresh, the model reload and the lookup together, so a concurrent
        // GET-NEXT cannot swap the model between the reload and the read.
        synchronized(this){
            ServerInfo servConstants = super.setTableVectorForServer(event);
            // Stores the result back into ServerInfo, so the next request passes this Vector in
            // again as its current value.
            servConstants.wldfInstrumentationRuntimeVector = servConstants.getRuntimeMBeansVector(servConstants.wldfInstrumentationRuntimeVector,
                                                                       ServerInfo.wldfInstrumentationRuntime,
                                                                       "WLDFInstrumentationRuntime",
                                                                       "weblogic.management.snmp.agent.WLDFInstrumentationRuntimeEntry",
                                                                       "WLDFInstrumentationRuntime");
            // Reloads the model only when the Vector object differs from the last one loaded; with
            // the same reference, the existing rows are reused.
            if(preVector != servConstants.wldfInstrumentationRuntimeVector){
                setTableVector(servConstants.wldfInstrumentationRuntimeVector);
                preVector = servConstants.wldfInstrumentationRuntimeVector;
            }

            // With the server reported down, no row is served, even if the model still holds rows
            // from earlier.
            if (!servConstants.isServerUp()) {
                utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            // Needs at least the prefix, a column and one instance sub-id: 10 + 2 = 12 elements. A
            // shorter OID cannot name a cell.
            if (oidvar.length < WLDFInstrumentationRuntimeTableOidRep.length + 2) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // Takes the sub-ids after prefix plus column (index 11 onward) as the row key for the
            // model lookup.
            int[] instance = AgentUtil.getInstance(oidvar, (WLDFInstrumentationRuntimeTableOidRep.length) + 1);

            entry = (WLDFInstrumentationRuntimeEntry) tModelComplete.get(instance);
            final int reqOid = oidvar[WLDFInstrumentationRuntimeTableOidRep.length];

            if (entry == null) {
                // For an unknown instance, the value is set to -1 before NoSuchInstance is raised.
                vb.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // Fills the value through the per-column overload; that overload raises NoSuchInstance
            // on a missing value or an unknown column, which skips the OID rewrite below.
            processGetRequest(vb, reqOid, event, entry);
            // Rewrites the OID from the prefix, the requested column and the instance taken from
            // the request.
            vb.setObjectID(AgentUtil.getColumnarOid(WLDFInstrumentationRuntimeTableOidRep, reqOid, instance));
        }
    }

    /**
     * Converts one column of one row into the varbind. Columns 1 to 20 are strings sent as
     * SnmpString, and 25 to 55 are Integers sent as SnmpInt. A null getter result or an unknown
     * column raises NoSuchInstance, which processGetNextRequest catches in order to skip the row.
     */
    protected void processGetRequest(SnmpVarBind vb, int reqOid, VarBindRequestEvent event, WLDFInstrumentationRuntimeEntry entry)
            throws AgentSnmpException {
        String stringVal=null;
        utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetRequest : req = " + reqOid);

        switch (reqOid) {

            case WLDFINSTRUMENTATIONRUNTIMEINDEX:
                stringVal = (String) entry.getWLDFInstrumentationRuntimeIndex();
                if (stringVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpString(stringVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMEOBJECTNAME:
                stringVal = (String) entry.getWLDFInstrumentationRuntimeObjectName();
                if (stringVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpString(stringVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMETYPE:
                stringVal = (String) entry.getWLDFInstrumentationRuntimeType();
                if (stringVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpString(stringVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMENAME:
                stringVal = (String) entry.getWLDFInstrumentationRuntimeName();
                if (stringVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpString(stringVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMEPARENT:
                stringVal = (String) entry.getWLDFInstrumentationRuntimeParent();
                if (stringVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpString(stringVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMEINSPECTEDCLASSESCOUNT:
                // intVal is declared in this case, but by switch scoping it stays visible to the
                // later cases; each of them assigns it before use.
                Integer intVal = (Integer) entry.getWLDFInstrumentationRuntimeInspectedClassesCount();
                // The null check comes before the SnmpInt is built, because the Integer would
                // otherwise be unboxed from null.
                if (intVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpInt(intVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMEMODIFIEDCLASSESCOUNT:
                intVal = (Integer) entry.getWLDFInstrumentationRuntimeModifiedClassesCount();
                if (intVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpInt(intVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMEMINWEAVINGTIME:
                intVal = (Integer) entry.getWLDFInstrumentationRuntimeMinWeavingTime();
                if (intVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpInt(intVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMEMAXWEAVINGTIME:
                intVal = (Integer) entry.getWLDFInstrumentationRuntimeMaxWeavingTime();
                if (intVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpInt(intVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMETOTALWEAVINGTIME:
                intVal = (Integer) entry.getWLDFInstrumentationRuntimeTotalWeavingTime();
                if (intVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpInt(intVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMEEXECUTIONJOINPOINTCOUNT:
                intVal = (Integer) entry.getWLDFInstrumentationRuntimeExecutionJoinpointCount();
                if (intVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpInt(intVal));
                break;

            case WLDFINSTRUMENTATIONRUNTIMECALLJOINPOINTCOUNT:
                intVal = (Integer) entry.getWLDFInstrumentationRuntimeCallJoinpointCount();
                if (intVal == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                vb.setVariable(new SnmpInt(intVal));
                break;

            // Any sub-id outside the twelve listed columns lands here, including ones between them
            // such as 7.
            default:
                utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        // Uses the row's own instance OID rather than the request's. In GET-NEXT, this makes the
        // reply name the row actually found, not the one asked after.
        vb.setObjectID(AgentUtil.getColumnarOid(WLDFInstrumentationRuntimeTableOidRep, reqOid, entry.getInstanceOID()));
    }

    /**
     * SET runs without the lock and without refreshing the Vector, so it works on whatever rows
     * the model holds at the time.
     */
    protected void processSetRequest(SnmpVarBind vb, AgentNode rn, VarBindRequestEvent event) throws AgentSnmpException {

        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        WLDFInstrumentationRuntimeEntry entry = null;
        int[] oidvar = (int[]) vb.getObjectID().toValue();

        utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest ");

        // SET request PDU type
        fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, rn.getSubId(), vb, oidvar));

        utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oidvar));

        // Same rule as GET: prefix, column and at least one instance sub-id, so at least 12
        // elements.
        if (oidvar.length < WLDFInstrumentationRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oidvar, (WLDFInstrumentationRuntimeTableOidRep.length) + 1);

        entry = (WLDFInstrumentationRuntimeEntry) tModelComplete.get(instance);
        SnmpVar snmpVar = vb.getVariable();

        // Removal marker: an integer value of -1 deletes the row if it exists and returns quietly
        // if it does not. No column check or index validation runs on this path.
        if ((snmpVar instanceof SnmpInt) && ((Integer) snmpVar.getVarObject()).intValue() == REMOVE_ENTRY) {
            if (entry != null) {
                remove(entry);
            }
            return;
        }

        SnmpVar indexVar = null;
        // Checks the instance against a one-element index type description. A null result means
        // the instance could not be resolved, and the request is rejected with a bad value.
        indexVar = AgentUtil.resolveIndex(instance,  new byte[] { 4 }  );
        if (indexVar == null) {
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }

        // The row is added before the column switch, so it stays in the model whichever branch
        // below runs.
        if (entry == null) {
            entry = new WLDFInstrumentationRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
            tModelComplete.addRow(entry);
        }
        // Unlike GET, the column comes from the registered node's sub-id, not from the request
        // OID.
        final int reqOid = rn.getSubId();
        utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : req = " + reqOid);

        // Every known column is read-only, so each one raises NoAccess. An unknown sub-id raises
        // NoSuchInstance instead.
        switch (reqOid) {

        case WLDFINSTRUMENTATIONRUNTIMEINDEX:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMEOBJECTNAME:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMETYPE:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMENAME:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMEPARENT:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMEINSPECTEDCLASSESCOUNT:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMEMODIFIEDCLASSESCOUNT:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMEMINWEAVINGTIME:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMEMAXWEAVINGTIME:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMETOTALWEAVINGTIME:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMEEXECUTIONJOINPOINTCOUNT:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
        case WLDFINSTRUMENTATIONRUNTIMECALLJOINPOINTCOUNT:
            utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;
            
            default:
                utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
    }

    /**
     * Finds the next cell in column-first order within the requested column. With no instance
     * given, it starts at the first row; otherwise it starts at the row after the given instance.
     * It then skips rows whose value for that column is missing.
     */
    protected void processGetNextRequest(SnmpVarBind vb, AgentNode rn, VarBindRequestEvent event)
            throws AgentSnmpException {
                utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetNextRequest ");
                agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        WLDFInstrumentationRuntimeEntry entry = null;

        int[] oidvar = (int[]) vb.getObjectID().toValue();

        // GETNEXT request PDU type
        fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, rn.getSubId(), vb, oidvar));

        utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oidvar));

        // Same locked refresh and reload as in GET, so the walk below sees a model that stays
        // consistent during the request.
        synchronized(this){
            ServerInfo servConstants = super.setTableVectorForServer(event);
            servConstants.wldfInstrumentationRuntimeVector = servConstants.getRuntimeMBeansVector(servConstants.wldfInstrumentationRuntimeVector,
                                                                       ServerInfo.wldfInstrumentationRuntime,
                                                                       "WLDFInstrumentationRuntime",
                                                                       "weblogic.management.snmp.agent.WLDFInstrumentationRuntimeEntry",
                                                                       "WLDFInstrumentationRuntime");
            if(preVector != servConstants.wldfInstrumentationRuntimeVector){
                setTableVector(servConstants.wldfInstrumentationRuntimeVector);
                preVector = servConstants.wldfInstrumentationRuntimeVector;
            }


            if (!servConstants.isServerUp()) {
                utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            entry = null;

            // An OID holding only the prefix and column, or less, starts from the first row. For
            // example, a 11-element OID ending in 50 returns column 50 of the first row.
            if (oidvar.length < WLDFInstrumentationRuntimeTableOidRep.length + 2) {
                entry = (WLDFInstrumentationRuntimeEntry) tModelComplete.getFirstEntry();
            } else {
                int[] instance = AgentUtil.getInstance(oidvar, (WLDFInstrumentationRuntimeTableOidRep.length) + 1);

                // getNext uses the instance sub-ids themselves, so the instance in the request
                // need not exist in the model.
                entry = (WLDFInstrumentationRuntimeEntry) tModelComplete.getNext(instance);
            }

            // Skip rows whose requested column has no value
            while (entry != null) {
                utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try {
                    // The column comes from the node's sub-id. On success, the overload has
                    // already set both the value and the OID of the row it found.
                    processGetRequest(vb, rn.getSubId(), event, entry);
                    break;
                } catch (AgentSnmpException se) {
                    // A missing value moves the walk to the following row in model order. For
                    // example, if row {3} has a null total weaving time, column 45 is answered
                    // from the next row.
                    entry = (WLDFInstrumentationRuntimeEntry) tModelComplete.getNextEntry(entry);
                }
            }
            // The walk ran past the last row, so the column has no further value and NoNextObject
            // is raised.
            if (entry == null) {
                utils_2.debugPrintLow("WLDFInstrumentationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
            }
        }
    }
    
    /**
     * Deletes the row from the model. Any exception from deleteRow is discarded, so a removal SET
     * reports no error either way.
     */
    private void remove (WLDFInstrumentationRuntimeEntry entry){
        try{
            tModelComplete.deleteRow(entry);
        }catch(Exception e){}
    }

}
