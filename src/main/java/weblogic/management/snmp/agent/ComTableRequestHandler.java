/*
 * Serves SNMP get, get-next and set requests for one table of COM entries, kept as ComEntry rows
 * in an AgentTableModel keyed by instance OID. A request OID is read as the ten-element table
 * prefix, then one column subid, then the row's instance suffix. A get finds the row by that
 * suffix and maps the column to one ComEntry getter, turning a null value or an unknown column
 * into noSuchInstance. Get-next walks rows in model order through that same column mapping and
 * skips rows it rejects. A set treats an integer -1 as a row delete and answers every listed
 * column with noAccess. Each of the three request methods first registers the event's property
 * registration listener with the agent and fires a change event before any check.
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

public final class ComTableRequestHandler extends BaseTableRequestHandler {
    /**
     * Column subids, matched against the OID element just past the table prefix; getSubidList
     * returns this same set of eleven values.
     */
    static final int COMINDEX = 1;

    static final int COMOBJECTNAME = 5;

    static final int COMTYPE = 10;

    static final int COMNAME = 15;

    static final int COMPARENT = 20;

    static final int COMNTAUTHHOST = 25;

    static final int COMAPARTMENTTHREADED = 30;

    static final int COMMEMORYLOGGINGENABLED = 35;

    static final int COMNATIVEMODEENABLED = 45;

    static final int COMPREFETCHENUMS = 50;

    static final int COMVERBOSELOGGINGENABLED = 55;

    /**
     * Table prefix, ten elements long; its length fixes where the column subid (position 10) and
     * the instance suffix (from position 11) are read in every request.
     */
    private static final int comTableOidRep[] = { 1, 3, 6, 1, 4, 1, 140, 625,
            512, 1 };

    /**
     * Sentinel value: a set carrying SnmpInt -1 deletes the row instead of writing a column, and a
     * get on a missing row writes it into the varbind before reporting noSuchInstance.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Each handler gets its own empty row model and keeps the agent so rows created in
     * processSetRequest can be bound to it.
     */
    public ComTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        this.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Hands back the shared static array itself, not a copy, so writing into it would shift the
     * prefix for every handler and every later request.
     */
    public static int[] getComTableOidRep() {
        return comTableOidRep;
    }

    public int[] getOidRep() {
        return comTableOidRep;
    }

    /**
     * Builds a new array on each call, in ascending order, with the same subids as the column
     * constants above.
     */
    protected int[] getSubidList() {
        return new int[] { 1, 5, 10, 15, 20, 25, 30, 35, 45, 50, 55 };
    }

    /**
     * Resolves a get for one varbind by checking the OID length, cutting out the instance suffix,
     * looking up the row and then delegating to the column switch. Example: an OID of 13 elements
     * is read as the 10-element prefix, column 15 (COMNAME) at position 10, and a two-element
     * instance at positions 11 and 12.
     */
    protected void processGetRequest(SnmpVarBind varBind, AgentNode node,
            VarBindRequestEvent evt) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(evt
                .getPropertyRegistrationListener());
        ComEntry entry = null;
        int oid_rep[] = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ComTableRequestHandler : processGetRequest ");
        // Fired before any validation, so listeners also see gets that end in noSuchInstance.
        fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, node.getSubId(),
                varBind, oid_rep));
        utils_2
                .debugPrintLow("ComTableRequestHandler : processGetRequest : oid = "
                        + utils_2.intArrayToString(oid_rep));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.com, "COM",
                "weblogic.management.snmp.agent.ComEntry", "com");
        // Needs the prefix, a column and at least one instance element, so 12 elements minimum; a
        // table or column OID of 10 or 11 elements names no row.
        if (oid_rep.length < (comTableOidRep.length + 2)) {
            AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
        // The instance suffix starts right after the column subid, at position 11, and is the key
        // into tModelComplete.
        int instanceOID[] = AgentUtil.getInstance(oid_rep,
                comTableOidRep.length + 1);
        entry = (ComEntry) tModelComplete.get(instanceOID);
        ServerInfo.setConfigMBeansVector(this, ServerInfo.com, "COM",
                "weblogic.management.snmp.agent.ComEntry", "com");
        // The column subid sits at position 10, just past the prefix.
        int index = oid_rep[comTableOidRep.length];
        if (entry == null) {
            varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
        processGetRequest(varBind, index, evt, entry);
        // Overwrites the OID set inside the column switch, using the instance taken from the
        // request rather than the one stored on the entry.
        varBind.setObjectID(AgentUtil.getColumnarOid(comTableOidRep, index,
                instanceOID));
    }

    /**
     * Maps one column subid to the matching ComEntry getter, wrapping string columns in SnmpString
     * and integer columns in SnmpInt. A null getter result or a subid outside the list is reported
     * as noSuchInstance, and processGetNextRequest catches that exception to skip rows with no
     * value in the column.
     */
    protected void processGetRequest(SnmpVarBind varBind, int index,
            VarBindRequestEvent evt, ComEntry entry) throws AgentSnmpException {
        SnmpVar var = null;
        utils_2.debugPrintLow("ComTableRequestHandler : processGetRequest : req = " + index);
        switch (index) {
        case COMINDEX:
            String temp0 = entry.getComIndex();
            if (temp0 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpString(temp0));
            break;
        case COMOBJECTNAME:
            String temp1 = entry.getComObjectName();
            if (temp1 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpString(temp1));
            break;
        case COMTYPE:
            String temp2 = entry.getComType();
            if (temp2 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpString(temp2));
            break;
        case COMNAME:
            String temp3 = entry.getComName();
            if (temp3 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpString(temp3));
            break;
        case COMPARENT:
            String temp4 = entry.getComParent();
            if (temp4 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpString(temp4));
            break;
        case COMNTAUTHHOST:
            String temp5 = entry.getComNTAuthHost();
            if (temp5 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpString(temp5));
            break;
        case COMAPARTMENTTHREADED:
            Integer temp6 = entry.getComApartmentThreaded();
            if (temp6 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpInt(temp6));
            break;
        case COMMEMORYLOGGINGENABLED:
            Integer temp7 = entry.getComMemoryLoggingEnabled();
            if (temp7 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpInt(temp7));
            break;
        case COMNATIVEMODEENABLED:
            Integer temp8 = entry.getComNativeModeEnabled();
            if (temp8 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpInt(temp8));
            break;
        case COMPREFETCHENUMS:
            Integer temp9 = entry.getComPrefetchEnums();
            if (temp9 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpInt(temp9));
            break;
        case COMVERBOSELOGGINGENABLED:
            Integer temp10 = entry.getComVerboseLoggingEnabled();
            if (temp10 == null) {
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }
            varBind.setVariable(new SnmpInt(temp10));
            break;
        default:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
        // Builds the response OID from the entry's stored instance, which get-next needs because
        // its request OID may name a different row or none at all.
        varBind.setObjectID(AgentUtil.getColumnarOid(comTableOidRep, index,
                entry.getInstanceOID()));
    }

    /**
     * Handles a set on one varbind in a fixed order: the delete sentinel first, then index
     * decoding, then row creation, then the column check.
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node,
            VarBindRequestEvent evt) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(evt
                .getPropertyRegistrationListener());
        ComEntry entry = null;
        int oid_rep[] = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, node.getSubId(),
                varBind, oid_rep));

        utils_2
                .debugPrintLow("ComTableRequestHandler : processSetRequest : oid = "
                        + utils_2.intArrayToString(oid_rep));

        if (oid_rep.length < (comTableOidRep.length + 2)) {
            AgentUtil.throwNoSuchInstance(evt.getVersion());

        }
        int instanceOID[] = AgentUtil.getInstance(oid_rep,
                comTableOidRep.length + 1);

        entry = (ComEntry) tModelComplete.get(instanceOID);
        SnmpVar var = varBind.getVariable();
        // Delete path: an SnmpInt -1 removes the row if one exists and returns without error even
        // when none does, before the index is decoded.
        if (var instanceof SnmpInt
                && ((Integer) var.getVarObject()).intValue() == REMOVE_ENTRY) {
            if (entry != null) {
                remove(entry);
            }
            return;
        }

        SnmpVar ivar[] = new SnmpVar[1];
        // the row index is a single OCTET STRING
        SnmpVar indexVar = AgentUtil.resolveIndex(instanceOID, new byte[] { 4 });
        // An instance suffix that does not decode to a single index value is refused as a bad
        // value for Rowstatus.
        if (indexVar == null) {
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        // A missing row is created, bound to the agent and to the request's instance OID, and
        // added to the model.
        if (entry == null) {
            ComEntry temp_entry = new ComEntry();
            temp_entry.setAgentRef(agentName);
            temp_entry.setInstanceOID(instanceOID);
            tModelComplete.addRow(temp_entry);
        }
        // Unlike the get path, the column is taken from the node's subid rather than from the OID.
        int index = node.getSubId();
        utils_2.debugPrintLow("ComTableRequestHandler : processSetRequest : req = " + index);

        // Every known column answers noAccess, so no column value is ever written here; an unknown
        // subid gets noSuchInstance instead.
        switch (index) {
        case COMINDEX:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMOBJECTNAME:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMTYPE:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMNAME:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMPARENT:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMNTAUTHHOST:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMAPARTMENTTHREADED:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMMEMORYLOGGINGENABLED:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMNATIVEMODEENABLED:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMPREFETCHENUMS:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        case COMVERBOSELOGGINGENABLED:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(evt.getVersion());
            break;
        default:
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
    }

    /**
     * Finds the next row, in model order, that has a value in this node's column and fills the
     * varbind and its OID from that row.
     */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node,
            VarBindRequestEvent evt) throws AgentSnmpException {
        utils_2.debugPrintLow("ComTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(evt
                .getPropertyRegistrationListener());
        ComEntry firstEntry = null;
        int oid_rep[] = (int[]) varBind.getObjectID().toValue();

        fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, node.getSubId(),
                varBind, oid_rep));
        utils_2
                .debugPrintLow("ComTableRequestHandler : processGetNextRequest : oid = "
                        + utils_2.intArrayToString(oid_rep));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.com, "COM",
                "weblogic.management.snmp.agent.ComEntry", "com");
        // A request OID without an instance part (fewer than 12 elements) starts at the first row;
        // otherwise the walk starts at the row after the given instance.
        if (oid_rep.length < (comTableOidRep.length + 2)) {
            firstEntry = (ComEntry) tModelComplete.getFirstEntry();
        } else {
            int instanceOID[] = (int[]) AgentUtil.getInstance(oid_rep,
                    comTableOidRep.length + 1);
            firstEntry = (ComEntry) tModelComplete.getNext(instanceOID);
        }
        // A row whose column value is null makes processGetRequest throw; the catch swallows that
        // and moves to the following row, so one empty cell does not end the walk.
        while (firstEntry != null) {
            utils_2.debugPrintLow("ComTableRequestHandler : processGetNextRequest : entry is not null");

            try {
                // The column comes from the node, so the walk stays in one column across rows and
                // the first success returns at once.
                processGetRequest(varBind, node.getSubId(), evt, firstEntry);
                return;
            } catch (AgentSnmpException ex) {
            }
            firstEntry = (ComEntry) tModelComplete.getNextEntry(firstEntry);
        }
        // Reached only once the rows run out, and then reports that there is no next object.
        if (firstEntry == null) {
            utils_2
                    .debugPrintLow("ComTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
    }

    /**
     * Deletes a row from the model and discards any exception deleteRow raises, so a failed delete
     * still lets the set request finish without an error.
     */
    private void remove(ComEntry entry) {
        try {
            tModelComplete.deleteRow(entry);
        } catch (Exception e) {
        }
    }

}
