/*
 * Answers SNMP GET, GETNEXT and SET requests for a table whose rows are NonXAResourceRuntimeEntry
 * objects held in tModelComplete. GET and GETNEXT first use the ServerInfo selected by the request
 * to refresh its NonXAResourceRuntime vector, and reload the table model only when that vector is
 * a different object than last time. Both then refuse the request while the server is down and
 * find the row by the instance part of the OID. SET gives no write access to any column, but it
 * can add an empty row for a new index or delete a row when the value is the integer -1. The
 * refresh and lookup in GET and GETNEXT run while holding this handler's monitor.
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
 * Handler for one table, bound to a single BEA_WEBLOGIC_MIB agent passed to the constructor.
 */
public  class NonXAResourceRuntimeTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Column subids: each is the number that follows the table OID in a request OID, and it
	 * selects the case in the switch statements below.
	 */
	static final int NONXARESOURCERUNTIMEINDEX=1;

	static final int NONXARESOURCERUNTIMEOBJECTNAME=5;

	static final int NONXARESOURCERUNTIMETYPE=10;

	static final int NONXARESOURCERUNTIMENAME=15;

	static final int NONXARESOURCERUNTIMEPARENT=20;

	static final int NONXARESOURCERUNTIMENONXARESOURCENAME=21;

	/**
	 * The table OID has 10 subids, and every offset below is derived from its length: the column
	 * is at index 10 and the row instance starts at index 11.
	 */
	private static final int[] nonXAResourceRuntimeTableOidRep =  {1,3,6,1,4,1,140,625,356,1};

	/**
	 * Returns the array itself, not a copy, so a caller that writes into it changes the OID this
	 * handler matches against.
	 */
	public static int[] getNonXAResourceRuntimeTableOidRep() { 
		return nonXAResourceRuntimeTableOidRep;
	}

	public int[] getOidRep() { 
		return nonXAResourceRuntimeTableOidRep;
	}

	protected int[] getSubidList() {

		// The six column subids in ascending order, the same values that the switch statements
		// accept.
		int subids[] = new int[] {NONXARESOURCERUNTIMEINDEX, NONXARESOURCERUNTIMEOBJECTNAME, NONXARESOURCERUNTIMETYPE, NONXARESOURCERUNTIMENAME, NONXARESOURCERUNTIMEPARENT, NONXARESOURCERUNTIMENONXARESOURCENAME, };
		return subids;
	}


	/**
	 * Marker value: a GET on a missing row puts it in the varbind, and a SET with this integer
	 * value deletes the row.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * The last vector passed to setTableVector, compared by reference so that the table model is
	 * rebuilt only when ServerInfo returns a new Vector object.
	 */
	private Vector preVector = null;

	/**Constructor of NonXAResourceRuntime class
	 *@param An instance of BEA_WEBLOGIC_MIB Class
	 */
	public NonXAResourceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
		// Starts empty; rows come from setTableVector on GET or GETNEXT, or from a SET that names
		// a new index.
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}


	/**Processes the SnmpVarBind passed as an argument.
	 *@param a SnmpVarBind
	 *@param an AgentNode
	 *@param a VarBindRequestEvent
	 *@exception AgentSnmpException Gets thrown to the calling method if encountered any error during the get request processing
	 */
	protected void processGetRequest(SnmpVarBind vb,AgentNode node,VarBindRequestEvent vbre) throws AgentSnmpException {
		// The listener is set again on every request, because it comes from the current event.
		agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());
		SnmpVar var = null;
		int[] oid = (int[]) vb.getObjectID().toValue();
		utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest ");
		// The change event is fired before any validation, so it is sent even for requests that
		// then fail.
		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),vb,oid));
		utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		// Holds the handler's monitor so that concurrent requests do not reload the table model
		// while another one is reading it.
		synchronized(this) {
			ServerInfo serverInfo =  super.setTableVectorForServer(vbre);
			serverInfo.nonXAResourceRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.nonXAResourceRuntimeVector,
					ServerInfo.nonXAResourceRuntime,
					"NonXAResourceRuntime",
					"weblogic.management.snmp.agent.NonXAResourceRuntimeEntry",
					"NonXAResourceRuntime");
			// Reload only on a new vector object; if ServerInfo returns the same Vector, the
			// existing rows are kept.
			if(preVector != serverInfo.nonXAResourceRuntimeVector) {
				setTableVector(serverInfo.nonXAResourceRuntimeVector);
				preVector = serverInfo.nonXAResourceRuntimeVector;
			}
			// Rows may still be loaded, but nothing is served while the server is down.
			if(!serverInfo.isServerUp()) {
				utils_2.debugPrintLow("NonXAResourceTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(vbre.getVersion());
			}

			// At least 12 subids are needed: 10 for the table OID, one for the column and at least
			// one for the instance.
			if(oid.length < ( nonXAResourceRuntimeTableOidRep.length + 2 ))
				AgentUtil.throwNoSuchInstance(vbre.getVersion());
			int []instanceOID = null;
			// For example, with OID 1.3.6.1.4.1.140.625.356.1.15.3.97.98.99 the column is 15 and
			// the instance is the subids from index 11 on: 3.97.98.99.
			instanceOID = AgentUtil.getInstance(oid,nonXAResourceRuntimeTableOidRep.length + 1);
			NonXAResourceRuntimeEntry nonXAResourceRuntimeEntry=(NonXAResourceRuntimeEntry) tModelComplete.get(instanceOID);
			int requestId = oid[ nonXAResourceRuntimeTableOidRep.length];
			if(nonXAResourceRuntimeEntry==null) {
				// -1 is placed in the varbind before NoSuchInstance is thrown.
				vb.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(vbre.getVersion());
			}
			// The column value is read from the row; a null value or an unknown column throws
			// before the OID is rewritten below.
			processGetRequest(vb,requestId,vbre,nonXAResourceRuntimeEntry);
			// Restores the columnar OID from the requested instance, on top of the OID the inner
			// call set from the row.
			vb.setObjectID(AgentUtil.getColumnarOid(nonXAResourceRuntimeTableOidRep,requestId,instanceOID));

		}
	}

	/**Processes the SnmpVarBind passed as an argument.
	 *@param a SnmpVarBind
	 *@param an AgentNode
	 *@param a VarBindRequestEvent
	 *@exception AgentSnmpException Gets thrown to the calling method if encountered any error during the get request processing
	 */
	protected void processGetRequest(SnmpVarBind vb,int req,VarBindRequestEvent vbre,NonXAResourceRuntimeEntry entry) throws AgentSnmpException {
		SnmpVar var = null;
		utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest : req = "+req);
		// Every column is a string read from the row and wrapped in an SnmpString; a null value
		// throws NoSuchInstance, which lets GETNEXT skip that row.
		switch(req) {

			case NONXARESOURCERUNTIMEINDEX:
				String nonXAResourceRuntimeIndex = entry.getNonXAResourceRuntimeIndex();
				if(nonXAResourceRuntimeIndex==null)
					AgentUtil.throwNoSuchInstance(vbre.getVersion());
				var = new SnmpString(nonXAResourceRuntimeIndex);
				vb.setVariable(var);
				break;

			case NONXARESOURCERUNTIMEOBJECTNAME:
				String nonXAResourceRuntimeObjectName = entry.getNonXAResourceRuntimeObjectName();
				if(nonXAResourceRuntimeObjectName==null)
					AgentUtil.throwNoSuchInstance(vbre.getVersion());
				var = new SnmpString(nonXAResourceRuntimeObjectName);
				vb.setVariable(var);
				break;

			case NONXARESOURCERUNTIMETYPE:
				String nonXAResourceRuntimeType = entry.getNonXAResourceRuntimeType();
				if(nonXAResourceRuntimeType==null)
					AgentUtil.throwNoSuchInstance(vbre.getVersion());
				var = new SnmpString(nonXAResourceRuntimeType);
				vb.setVariable(var);
				break;

			case NONXARESOURCERUNTIMENAME:
				String nonXAResourceRuntimeName = entry.getNonXAResourceRuntimeName();
				if(nonXAResourceRuntimeName==null)
					AgentUtil.throwNoSuchInstance(vbre.getVersion());
				var = new SnmpString(nonXAResourceRuntimeName);
				vb.setVariable(var);
				break;

			case NONXARESOURCERUNTIMEPARENT:
				String nonXAResourceRuntimeParent = entry.getNonXAResourceRuntimeParent();
				if(nonXAResourceRuntimeParent==null)
					AgentUtil.throwNoSuchInstance(vbre.getVersion());
				var = new SnmpString(nonXAResourceRuntimeParent);
				vb.setVariable(var);
				break;

			case NONXARESOURCERUNTIMENONXARESOURCENAME:
				String nonXAResourceRuntimeNonXAResourceName = entry.getNonXAResourceRuntimeNonXAResourceName();
				if(nonXAResourceRuntimeNonXAResourceName==null)
					AgentUtil.throwNoSuchInstance(vbre.getVersion());
				var = new SnmpString(nonXAResourceRuntimeNonXAResourceName);
				vb.setVariable(var);
				break;

			default:
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(vbre.getVersion());
		}
		// The response OID is built from the row's own instance OID, which is what makes GETNEXT
		// report the row it actually found.
		vb.setObjectID(AgentUtil.getColumnarOid(nonXAResourceRuntimeTableOidRep,req,entry.getInstanceOID()));
	}

	/**Processes the SnmpVarBind passed as an argument.
	 *@param a SnmpVarBind
	 *@param an AgentNode
	 *@param a VarBindRequestEvent
	 *@exception AgentSnmpException Gets thrown to the calling method if encountered any error during the set request processing
	 */
	protected void processSetRequest(SnmpVarBind vb,AgentNode node,VarBindRequestEvent vbre) throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());
		SnmpVar var=null;
		int[] oid = (int[]) vb.getObjectID().toValue();
		utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest ");
		// Unlike GET, SET does no server refresh and takes no lock; it works only on the rows
		// already in tModelComplete.
		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),vb,oid));
		utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
		if(oid.length < ( nonXAResourceRuntimeTableOidRep.length + 2 ))
			AgentUtil.throwNoSuchInstance(vbre.getVersion());
		int []instanceOID = null;

		instanceOID = AgentUtil.getInstance(oid,nonXAResourceRuntimeTableOidRep.length + 1);
		NonXAResourceRuntimeEntry nonXAResourceRuntimeEntry= (NonXAResourceRuntimeEntry) tModelComplete.get(instanceOID);

		SnmpVar val = vb.getVariable();
		// The delete check comes before the index is resolved, so any instance can be sent;
		// deleting a row that does not exist does nothing and still succeeds.
		if ((val instanceof SnmpInt) && (((Integer)val.getVarObject()).intValue() == REMOVE_ENTRY)) {
			if(nonXAResourceRuntimeEntry != null) remove(nonXAResourceRuntimeEntry);
			return;
		}

		SnmpVar[] indexVars = null;

		indexVars = new SnmpVar[1];
		// the table is indexed by a single OCTET STRING (type 4)
		indexVars[0] = AgentUtil.resolveIndex(instanceOID,new byte[] {4});

		// If the instance cannot be read as a single octet-string index, the request fails with
		// BadValue and no row is created.
		if(indexVars[0] == null) {
			utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// The new row is added before the column is checked, so it stays in the model even when
		// the switch below throws NoAccess.
		if(nonXAResourceRuntimeEntry == null) {
			nonXAResourceRuntimeEntry = new NonXAResourceRuntimeEntry();
			nonXAResourceRuntimeEntry.setAgentRef(agentName);
			nonXAResourceRuntimeEntry.setInstanceOID(instanceOID);
			tModelComplete.addRow(nonXAResourceRuntimeEntry);
		}

		// The column comes from the tree node, not from the OID.
		int requestId = node.getSubId();
		utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : req = "+requestId);
		switch(requestId) {

			// Every column is read-only: a SET on any known column ends with NoAccess.
			case NONXARESOURCERUNTIMEINDEX:
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbre.getVersion());
				break;

			case NONXARESOURCERUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbre.getVersion());
				break;

			case NONXARESOURCERUNTIMETYPE:
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbre.getVersion());
				break;

			case NONXARESOURCERUNTIMENAME:
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbre.getVersion());
				break;

			case NONXARESOURCERUNTIMEPARENT:
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbre.getVersion());
				break;

			case NONXARESOURCERUNTIMENONXARESOURCENAME:
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbre.getVersion());
				break;

			// A subid that is not a known column is reported as NoSuchInstance.
			default:
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(vbre.getVersion());
		}  
	}

	/**Processes the SnmpVarBind passed as an argument.
	 *@param a SnmpVarBind
	 *@param an AgentNode
	 *@param a VarBindRequestEvent
	 *@exception AgentSnmpException Gets thrown to the calling method if encountered any error during the getnext request processing
	 */

	protected void processGetNextRequest( SnmpVarBind vb,AgentNode node,VarBindRequestEvent vbre) throws AgentSnmpException {
		utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());
		SnmpVar var = null;
		int[] oid = (int[]) vb.getObjectID().toValue();
		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,node.getSubId(),vb,oid));
		utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		synchronized(this) {
			ServerInfo serverInfo =  super.setTableVectorForServer(vbre);
			serverInfo.nonXAResourceRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.nonXAResourceRuntimeVector,
					ServerInfo.nonXAResourceRuntime,
					"NonXAResourceRuntime",
					"weblogic.management.snmp.agent.NonXAResourceRuntimeEntry",
					"NonXAResourceRuntime");
			if(preVector != serverInfo.nonXAResourceRuntimeVector) {
				setTableVector(serverInfo.nonXAResourceRuntimeVector);
				preVector = serverInfo.nonXAResourceRuntimeVector;
			}
			if(!serverInfo.isServerUp()) {
				utils_2.debugPrintLow("NonXAResourceTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(vbre.getVersion());
			}

			int[] instanceOID = null;

			NonXAResourceRuntimeEntry nonXAResourceRuntimeEntry=null;
			// An OID that has no instance part, such as the table or column OID alone, starts the
			// walk at the first row.
			if(oid.length < (nonXAResourceRuntimeTableOidRep.length + 2 )) {
				nonXAResourceRuntimeEntry=(NonXAResourceRuntimeEntry) tModelComplete.getFirstEntry();
			} else {
				instanceOID = AgentUtil.getInstance(oid,nonXAResourceRuntimeTableOidRep.length + 1);
				// Otherwise the walk continues from the row after the given instance, so the
				// instance does not need to exist.
				nonXAResourceRuntimeEntry=(NonXAResourceRuntimeEntry) tModelComplete.getNext(instanceOID);
			}
			// Tries the same column on each row in turn until one returns a value.
			while(nonXAResourceRuntimeEntry != null) {
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try {
					processGetRequest(vb,node.getSubId(),vbre,nonXAResourceRuntimeEntry);
					return;
				}catch(AgentSnmpException aex) {

					// A row whose value is null for this column is skipped, not reported.
					nonXAResourceRuntimeEntry=(NonXAResourceRuntimeEntry) tModelComplete.getNextEntry(nonXAResourceRuntimeEntry);
					continue;
				}
			}
			// No row after the start point has a value for this column, so the walk moves past the
			// table.
			if (nonXAResourceRuntimeEntry == null) {
				utils_2.debugPrintLow("NonXAResourceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}
	}



	/**
	 * Removes the row; any exception from deleteRow is caught and dropped, so the delete path of
	 * SET returns normally.
	 */
	private void remove(NonXAResourceRuntimeEntry entry)  {
		try{
			tModelComplete.deleteRow(entry);
		}catch(Exception e){;}
	}
}
