/*
 * Serves SNMP GET, GET-NEXT and SET requests for one table of the agent. Its rows are
 * SecurityEntry objects kept in the inherited table model tModelComplete, and its columns are the
 * sub-identifiers below. GET and GET-NEXT first refresh the model through ServerInfo, then split
 * the request OID into table prefix, column arc and instance arcs. They look up the row and pass
 * it to the per-column overload, which converts the row value into an SNMP variable and rewrites
 * the response OID. SET never changes a column value: it can delete a row or create an empty one,
 * and it rejects a write to every known column as not allowed.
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

// The tabular information corresponding to "Security" is available in this file. 

public final class SecurityTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column sub-identifiers, each the arc that follows the table OID in a request. They step by
     * five with 40 and 50 skipped, so an OID naming column 40 or 50 reaches the default branch and
     * gets noSuchInstance. getSubidList must list the same numbers.
     */
    static final int                        SECURITYINDEX = 1;
    static final int                        SECURITYOBJECTNAME = 5;
    static final int                        SECURITYTYPE = 10;
    static final int                        SECURITYNAME = 15;
    static final int                        SECURITYPARENT = 20;
    static final int                        SECURITYAUDITPROVIDERCLASSNAME = 25;
    static final int                        SECURITYCONNECTIONFILTER = 30;
    static final int                        SECURITYCONNECTIONFILTERRULES = 35;
    static final int                        SECURITYCONNECTIONLOGGERENABLED = 45;
    static final int                        SECURITYSYSTEMUSER = 55;
    static final int                        SECURITYCOMPATIBILITYMODE = 60;
    static final int                        SECURITYGUESTDISABLED = 65;

    /**
     * Ten-arc prefix of the table. The length checks and offsets below are derived from its
     * length: a request OID is the prefix (arcs 0 to 9), then the column (arc 10), then the
     * instance arcs from arc 11 on.
     */
    static private final int[]                                      securityTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 710, 1};
    /**
     * Sentinel -1. As a SET value it asks for the row to be removed, and GET writes it into the
     * varbind just before reporting a missing row.
     */
    private static final int                        REMOVE_ENTRY = -1;
    
    /**
     * Returns the shared array itself, not a copy, so writing to the result would change every OID
     * this class builds.
     */
    public static int[] getSecurityTableOidRep() {
        return securityTableOidRep;
    }

    /**
     * Starts with an empty model. Rows are added later, either by the ServerInfo refresh on reads
     * or by a SET for an unknown instance.
     */
    public SecurityTableRequestHandler(BEA_WEBLOGIC_MIB agentNameRef) {
        tModelComplete = new AgentTableModel();
        agentName      = agentNameRef;
    }


    public int[] getOidRep() {
        return securityTableOidRep;
    }

    /**
     * Same values as the column constants, in ascending order; keep the two in step when a column
     * is added or removed.
     */
    protected int[] getSubidList() {
        return new int[] {1,5,10,15,20,25,30,35,45,55,60,65};
    }


    /**
     * Answers a GET for one cell. The change event is built from the node's sub-id, while the
     * column actually read is taken from the OID itself.
     */
    protected void processGetRequest(SnmpVarBind value, AgentNode node, com.adventnet.snmp.snmp2.agent.VarBindRequestEvent req_event) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
        agentName.setPropertyRegistrationListener(req_event.getPropertyRegistrationListener());

        SecurityEntry         entry = null;

        int[] __intOID        = (int[]) value.getObjectID().toValue();
        int   req             = node.getSubId();
        utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest ");
        fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, req, value, __intOID));
        utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(__intOID));

        // fill the table model with the Security MBeans
        ServerInfo.setConfigMBeansVector(this, ServerInfo.security, "Security", "weblogic.management.snmp.agent.SecurityEntry", "security");
        

        // At least twelve arcs are needed: ten for the table, one for the column and at least one
        // for the instance. For example, the prefix followed by 15 alone has eleven arcs and is
        // rejected before any lookup.
        if(__intOID.length  < securityTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(req_event.getVersion());
        }

        // The arcs from offset 11 on form the row key that tModelComplete is searched by; the
        // column arc at offset 10 is read separately below.
        int[] instance = AgentUtil.getInstance(__intOID, (securityTableOidRep.length + 1));
        entry = (SecurityEntry)tModelComplete.get(instance);
        
        int  req_subid  = __intOID[securityTableOidRep.length];
            
        // For a missing row, REMOVE_ENTRY is still written into the varbind before noSuchInstance
        // is thrown.
        if(entry == null ) {
            value.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(req_event.getVersion());
        }
        // The overload throws for null values and unknown columns, so reaching the next line means
        // the varbind already holds a value.
        processGetRequest(value, req_subid, req_event, entry);
        
        // Rebuilds the OID from the requested instance arcs, overwriting the OID the overload set
        // from entry.getInstanceOID().
        int[] arcs    = AgentUtil.getColumnarOid(securityTableOidRep, req_subid, instance);

        value.setObjectID(arcs);
    }


    /**
     * Converts one column of a given row into the varbind, and is shared by GET and GET-NEXT. Any
     * column whose getter returns null yields noSuchInstance, which GET-NEXT relies on to skip
     * rows. Ten columns are sent as SnmpString. Compatibility mode and guest disabled are cast to
     * Integer and sent as SnmpInt, so their getters must return Integer or the cast fails.
     */
    protected void processGetRequest(SnmpVarBind value, int req,  com.adventnet.snmp.snmp2.agent.VarBindRequestEvent req_event, SecurityEntry entry) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
        
        Object       response = null;
            
        utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest : req = "+req);
            
        switch (req) {
            case SECURITYINDEX : 
                response = entry.getSecurityIndex ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYOBJECTNAME : 
                response = entry.getSecurityObjectName ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYTYPE : 
                response = entry.getSecurityType ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYNAME : 
                response = entry.getSecurityName ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYPARENT : 
                response = entry.getSecurityParent ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYAUDITPROVIDERCLASSNAME : 
                response = entry.getSecurityAuditProviderClassName ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYCONNECTIONFILTER : 
                response = entry.getSecurityConnectionFilter ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYCONNECTIONFILTERRULES : 
                response = entry.getSecurityConnectionFilterRules ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYCONNECTIONLOGGERENABLED : 
                response = entry.getSecurityConnectionLoggerEnabled ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYSYSTEMUSER : 
                response = entry.getSecuritySystemUser ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpString((String)response));
                break;
            case SECURITYCOMPATIBILITYMODE : 
                response = entry.getSecurityCompatibilityMode ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpInt((Integer)response));
                break;
            case SECURITYGUESTDISABLED : 
                response = entry.getSecurityGuestDisabled ();
                if(response == null ) {
                    AgentUtil.throwNoSuchInstance(req_event.getVersion());
                }
                value.setVariable(new SnmpInt((Integer)response));
                break;
            // Any sub-id outside the twelve columns, including 40 and 50, lands here.
            default :
                utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(req_event.getVersion());
        }
        // The response OID takes its instance from the row itself. GET-NEXT needs this because the
        // row it answers with differs from the one it was asked about: a GET-NEXT past instance A
        // that lands on row B answers with prefix, column, B.
        int[] arcs    = AgentUtil.getColumnarOid(securityTableOidRep, req, entry.getInstanceOID());
        value.setObjectID(arcs);
    }


    /**
     * Handles a SET for one cell. Unlike the read paths, it does not refresh the model from
     * ServerInfo first, so it works only on the rows already present.
     */
    protected void processSetRequest(SnmpVarBind value, AgentNode node, com.adventnet.snmp.snmp2.agent.VarBindRequestEvent req_event) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(req_event.getPropertyRegistrationListener());

        SecurityEntry entry = null;
        Object   response = null;
        
        int[] __intOID        = (int[]) value.getObjectID().toValue();
        int   req             = node.getSubId();
        utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, req, value, __intOID));
        utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(__intOID));

        // The same twelve-arc minimum as GET applies.
        if(__intOID.length  < securityTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(req_event.getVersion());
        }
        
        int[] instance = AgentUtil.getInstance(__intOID, (securityTableOidRep.length + 1));
        entry = (SecurityEntry)tModelComplete.get(instance);
        SnmpVar rowStatus = value.getVariable();
        
        // A SET whose value is the integer -1 removes the row if one exists, and returns normally
        // either way. Any other value type or number falls through to the index check and the
        // column switch.
        if(rowStatus instanceof SnmpInt && ((Integer)rowStatus.getVarObject()).intValue() == REMOVE_ENTRY) {
            if(entry != null)
                remove(entry);
            return;
        }
        
        SnmpVar var  = null;
        
        // If resolveIndex cannot turn the instance arcs into an index variable of the listed type,
        // the SET fails as a bad value named Rowstatus.
        var =  AgentUtil.resolveIndex(instance, new byte[] {4});

        if(var == null) {
            utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
            
        // An unknown instance gets a fresh row bound to this agent and to the instance arcs. This
        // runs before the column is examined, so the row stays in the model even when the switch
        // below rejects the write.
        if(entry == null) {
            entry = new SecurityEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
            tModelComplete.addRow(entry);
        }
        
        // Dispatch here uses the node's sub-id, whereas GET reads the column from the OID.
        int  req_subid = node.getSubId();
        utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : req = "+req_subid);

        // All twelve columns answer noAccess; a sub-id outside them answers noSuchInstance.
        switch (req_subid) {
            case SECURITYINDEX : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYOBJECTNAME : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYTYPE : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYNAME : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYPARENT : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYAUDITPROVIDERCLASSNAME : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYCONNECTIONFILTER : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYCONNECTIONFILTERRULES : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYCONNECTIONLOGGERENABLED : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYSYSTEMUSER : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYCOMPATIBILITYMODE : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            case SECURITYGUESTDISABLED : 
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(req_event.getVersion());
                break;
            default :
                utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(req_event.getVersion());
        }
    }


    /**
     * Finds the next readable cell in the node's column. A request OID with no instance arcs
     * starts from the first row; otherwise the search starts at the row after the given instance,
     * in the model's order.
     */
    protected void processGetNextRequest(SnmpVarBind value, AgentNode node, VarBindRequestEvent reqEvent) throws AgentSnmpException 
    {
        utils_2.debugPrintLow("SecurityTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());

        SecurityEntry entry     = null;
        Object   response = null;

        int[] __intOID = (int[]) value.getObjectID().toValue();

        fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, node.getSubId(), value, __intOID));
        utils_2.debugPrintLow("SecurityTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(__intOID));
        
        ServerInfo.setConfigMBeansVector(this, ServerInfo.security, "Security", "weblogic.management.snmp.agent.SecurityEntry", "security");

        if(__intOID.length  < securityTableOidRep.length + 2) {
            entry = (SecurityEntry)tModelComplete.getFirstEntry();
        } else {
            int[] instance = AgentUtil.getInstance(__intOID, (securityTableOidRep.length + 1));
            entry = (SecurityEntry)tModelComplete.getNext(instance);
        }

        // A row whose value for this column is null, or whose get throws for any other reason, is
        // skipped by moving to the next entry, and the first success returns. For example, with
        // rows A, B and C and a null value in B, a GET-NEXT from A answers with C.
        while(entry != null) {
            utils_2.debugPrintLow("SecurityTableRequestHandler : processGetNextRequest : entry is not null");
            try {
                processGetRequest(value, node.getSubId(), reqEvent, entry);
                return;
            } catch(AgentSnmpException ex) {
                entry = (SecurityEntry)tModelComplete.getNextEntry(entry);
            }
        }
        // Leaving the loop means no later row had a value, which is reported as no next object.
        if(entry == null) {
            utils_2.debugPrintLow("SecurityTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        } 
    }


    /**
     * Deletes a row for a removal SET. Exceptions from deleteRow are caught and dropped, so the
     * SET still returns normally.
     */
    private void remove(SecurityEntry entry) {
        try {
            tModelComplete.deleteRow(entry);
        } catch(Exception ex) {
        }
    }
}
