/*
 * Serves an SNMP table of WLDF harvester runtime rows for the agent, answering GET, GET-NEXT and
 * SET requests on column OIDs under one fixed table OID from entries held in an AgentTableModel.
 * Before each GET and GET-NEXT, the row set is refreshed from the per-server vector that
 * ServerInfo builds. That vector is loaded into the model only when its reference differs from the
 * one remembered in preVector. The refresh and the lookup both run inside synchronized(this), so
 * one request cannot read a half-loaded table. SET changes no column: an integer -1 deletes a row,
 * and any other value may first add an empty row for a new index before the column is refused with
 * no-access.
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

public class WLDFHarvesterRuntimeTableRequestHandler extends BaseTableRequestHandler  {
	/**
	 * Column sub-identifiers. They are spaced by 5 rather than consecutive, and a request's column
	 * is read from the arc that directly follows the table OID.
	 */
	static final int WLDFHARVESTERRUNTIMEINDEX                       =1;
	static final int WLDFHARVESTERRUNTIMEOBJECTNAME                  =5;
	static final int WLDFHARVESTERRUNTIMETYPE                        =10;
	static final int WLDFHARVESTERRUNTIMENAME                        =15;
	static final int WLDFHARVESTERRUNTIMEPARENT                      =20;
	static final int WLDFHARVESTERRUNTIMESAMPLEPERIOD                =25;
	static final int WLDFHARVESTERRUNTIMETOTALSAMPLINGCYCLES         =30;
	static final int WLDFHARVESTERRUNTIMEMINIMUMSAMPLINGTIME         =35;
	static final int WLDFHARVESTERRUNTIMEMAXIMUMSAMPLINGTIME         =40;
	static final int WLDFHARVESTERRUNTIMETOTALSAMPLINGTIME           =45;
	static final int WLDFHARVESTERRUNTIMEAVERAGESAMPLINGTIME         =50;
	static final int WLDFHARVESTERRUNTIMECURRENTDATASAMPLECOUNT      =55;
	static final int WLDFHARVESTERRUNTIMECURRENTSNAPSHOTSTARTTIME    =60;
	static final int WLDFHARVESTERRUNTIMECURRENTSNAPSHOTELAPSEDTIME  =65;


	/**
	 * Table OID of 10 arcs. A cell OID is this prefix, then a column sub-identifier, then the
	 * index arcs, so it has at least 12 arcs. For example, in 1.3.6.1.4.1.140.625.483.1.15.x the
	 * arc at position 10 is 15 (the name column), and the instance starts at position 11.
	 */
	private static final int[] WLDFHarvesterRuntimeTableOidRep={ 1,3,6,1,4,1,140,625,483,1
};
	/**
	 * Returns the same array instance that every handler method uses for prefix checks and OID
	 * building, not a copy, so writing into the result changes what the whole table answers to.
	 */
	public static int[] getWLDFHarvesterRuntimeTableOidRep() { return WLDFHarvesterRuntimeTableOidRep; }
	public int[] getOidRep(){
		return WLDFHarvesterRuntimeTableOidRep;
	}
	/**
	 * Lists every column in ascending sub-identifier order, and builds a new array on each call.
	 */
	protected int[] getSubidList(){
	return new int[] {
	WLDFHARVESTERRUNTIMEINDEX,
	WLDFHARVESTERRUNTIMEOBJECTNAME,
	WLDFHARVESTERRUNTIMETYPE,
	WLDFHARVESTERRUNTIMENAME,
	WLDFHARVESTERRUNTIMEPARENT,
	WLDFHARVESTERRUNTIMESAMPLEPERIOD,
	WLDFHARVESTERRUNTIMETOTALSAMPLINGCYCLES,
	WLDFHARVESTERRUNTIMEMINIMUMSAMPLINGTIME,
	WLDFHARVESTERRUNTIMEMAXIMUMSAMPLINGTIME,
	WLDFHARVESTERRUNTIMETOTALSAMPLINGTIME,
	WLDFHARVESTERRUNTIMEAVERAGESAMPLINGTIME,
	WLDFHARVESTERRUNTIMECURRENTDATASAMPLECOUNT,
	WLDFHARVESTERRUNTIMECURRENTSNAPSHOTSTARTTIME,
	WLDFHARVESTERRUNTIMECURRENTSNAPSHOTELAPSEDTIME};
	}
	
	/**
	 * Last vector passed to setTableVector. It is compared by reference, so the model is reloaded
	 * only when getRuntimeMBeansVector hands back a different Vector object. It starts null, which
	 * makes the first GET or GET-NEXT always load the table.
	 */
	private Vector preVector =  null;
	/**
	 * Sentinel -1. GET stores it in the varbind for a missing row, and a SET carrying this integer
	 * deletes the addressed row.
	 */
	private static final int REMOVE_ENTRY=-1;
	
	/**
	 * Starts with an empty model. Rows appear only after a GET or GET-NEXT loads the server
	 * vector, or after a SET creates one.
	 */
	public WLDFHarvesterRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}
	
	protected void processGetRequest(SnmpVarBind var,AgentNode miNode,VarBindRequestEvent reqObj) throws AgentSnmpException{
		agentName.setPropertyRegistrationListener(reqObj.getPropertyRegistrationListener());
		WLDFHarvesterRuntimeEntry entry=null;
		int oid[]=(int[]) var.getObjectID().toValue();
		utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetRequest ");
		// The change event fires before any validation, so listeners are also told about requests
		// that go on to fail with no-such-instance.
		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,miNode.getSubId(),var,oid));
		utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

		synchronized (this) {
		         
			// Returns the ServerInfo this request is answered from. Its harvester vector is then
			// fetched, reusing the vector already held for that server.
			ServerInfo serverInfo = super.setTableVectorForServer(reqObj);
			
			// WLS WLDFHarvesterRuntime specific. 
			serverInfo.wldfHarvesterRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.wldfHarvesterRuntimeVector, ServerInfo.wldfHarvesterRuntime, "WLDFHarvesterRuntime","weblogic.management.snmp.agent.WLDFHarvesterRuntimeEntry","WLDFHarvesterRuntime");
			// Reloads the model only on a new vector object. Without this check every GET would
			// rebuild the whole table.
			if ( preVector != serverInfo.wldfHarvesterRuntimeVector) { 
				setTableVector(serverInfo.wldfHarvesterRuntimeVector);
				preVector = serverInfo.wldfHarvesterRuntimeVector;
			}

			// Checked after the refresh, so even a request that fails here still updates preVector
			// and the model.
			if (!serverInfo.isServerUp()) {
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(reqObj.getVersion());
			}
		
			// A request with only 11 arcs (table plus column) names no row, so it cannot be
			// answered by an exact GET.
			if (oid.length<WLDFHarvesterRuntimeTableOidRep.length+2)  {
				//oid passed is =tableentryoid
				AgentUtil.throwNoSuchInstance(reqObj.getVersion());
			}
			//Oid passed is = tableentry+'.i1.................in'
			int []inst=(int[])AgentUtil.getInstance(oid,WLDFHarvesterRuntimeTableOidRep.length+1);
			// Rows are keyed by the index arcs after the column arc, and the model returns null
			// when no row has that index.
			entry=(WLDFHarvesterRuntimeEntry)tModelComplete.get(inst);
			// Column sub-identifier, taken from position 10, the arc right after the 10-arc table
			// prefix.
			int subId = oid[WLDFHarvesterRuntimeTableOidRep.length];
			if (entry==null){
				// The varbind carries -1 at the moment no-such-instance is signalled for an absent
				// row.
				var.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(reqObj.getVersion());
			}
			// The overload fills the value and sets an OID from the entry. The next line then sets
			// the OID again from the requested instance arcs.
			processGetRequest(var,subId,reqObj,entry);
			var.setObjectID(AgentUtil.getColumnarOid(WLDFHarvesterRuntimeTableOidRep,subId,inst));
		}
	}

	/**
	 * Maps one column of one row to an SNMP value. Columns 1 to 20 become SnmpString and columns
	 * 25 to 65 become SnmpInt. A null getter result or an unknown column raises no-such-instance,
	 * which GET-NEXT treats as a signal to try the next row.
	 */
	protected void processGetRequest(SnmpVarBind var,int req,VarBindRequestEvent reqObj,WLDFHarvesterRuntimeEntry entry) throws AgentSnmpException {
		String value=null ;
		utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetRequest : req = "+req);
		switch(req){
			case WLDFHARVESTERRUNTIMEINDEX :
			{
				value=(String)entry.getWLDFHarvesterRuntimeIndex();
				if (value==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new  SnmpString(value));
				break;
			}
			case WLDFHARVESTERRUNTIMEOBJECTNAME:
			{
				value=(String)entry.getWLDFHarvesterRuntimeObjectName();
				if (value==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new  SnmpString(value));
				break;
			}
			case WLDFHARVESTERRUNTIMETYPE:
			{
				value=(String)entry.getWLDFHarvesterRuntimeType();
				if (value==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new  SnmpString(value));
				break;
			}
			case WLDFHARVESTERRUNTIMENAME:
			{
				value=(String)entry.getWLDFHarvesterRuntimeName();
				if (value==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new  SnmpString(value));
				break;
			}
			case WLDFHARVESTERRUNTIMEPARENT:
			{
				value=(String)entry.getWLDFHarvesterRuntimeParent();
				if (value==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new  SnmpString(value));
				break;
			}
			case WLDFHARVESTERRUNTIMESAMPLEPERIOD:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeSamplePeriod();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				// The Integer auto-unboxes into the int constructor. The null check above must
				// come first, or a missing value would throw NullPointerException instead of
				// no-such-instance.
				var.setVariable(new SnmpInt(val));
				break;
			}
			case WLDFHARVESTERRUNTIMETOTALSAMPLINGCYCLES:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeTotalSamplingCycles();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new SnmpInt(val));
				break;
			}
			case WLDFHARVESTERRUNTIMEMINIMUMSAMPLINGTIME:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeMinimumSamplingTime();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new SnmpInt(val));
				break;
			}
			case WLDFHARVESTERRUNTIMEMAXIMUMSAMPLINGTIME:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeMaximumSamplingTime();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new SnmpInt(val));
				break;
			}
			case WLDFHARVESTERRUNTIMETOTALSAMPLINGTIME:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeTotalSamplingTime();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new SnmpInt(val));
				break;
			}
			case WLDFHARVESTERRUNTIMEAVERAGESAMPLINGTIME:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeAverageSamplingTime();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new SnmpInt(val));
				break;
			}
			case WLDFHARVESTERRUNTIMECURRENTDATASAMPLECOUNT:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeCurrentDataSampleCount();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new SnmpInt(val));
				break;
			}
			case WLDFHARVESTERRUNTIMECURRENTSNAPSHOTSTARTTIME:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeCurrentSnapshotStartTime();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new SnmpInt(val));
				break;
			}
			case WLDFHARVESTERRUNTIMECURRENTSNAPSHOTELAPSEDTIME:
			{
				Integer val=(Integer)entry.getWLDFHarvesterRuntimeCurrentSnapshotElapsedTime();
				if (val==null) AgentUtil.throwNoSuchInstance(reqObj.getVersion());
				var.setVariable(new SnmpInt(val));
				break;
			}
		default :
			utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(reqObj.getVersion());
			break;
		}
		// Built from the entry's own instance OID. Under GET-NEXT this is the row actually
		// answered, which can lie beyond the row in the request.
		var.setObjectID(AgentUtil.getColumnarOid(WLDFHarvesterRuntimeTableOidRep,req,entry.getInstanceOID()));
	}
	/**
	 * Unlike GET, this path takes no lock, does no table refresh and does no server-up check, so
	 * it acts on whatever rows the model holds at that moment.
	 */
	protected void processSetRequest(SnmpVarBind var,AgentNode miNode,VarBindRequestEvent reqObj)throws AgentSnmpException{
		agentName.setPropertyRegistrationListener(reqObj.getPropertyRegistrationListener());
		WLDFHarvesterRuntimeEntry entry=null;
		int oid[]=(int[]) var.getObjectID().toValue();
		utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,miNode.getSubId(),var,oid));
		utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
	
		// Same 12-arc minimum as GET: a bare column OID names no row to set.
		if (oid.length<WLDFHarvesterRuntimeTableOidRep.length+2)  {
			//oid passed is =tableentryoid
			AgentUtil.throwNoSuchInstance(reqObj.getVersion());
		}
		//Oid passed is = tableentry+'.i1.................in'
		int []inst=(int[])AgentUtil.getInstance(oid,WLDFHarvesterRuntimeTableOidRep.length+1);
		entry=(WLDFHarvesterRuntimeEntry)tModelComplete.get(inst);
			// Only an SnmpInt value can be a delete request. Values of other types go straight on
			// to index checking.
			SnmpVar variable=var.getVariable();
			if (variable instanceof SnmpInt){
				//handle case if it's row status
				if (((Integer)variable.getVarObject()).intValue()==REMOVE_ENTRY){
					if (entry!=null) remove(entry);
					return;
				}
			}

			SnmpVar []indexVar=new SnmpVar[1];
			// the index is resolved as a single octet string (type 4)
			if(AgentUtil.resolveIndex(inst,new byte[]{4})==null){
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
				AgentUtil.throwBadValue("Rowstatus");
			}

			// A new row bound to the agent and to this index is added before the column is
			// examined. It therefore stays in the model even though every column case below
			// refuses the write.
			if (entry==null){
				entry=new WLDFHarvesterRuntimeEntry();
				entry.setAgentRef(agentName);
				entry.setInstanceOID(inst);
				tModelComplete.addRow(entry);
			}

		// The column comes from the matched MIB node, not from the OID arcs.
		int req=miNode.getSubId();
		utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : req = "+req);
		switch(req){
			// Each defined column is read-only and answers no-access. Any other sub-identifier
			// gets no-such-instance.
			case WLDFHARVESTERRUNTIMEINDEX :
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMEOBJECTNAME:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMETYPE:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMENAME:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMEPARENT:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMESAMPLEPERIOD:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMETOTALSAMPLINGCYCLES:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMEMINIMUMSAMPLINGTIME:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMEMAXIMUMSAMPLINGTIME:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMETOTALSAMPLINGTIME:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMEAVERAGESAMPLINGTIME:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMECURRENTDATASAMPLECOUNT:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMECURRENTSNAPSHOTSTARTTIME:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}			case WLDFHARVESTERRUNTIMECURRENTSNAPSHOTELAPSEDTIME:
			{
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqObj.getVersion());
				break;
			}		default :
			utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
		
			AgentUtil.throwNoSuchInstance(reqObj.getVersion());
			break;
		}
	}
	/**
	 * Finds the first row at or after the requested position whose value for this column is
	 * present, and answers with that row's OID.
	 */
	protected void processGetNextRequest(SnmpVarBind var,AgentNode miNode,VarBindRequestEvent reqObj)throws AgentSnmpException{
		utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(reqObj.getPropertyRegistrationListener());
		WLDFHarvesterRuntimeEntry entry=null;
		int oid[]=(int[]) var.getObjectID().toValue();
		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,miNode.getSubId(),var,oid));
		utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		
		synchronized (this) {
			ServerInfo serverInfo = super.setTableVectorForServer(reqObj);

			// WLS WLDFHarvesterRuntime specific.
			serverInfo.wldfHarvesterRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.wldfHarvesterRuntimeVector, ServerInfo.wldfHarvesterRuntime, "WLDFHarvesterRuntime","weblogic.management.snmp.agent.WLDFHarvesterRuntimeEntry","WLDFHarvesterRuntime");
			if ( preVector != serverInfo.wldfHarvesterRuntimeVector) { 
				setTableVector(serverInfo.wldfHarvesterRuntimeVector);
				preVector = serverInfo.wldfHarvesterRuntimeVector;
			}

			if (!serverInfo.isServerUp()) {
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down");
		
				// With the server down, the walk ends for this table.
				AgentUtil.throwNoNextObject();
			}
			int []inst=null;
			// A request that names only the table and column, for example
			// 1.3.6.1.4.1.140.625.483.1.10 with 11 arcs, starts the walk at the first row.
			if (oid.length<WLDFHarvesterRuntimeTableOidRep.length+2)  {
				//oid passed is =tableentryoid
				entry=(WLDFHarvesterRuntimeEntry)tModelComplete.getFirstEntry();
			}
			else { 
			//Oid passed is = tableentry+'.i1.................'
				//just get the instance and strip the subid
				inst=(int[])AgentUtil.getInstance(oid,WLDFHarvesterRuntimeTableOidRep.length+1);
				// Returns the row that follows the given index, so the requested row itself is
				// never answered here.
				entry=(WLDFHarvesterRuntimeEntry)tModelComplete.getNext(inst);
		
			}
			// Rows whose value for this column is null are skipped. For example, with rows A, B
			// and C where B has no parent, a GET-NEXT on the parent column from A returns C.
			while (entry!=null){
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try{
					// On success the overload has already written the value and the row's OID into
					// the varbind, so the method returns immediately.
					processGetRequest(var,miNode.getSubId(),reqObj,entry);
					return ;
				}
				catch (AgentSnmpException ade) {
					entry=(WLDFHarvesterRuntimeEntry) tModelComplete.getNextEntry(entry);
				}
			}
			// Reached only when no row after the starting point has a value for this column, so
			// the request moves past the table with no-next-object.
			if (entry==null){
				utils_2.debugPrintLow("WLDFHarvesterRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}
	}
	/**
	 * Deletes the row from the model. Any exception from deleteRow is discarded, so a SET of -1
	 * reports success even if the row stays in the model.
	 */
	private void remove(WLDFHarvesterRuntimeEntry entry) {
		try {
			tModelComplete.deleteRow(entry);
		} catch (Exception e) {
	  	}
	}
}
