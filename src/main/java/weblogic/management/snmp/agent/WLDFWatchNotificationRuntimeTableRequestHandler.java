/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of watch-notification runtime rows. Each
 * row is an entry object keyed by an instance OID and held in the inherited table model. GET and
 * GETNEXT first lock the handler and ask the per-server ServerInfo to rebuild its runtime vector.
 * When that vector is a different object from the last one seen, it is loaded into the table
 * model. A requested column sub-id then picks one getter on the entry, and the value goes back as
 * an SnmpString or SnmpInt. SET can delete a row or create an empty one, but no column accepts a
 * value.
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
 * Maps one fixed table OID plus a column sub-id and an instance suffix onto rows of
 * tModelComplete. The agentName and tModelComplete fields it uses are inherited from
 * BaseTableRequestHandler.
 */
public class WLDFWatchNotificationRuntimeTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column sub-ids are spaced by five, from 1 up to 105. The switch statements in both
     * processGetRequest overloads and in processSetRequest dispatch on these exact values. A
     * sub-id between two of them, such as 7, falls to the default branch.
     */
    static final int WLDFWATCHNOTIFICATIONRUNTIMEINDEX = 1;
    static final int WLDFWATCHNOTIFICATIONRUNTIMEOBJECTNAME = 5;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETYPE = 10;
    static final int WLDFWATCHNOTIFICATIONRUNTIMENAME = 15;
    static final int WLDFWATCHNOTIFICATIONRUNTIMEPARENT = 20;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTEREVALUATIONCYCLES = 25;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTERWATCHEVALUATIONS = 30;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTERWATCHESTRIGGERED = 35;
    static final int WLDFWATCHNOTIFICATIONRUNTIMEAVERAGEHARVESTEREVALUATIONTIME = 40;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGEVALUATIONCYCLES = 45;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGWATCHEVALUATIONS = 50;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGWATCHESTRIGGERED = 55;
    static final int WLDFWATCHNOTIFICATIONRUNTIMEAVERAGELOGEVALUATIONTIME = 60;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAEVALUATIONCYCLES = 65;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAWATCHEVALUATIONS = 70;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAWATCHESTRIGGERED = 75;
    static final int WLDFWATCHNOTIFICATIONRUNTIMEAVERAGEEVENTDATAEVALUATIONTIME = 80;
    static final int WLDFWATCHNOTIFICATIONRUNTIMECURRENTACTIVEALARMSCOUNT = 85;
    static final int WLDFWATCHNOTIFICATIONRUNTIMEMAXIMUMACTIVEALARMSCOUNT = 90;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALACTIVEMANUALRESETALARMS = 95;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALACTIVEAUTOMATICRESETALARMS = 100;
    static final int WLDFWATCHNOTIFICATIONRUNTIMETOTALNOTIFICATIONSPERFORMED = 105;


    /**
     * Ten sub-identifiers forming the table prefix. Its length (10) sets every offset used below:
     * oid[10] is the column, and the instance starts at index 11.
     */
    private static final int[] WLDFWatchNotificationRuntimeTableOidRep = {
        1,
        3,
        6,
        1,
        4,
        1,
        140,
        625,
        485,
        1};
    /**
     * Returns the same array object that getOidRep returns, not a copy, so a change made through
     * either one is seen by both.
     */
    public static int[] getWLDFWatchNotificationRuntimeTableOidRep() {
        return WLDFWatchNotificationRuntimeTableOidRep;
    }
    /**
     * Used by the base handler to learn the OID prefix this handler answers for. It is the same
     * shared array as the static accessor returns.
     */
    public int[] getOidRep() {
        return WLDFWatchNotificationRuntimeTableOidRep;
    }
    /**
     * Builds a new array on each call, listing all 22 column sub-ids in ascending order, from 1 to
     * 105.
     */
    protected int[] getSubidList() {
        int subids[]= {WLDFWATCHNOTIFICATIONRUNTIMEINDEX,WLDFWATCHNOTIFICATIONRUNTIMEOBJECTNAME,WLDFWATCHNOTIFICATIONRUNTIMETYPE,WLDFWATCHNOTIFICATIONRUNTIMENAME,WLDFWATCHNOTIFICATIONRUNTIMEPARENT,WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTEREVALUATIONCYCLES,WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTERWATCHEVALUATIONS,WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTERWATCHESTRIGGERED,WLDFWATCHNOTIFICATIONRUNTIMEAVERAGEHARVESTEREVALUATIONTIME,WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGEVALUATIONCYCLES,WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGWATCHEVALUATIONS,WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGWATCHESTRIGGERED,WLDFWATCHNOTIFICATIONRUNTIMEAVERAGELOGEVALUATIONTIME,WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAEVALUATIONCYCLES,WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAWATCHEVALUATIONS,WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAWATCHESTRIGGERED,WLDFWATCHNOTIFICATIONRUNTIMEAVERAGEEVENTDATAEVALUATIONTIME,WLDFWATCHNOTIFICATIONRUNTIMECURRENTACTIVEALARMSCOUNT,WLDFWATCHNOTIFICATIONRUNTIMEMAXIMUMACTIVEALARMSCOUNT,WLDFWATCHNOTIFICATIONRUNTIMETOTALACTIVEMANUALRESETALARMS,WLDFWATCHNOTIFICATIONRUNTIMETOTALACTIVEAUTOMATICRESETALARMS,WLDFWATCHNOTIFICATIONRUNTIMETOTALNOTIFICATIONSPERFORMED};
        return subids;
    }

    /**
     * The last runtime vector pushed into the table model. It is compared by reference, not by
     * content, so the table is reloaded only when ServerInfo hands back a different Vector object.
     * It is read and written only inside synchronized(this) in the GET and GETNEXT paths.
     */
    private Vector preVector = null;
    /**
     * A SET whose value is an SnmpInt equal to this number deletes the addressed row instead of
     * writing a column.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty table model. Rows appear only when a GET or GETNEXT loads the server
     * vector, or when a SET creates an entry.
     */
    public WLDFWatchNotificationRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        this.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Handles one GET varbind. It fires a change event, then takes the handler lock to refresh the
     * table from the current server's runtime data. It rejects the request when the server is
     * down, the OID is too short, or no row matches. Otherwise it hands the row to the column
     * overload and finally rewrites the varbind OID.
     */
    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent) throws AgentSnmpException {
        // The agent's listener is replaced on every request, so the listener in use always comes
        // from the event now being served.
        agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
        SnmpVar var = null;
        int oid[]=null;
        WLDFWatchNotificationRuntimeEntry entry=null;
            // Reads the requested OID as an int array. Every later offset is counted against
            // WLDFWatchNotificationRuntimeTableOidRep.length.
            oid=(int [])varBind.getObjectID().toValue();

        utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetRequest ");

        // The change event is fired before any validation or locking, so listeners are told about
        // GETs that later fail with NoSuchInstance.
        this.fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),varBind,oid));

        utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetRequest : "+"oid = "+ utils_2.intArrayToString(oid));


        // The lock covers the vector refresh, the preVector swap and the lookup together. A
        // concurrent GETNEXT therefore cannot reload the model between this request's refresh and
        // its lookup.
        synchronized(this){
            //server info- holds the attributes for current server
            ServerInfo serverInfo = super.setTableVectorForServer(requestEvent);
            // ServerInfo takes its previous vector and returns one to store back. That returned
            // reference is what the identity check below compares against preVector.
            serverInfo.wldfWatchNotificationRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.wldfWatchNotificationRuntimeVector,ServerInfo.wldfWatchNotificationRuntime,"WLDFWatchNotificationRuntime","weblogic.management.snmp.agent.WLDFWatchNotificationRuntimeEntry","WLDFWatchNotificationRuntime");

            // setTableVector runs only when the reference changes, so repeated GETs against an
            // unchanged vector do not reload the model.
            if(preVector != serverInfo.wldfWatchNotificationRuntimeVector){
                setTableVector(serverInfo.wldfWatchNotificationRuntimeVector);
                preVector = serverInfo.wldfWatchNotificationRuntimeVector ;
            }

            //No instance can be answered while the server is down.
            if(!serverInfo.isServerUp()){
                utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                // For a down server, the error is thrown before the OID is examined, so even a
                // malformed OID gets NoSuchInstance here.
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }

            // The OID needs at least 12 sub-ids: the 10 prefix sub-ids, one column and one or more
            // instance sub-ids. A request for exactly the prefix plus a column, 11 sub-ids long,
            // fails here.
            if (oid.length < WLDFWatchNotificationRuntimeTableOidRep.length + 2) {
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }
            // Takes the instance suffix starting at offset 11. For an OID made of the prefix
            // followed by 15.3.7, the column is 15 and the instance is 3.7, which is then the key
            // into tModelComplete.
            int[] instance = AgentUtil.getInstance(oid,WLDFWatchNotificationRuntimeTableOidRep.length + 1);
            // Looks the row up by its exact instance OID. The result is null when no row has that
            // key.
            entry = (WLDFWatchNotificationRuntimeEntry)tModelComplete.get(instance);
            // The column comes from the request OID itself at offset 10. GETNEXT, by contrast,
            // passes node.getSubId() to the column overload.
            int subId = oid[WLDFWatchNotificationRuntimeTableOidRep.length];
            // For a missing row, the varbind is given an SnmpInt of -1 and then NoSuchInstance is
            // thrown, so the caller gets the exception either way.
            if(entry == null) {
                varBind.setVariable(new SnmpInt(-1));
                utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }
            // Throws NoSuchInstance if the column is unknown or the entry's value for it is null.
            processGetRequest(varBind,subId,requestEvent, entry);
            // Runs after the overload has already set the OID from entry.getInstanceOID(), and
            // overwrites it with the request's own column and instance.
            varBind.setObjectID(AgentUtil.getColumnarOid(WLDFWatchNotificationRuntimeTableOidRep,subId,instance));
        }
    }

    /**
     * Turns one column of one entry into an SNMP value. It has no locking and no server check, so
     * callers must already hold whatever state they need. GETNEXT relies on its exceptions to skip
     * rows whose value for the column is missing.
     */
    protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent event, WLDFWatchNotificationRuntimeEntry entry) throws AgentSnmpException {
        SnmpVar snmpvar = null;
        utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetRequest : "+"req = "+req);
        // Columns 1 through 20 come back as SnmpString and columns 25 through 105 as SnmpInt. Each
        // case throws NoSuchInstance when its getter returns null, before any value is put on the
        // varbind.
        switch (req) {
       // Each case reads exactly one getter, so a column whose value is null on a row makes that
       // row unreadable for that column only.
       case WLDFWATCHNOTIFICATIONRUNTIMEINDEX:
           java.lang.String WLDFWatchNotificationRuntimeIndex = entry.getWLDFWatchNotificationRuntimeIndex();
           if (WLDFWatchNotificationRuntimeIndex == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpString(WLDFWatchNotificationRuntimeIndex);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEOBJECTNAME:
           java.lang.String WLDFWatchNotificationRuntimeObjectName = entry.getWLDFWatchNotificationRuntimeObjectName();
           if (WLDFWatchNotificationRuntimeObjectName == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpString(WLDFWatchNotificationRuntimeObjectName);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETYPE:
           java.lang.String WLDFWatchNotificationRuntimeType = entry.getWLDFWatchNotificationRuntimeType();
           if (WLDFWatchNotificationRuntimeType == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpString(WLDFWatchNotificationRuntimeType);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMENAME:
           java.lang.String WLDFWatchNotificationRuntimeName = entry.getWLDFWatchNotificationRuntimeName();
           if (WLDFWatchNotificationRuntimeName == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpString(WLDFWatchNotificationRuntimeName);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEPARENT:
           java.lang.String WLDFWatchNotificationRuntimeParent = entry.getWLDFWatchNotificationRuntimeParent();
           if (WLDFWatchNotificationRuntimeParent == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpString(WLDFWatchNotificationRuntimeParent);
           varBind.setVariable(snmpvar);
           break;
       // The counter and time columns are held as Integer on the entry. A null check comes first,
       // because building the SnmpInt needs a real value.
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTEREVALUATIONCYCLES:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalHarvesterEvaluationCycles = entry.getWLDFWatchNotificationRuntimeTotalHarvesterEvaluationCycles();
           if (WLDFWatchNotificationRuntimeTotalHarvesterEvaluationCycles == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalHarvesterEvaluationCycles);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTERWATCHEVALUATIONS:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalHarvesterWatchEvaluations = entry.getWLDFWatchNotificationRuntimeTotalHarvesterWatchEvaluations();
           if (WLDFWatchNotificationRuntimeTotalHarvesterWatchEvaluations == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalHarvesterWatchEvaluations);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTERWATCHESTRIGGERED:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalHarvesterWatchesTriggered = entry.getWLDFWatchNotificationRuntimeTotalHarvesterWatchesTriggered();
           if (WLDFWatchNotificationRuntimeTotalHarvesterWatchesTriggered == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalHarvesterWatchesTriggered);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEAVERAGEHARVESTEREVALUATIONTIME:
           java.lang.Integer WLDFWatchNotificationRuntimeAverageHarvesterEvaluationTime = entry.getWLDFWatchNotificationRuntimeAverageHarvesterEvaluationTime();
           if (WLDFWatchNotificationRuntimeAverageHarvesterEvaluationTime == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeAverageHarvesterEvaluationTime);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGEVALUATIONCYCLES:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalLogEvaluationCycles = entry.getWLDFWatchNotificationRuntimeTotalLogEvaluationCycles();
           if (WLDFWatchNotificationRuntimeTotalLogEvaluationCycles == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalLogEvaluationCycles);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGWATCHEVALUATIONS:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalLogWatchEvaluations = entry.getWLDFWatchNotificationRuntimeTotalLogWatchEvaluations();
           if (WLDFWatchNotificationRuntimeTotalLogWatchEvaluations == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalLogWatchEvaluations);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGWATCHESTRIGGERED:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalLogWatchesTriggered = entry.getWLDFWatchNotificationRuntimeTotalLogWatchesTriggered();
           if (WLDFWatchNotificationRuntimeTotalLogWatchesTriggered == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalLogWatchesTriggered);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEAVERAGELOGEVALUATIONTIME:
           java.lang.Integer WLDFWatchNotificationRuntimeAverageLogEvaluationTime = entry.getWLDFWatchNotificationRuntimeAverageLogEvaluationTime();
           if (WLDFWatchNotificationRuntimeAverageLogEvaluationTime == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeAverageLogEvaluationTime);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAEVALUATIONCYCLES:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalEventDataEvaluationCycles = entry.getWLDFWatchNotificationRuntimeTotalEventDataEvaluationCycles();
           if (WLDFWatchNotificationRuntimeTotalEventDataEvaluationCycles == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalEventDataEvaluationCycles);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAWATCHEVALUATIONS:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalEventDataWatchEvaluations = entry.getWLDFWatchNotificationRuntimeTotalEventDataWatchEvaluations();
           if (WLDFWatchNotificationRuntimeTotalEventDataWatchEvaluations == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalEventDataWatchEvaluations);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAWATCHESTRIGGERED:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalEventDataWatchesTriggered = entry.getWLDFWatchNotificationRuntimeTotalEventDataWatchesTriggered();
           if (WLDFWatchNotificationRuntimeTotalEventDataWatchesTriggered == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalEventDataWatchesTriggered);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEAVERAGEEVENTDATAEVALUATIONTIME:
           java.lang.Integer WLDFWatchNotificationRuntimeAverageEventDataEvaluationTime = entry.getWLDFWatchNotificationRuntimeAverageEventDataEvaluationTime();
           if (WLDFWatchNotificationRuntimeAverageEventDataEvaluationTime == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeAverageEventDataEvaluationTime);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMECURRENTACTIVEALARMSCOUNT:
           java.lang.Integer WLDFWatchNotificationRuntimeCurrentActiveAlarmsCount = entry.getWLDFWatchNotificationRuntimeCurrentActiveAlarmsCount();
           if (WLDFWatchNotificationRuntimeCurrentActiveAlarmsCount == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeCurrentActiveAlarmsCount);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEMAXIMUMACTIVEALARMSCOUNT:
           java.lang.Integer WLDFWatchNotificationRuntimeMaximumActiveAlarmsCount = entry.getWLDFWatchNotificationRuntimeMaximumActiveAlarmsCount();
           if (WLDFWatchNotificationRuntimeMaximumActiveAlarmsCount == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeMaximumActiveAlarmsCount);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALACTIVEMANUALRESETALARMS:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalActiveManualResetAlarms = entry.getWLDFWatchNotificationRuntimeTotalActiveManualResetAlarms();
           if (WLDFWatchNotificationRuntimeTotalActiveManualResetAlarms == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalActiveManualResetAlarms);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALACTIVEAUTOMATICRESETALARMS:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalActiveAutomaticResetAlarms = entry.getWLDFWatchNotificationRuntimeTotalActiveAutomaticResetAlarms();
           if (WLDFWatchNotificationRuntimeTotalActiveAutomaticResetAlarms == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalActiveAutomaticResetAlarms);
           varBind.setVariable(snmpvar);
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALNOTIFICATIONSPERFORMED:
           java.lang.Integer WLDFWatchNotificationRuntimeTotalNotificationsPerformed = entry.getWLDFWatchNotificationRuntimeTotalNotificationsPerformed();
           if (WLDFWatchNotificationRuntimeTotalNotificationsPerformed == null)
               AgentUtil.throwNoSuchInstance(event.getVersion());
           snmpvar = new SnmpInt(WLDFWatchNotificationRuntimeTotalNotificationsPerformed);
           varBind.setVariable(snmpvar);
           break;
       // Reaches here for any sub-id not listed above, such as 0 or 7. GETNEXT catches this and
       // moves to the next row without changing the column.
       default:
           utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
           AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // Builds the response OID from the prefix, the column and the entry's stored instance. The
        // GET path overwrites this afterwards, but GETNEXT returns with it, which is how a walk
        // learns the next row's OID.
        varBind.setObjectID(AgentUtil.getColumnarOid(WLDFWatchNotificationRuntimeTableOidRep,req,entry.getInstanceOID()));
    }

    /**
     * Handles one SET varbind, without the handler lock and without a server-up check. A -1
     * integer deletes the row. Any other value first checks the index, then creates the row if it
     * is absent, and finally rejects the write, because every known column throws NoAccess.
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
        SnmpVar var = null;
        int oid[]=null;
        oid=(int [])varBind.getObjectID().toValue();

        utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest ");

        // As with GET, the change event goes out before the OID is checked, so rejected SETs are
        // announced too.
        this.fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),varBind,oid));

        utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : "+"oid = "+ utils_2.intArrayToString(oid));


        // The same 12-sub-id minimum as GET applies, with NoSuchInstance for anything shorter.
        if (oid.length < WLDFWatchNotificationRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
        }
        // Uses the same instance offset of 11, so GET and SET address the same row key for a given
        // OID.
        int[] instance = AgentUtil.getInstance(oid,WLDFWatchNotificationRuntimeTableOidRep.length + 1);
        WLDFWatchNotificationRuntimeEntry entry = (WLDFWatchNotificationRuntimeEntry)tModelComplete.get(instance);

        // Only SnmpInt values are checked for the delete marker. Other types, such as strings, go
        // straight to index validation.
        SnmpVar value = varBind.getVariable();
        if (value instanceof SnmpInt) {
            int i = ((Integer)((SnmpInt)value).getVarObject()).intValue();
            // A value of -1 triggers the delete on any column sub-id, including one that the
            // switch below would reject. If no row exists, the call returns quietly with nothing
            // removed.
            if(i == REMOVE_ENTRY){
                if(entry != null)
                    remove(entry);
                return;
            }
        }

        SnmpVar[] newVbs = new SnmpVar[1];
//Validate the string index before creating an entry
if(AgentUtil.resolveIndex(instance,new byte[]{4}) == null)
{
// A null from resolveIndex means the instance suffix could not be resolved with the given type
// array. The row is then refused with BadValue before any entry is created.
utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
 AgentUtil.throwBadValue("Rowstatus" );
}
                        // The new entry is built and added to tModelComplete before the column
                        // switch runs. A SET to any column on an unknown instance therefore leaves
                        // an empty row in the model, even though the switch then throws.
                        if(entry == null){
                            entry = new WLDFWatchNotificationRuntimeEntry();
                            entry.setAgentRef(agentName);
                            entry.setInstanceOID(instance);

                            // The row added here sits in the same model that GET and GETNEXT read.
                            // It stays there until a -1 SET deletes it or a changed server vector
                            // reloads the table.
                            tModelComplete.addRow(entry);
                        }
        // Unlike GET, the column comes from the agent node rather than from oid[10].
        int req = node.getSubId();
        utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : "+"req = "+req);
        // Every listed column throws NoAccess, and any other sub-id throws NoSuchInstance. No path
        // through this switch stores a value on the entry.
        switch (req) {
       // The break lines after each throw are not reached, because the AgentUtil call throws.
       case WLDFWATCHNOTIFICATIONRUNTIMEINDEX:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEOBJECTNAME:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETYPE:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMENAME:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEPARENT:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTEREVALUATIONCYCLES:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTERWATCHEVALUATIONS:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALHARVESTERWATCHESTRIGGERED:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEAVERAGEHARVESTEREVALUATIONTIME:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGEVALUATIONCYCLES:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGWATCHEVALUATIONS:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALLOGWATCHESTRIGGERED:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEAVERAGELOGEVALUATIONTIME:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAEVALUATIONCYCLES:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAWATCHEVALUATIONS:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALEVENTDATAWATCHESTRIGGERED:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEAVERAGEEVENTDATAEVALUATIONTIME:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMECURRENTACTIVEALARMSCOUNT:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMEMAXIMUMACTIVEALARMSCOUNT:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALACTIVEMANUALRESETALARMS:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALACTIVEAUTOMATICRESETALARMS:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       case WLDFWATCHNOTIFICATIONRUNTIMETOTALNOTIFICATIONSPERFORMED:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(requestEvent.getVersion());
           break;
       // A sub-id outside the 22 known columns is reported as NoSuchInstance rather than NoAccess.
       default:
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
        }
    }

    /**
     * Finds the first row after the given instance that has a non-null value in the node's column.
     * It tries rows through the column overload and moves on whenever that overload throws. It
     * returns on the first success, and throws NoNextObject when rows run out or the server is
     * down.
     */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent) throws AgentSnmpException {
        utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
        SnmpVar var = null;
        int oid[]=null;
        oid=(int [])varBind.getObjectID().toValue();
        // The change event is fired before the lock is taken and before the server-up check.
        this.fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,node.getSubId(),varBind,oid));

        utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetNextRequest : "+"oid = "+ utils_2.intArrayToString(oid));


        // Refreshing, walking and reading all happen under one lock. This keeps getNext and
        // getNextEntry working over a single loaded vector.
        synchronized(this){
            //server info- holds the attributes for current server
            ServerInfo serverInfo = super.setTableVectorForServer(requestEvent);
            // This is the same refresh as in GET, so whichever of the two runs first after the
            // server data changes is the one that reloads the model.
            serverInfo.wldfWatchNotificationRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.wldfWatchNotificationRuntimeVector,ServerInfo.wldfWatchNotificationRuntime,"WLDFWatchNotificationRuntime","weblogic.management.snmp.agent.WLDFWatchNotificationRuntimeEntry","WLDFWatchNotificationRuntime");

            // The identity check keeps a walk from reloading the table on every step when the
            // vector has not changed.
            if(preVector != serverInfo.wldfWatchNotificationRuntimeVector){
                setTableVector(serverInfo.wldfWatchNotificationRuntimeVector);
                preVector = serverInfo.wldfWatchNotificationRuntimeVector ;
            }

            //Nothing to walk while the server is down.
            if(!serverInfo.isServerUp()){
                // A walk over a down server ends at this table, with no rows returned.
                utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down");
                AgentUtil.throwNoNextObject();
            }

            WLDFWatchNotificationRuntimeEntry entry=null;
            WLDFWatchNotificationRuntimeEntry backupEntry=null;

            // An OID with no instance part (fewer than 12 sub-ids) starts the walk at the first
            // row. A longer OID resumes strictly after the given instance.
            if (oid.length < WLDFWatchNotificationRuntimeTableOidRep.length + 2) {
              entry = (WLDFWatchNotificationRuntimeEntry)tModelComplete.getFirstEntry();
            } else {
              // getNext looks for the row following this instance in model order, so the instance
              // given need not match an existing row.
              int[] instance = (int[])AgentUtil.getInstance(oid,WLDFWatchNotificationRuntimeTableOidRep.length + 1);
              entry = (WLDFWatchNotificationRuntimeEntry)tModelComplete.getNext(instance);
            }
            // The loop ends either by returning on success or by running out of entries. Every
            // exception from the column overload is treated as "skip this row".
            while(entry!= null){
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
             // Example: when walking column 15, a row whose name is null throws NoSuchInstance,
             // and the loop moves to the following row. If the next row has a name, that row's OID
             // and value are returned.
             try{
                 processGetRequest(varBind, node.getSubId(),requestEvent,entry);
                 return;
             }catch(AgentSnmpException exp){
                // Moves past the entry that failed. Without this step, a row with a null value
                // would make the loop retry it forever.
                entry = (WLDFWatchNotificationRuntimeEntry)tModelComplete.getNextEntry(entry);
             }
            }
            // After the loop, entry is null whenever control reaches this point, because success
            // returns from inside the loop.
            if(entry == null){
            utils_2.debugPrintLow("WLDFWatchNotificationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
            }
        }
    }

    /**
     * Called only from the delete branch of processSetRequest, and only with an entry found in
     * tModelComplete.
     */
    private void remove(WLDFWatchNotificationRuntimeEntry entry){
        // Any exception from deleteRow is caught and dropped, so the SET returns normally whether
        // or not the row was actually removed.
        try{
             this.tModelComplete.deleteRow(entry);
        }
        catch(Exception e){
        }
    }
}
