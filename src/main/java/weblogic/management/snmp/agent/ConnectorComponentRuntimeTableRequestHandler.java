/*
 * Answers SNMP GET, GETNEXT and SET requests for a table whose rows are
 * ConnectorComponentRuntimeEntry objects held in the inherited tModelComplete model. GET and
 * GETNEXT first refresh the server's row vector through ServerInfo while holding this handler's
 * lock, and load it into the model only when a different vector object comes back. Both then read
 * one column of one row through the four-argument processGetRequest, which turns the entry's value
 * into an SnmpString or SnmpInt. SET writes no column: a SnmpInt of -1 removes the addressed row,
 * and any other value creates the row if absent, then fails with NoAccess for every known column.
 * Every request first fires a change event carrying its message type.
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
 * Each request OID is read as the table OID, then a column subid, then the row instance. The
 * column constants below drive both switch statements.
 */
public class ConnectorComponentRuntimeTableRequestHandler extends BaseTableRequestHandler {
	/**
	 * Column subids as they appear right after the table OID. getSubidList returns exactly these
	 * twenty values, so a new column needs a constant, a case in each switch and an entry there.
	 */
	static final int CONNECTORCOMPONENTRUNTIMEINDEX = 1;
	static final int CONNECTORCOMPONENTRUNTIMEOBJECTNAME = 5;
	static final int CONNECTORCOMPONENTRUNTIMETYPE = 10;
	static final int CONNECTORCOMPONENTRUNTIMENAME = 15;
	static final int CONNECTORCOMPONENTRUNTIMEPARENT = 20;
	static final int CONNECTORCOMPONENTRUNTIMEPOOLCOUNT = 25;
	static final int CONNECTORCOMPONENTRUNTIMEINBOUNDCONNECTIONSCOUNT = 30;
	static final int CONNECTORCOMPONENTRUNTIMEEISRESOURCEID = 35;
	static final int CONNECTORCOMPONENTRUNTIMEVERSIONID = 40;
	static final int CONNECTORCOMPONENTRUNTIMEACTIVEVERSIONID = 45;
	static final int CONNECTORCOMPONENTRUNTIMEVERSIONED = 50;
	static final int CONNECTORCOMPONENTRUNTIMEACTIVEVERSION = 55;
	static final int CONNECTORCOMPONENTRUNTIMEJNDINAME = 60;
	static final int CONNECTORCOMPONENTRUNTIMESTATE = 65;
	static final int CONNECTORCOMPONENTRUNTIMESUSPENDEDSTATE = 70;
	static final int CONNECTORCOMPONENTRUNTIMEDESCRIPTION = 75;
	static final int CONNECTORCOMPONENTRUNTIMEEISTYPE = 80;
	static final int CONNECTORCOMPONENTRUNTIMESPECVERSION = 85;
	static final int CONNECTORCOMPONENTRUNTIMEVENDORNAME = 90;
	static final int CONNECTORCOMPONENTRUNTIMEVERSION = 95;


	/**
	 * Table OID prefix. Its length L fixes the layout of a request OID: the column subid is at
	 * index L and the row instance starts at index L+1. With these ten arcs, a full request OID
	 * has at least twelve.
	 */
	private static final int[] connectorComponentRuntimeTableOidRep = {1,3,6,1,4,1,140,625,457,1,
	};
	/**
	 * A SET whose value is a SnmpInt equal to this removes the addressed row instead of writing a
	 * column.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Returns the field itself rather than a copy, so any change a caller makes to the array
	 * affects every handler of this class.
	 */
	public static int[] getConnectorComponentRuntimeTableOidRep() {
		return connectorComponentRuntimeTableOidRep;
	}

	public int[] getOidRep() {
		return connectorComponentRuntimeTableOidRep;
	}

	/**
	 * Builds a new array on each call, unlike the OID getters. It must stay in step with the
	 * column constants.
	 */
	protected int[] getSubidList() {
		return new int[] { 1, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95 };
	}

	/**
	 * The vector last passed to setTableVector. It is compared by reference, so the model is
	 * reloaded only when ServerInfo hands back a different Vector object. It is read and written
	 * only inside synchronized(this) blocks.
	 */
	private Vector preVector = null;
		
	/**
	 * Starts with an empty model. Rows appear on the first GET or GETNEXT that loads the server's
	 * vector, or when a SET adds a row.
	 */
	public ConnectorComponentRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		this.tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Resolves a GET for one cell. It refreshes the table, checks that the server is up and the
	 * OID is long enough, looks up the row by instance, and delegates column formatting. Every
	 * failure is reported as NoSuchInstance for the request's SNMP version.
	 */
	protected void processGetRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent obj) throws AgentSnmpException {

		agentName.setPropertyRegistrationListener(obj.getPropertyRegistrationListener());
		int [] oidVal = (int[])varbind.getObjectID().toValue();
		utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetRequest ");

        // Listeners see the request before any lookup is done.
        VarBindRequestEvent evt = createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),varbind,oidVal);
        fireChangeEvent(evt);

		utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetRequest : oid = " +
			utils_2.intArrayToString(oidVal));

		// Refresh, lookup and reply run under one lock so a concurrent GETNEXT on this handler
		// cannot replace the table vector in between.
		synchronized (this) {

	    	ServerInfo serverInfo = super.setTableVectorForServer(obj);
			// The current vector is passed in and the result stored back. The reference check
			// below then decides whether the model needs reloading.
			serverInfo.connectorComponentRuntimeVector = serverInfo.getRuntimeMBeansVector
						(serverInfo.connectorComponentRuntimeVector, 1082130432,
						"ConnectorComponentRuntime", 
"weblogic.management.snmp.agent.ConnectorComponentRuntimeEntry",
				"connectorComponentRuntime");
			// Reloading only on a new Vector object avoids rebuilding the model on every request
			// when ServerInfo reuses its vector.
			if(preVector != serverInfo.connectorComponentRuntimeVector) {
				setTableVector(serverInfo.connectorComponentRuntimeVector);
				preVector = serverInfo.connectorComponentRuntimeVector; 
			}

			// This check comes after the refresh, so the model may already hold the new vector
			// even though the request fails.
			if(!serverInfo.isServerUp()){
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetRequest : " +
				                       "Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(obj.getVersion());
	        }

			// The OID must hold the column at index L and at least one instance arc at L+1. With L
			// = 10, an OID of length 11 (table plus column only) fails here.
			if (oidVal.length < connectorComponentRuntimeTableOidRep.length+2) {
	     	    AgentUtil.throwNoSuchInstance(obj.getVersion());
			}

			// Row key taken from position L+1 onward. It must match the instance OID the row was
			// stored under in tModelComplete.
			int[] instance = AgentUtil.getInstance(oidVal, connectorComponentRuntimeTableOidRep.length+1);
			ConnectorComponentRuntimeEntry rEntry = (ConnectorComponentRuntimeEntry) tModelComplete.get(instance);	
			// Column subid from the OID itself. For example, 15 selects the name column and 25 the
			// pool count.
			int req = oidVal[connectorComponentRuntimeTableOidRep.length];
			if (rEntry == null) {
				// The varbind gets -1 before NoSuchInstance is raised.
				SnmpInt sint = new SnmpInt(-1);
				varbind.setVariable(sint);
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetRequest : " +
				                       "Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(obj.getVersion());
			}
			// On success the varbind holds the value and the entry's columnar OID.
			processGetRequest(varbind,req,obj,rEntry);
			// Overwrites the OID set inside the call with one built from the requested instance
			// array and column.
			varbind.setObjectID(AgentUtil.getColumnarOid(connectorComponentRuntimeTableOidRep,  req,  instance));
		}
	}

	/**
	 * Fills the varbind with one column of the given entry and names it with the entry's own
	 * instance OID. A null value or an unknown subid throws NoSuchInstance. GETNEXT relies on that
	 * exception to skip rows.
	 */
	protected void processGetRequest(SnmpVarBind varbind, int req, VarBindRequestEvent obj, ConnectorComponentRuntimeEntry entry) throws AgentSnmpException {

		utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetRequest : req = " + req);
		// String columns become SnmpString and Integer columns become SnmpInt. Each case checks
		// for null first, so a missing value is an error rather than an empty reply.
		switch( req ){
			case CONNECTORCOMPONENTRUNTIMEINDEX:
				String connectorComponentRuntimeIndex = entry.getConnectorComponentRuntimeIndex();
				if(connectorComponentRuntimeIndex == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeIndex));
				break;
			case CONNECTORCOMPONENTRUNTIMEOBJECTNAME:
				String connectorComponentRuntimeObjectName = entry.getConnectorComponentRuntimeObjectName();
				if(connectorComponentRuntimeObjectName == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeObjectName));
				break;
			case CONNECTORCOMPONENTRUNTIMETYPE:
				String connectorComponentRuntimeType = entry.getConnectorComponentRuntimeType();
				if(connectorComponentRuntimeType == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeType));
				break;
			case CONNECTORCOMPONENTRUNTIMENAME:
				String connectorComponentRuntimeName = entry.getConnectorComponentRuntimeName();
				if(connectorComponentRuntimeName == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeName));
				break;
			case CONNECTORCOMPONENTRUNTIMEPARENT:
				String connectorComponentRuntimeParent = entry.getConnectorComponentRuntimeParent();
				if(connectorComponentRuntimeParent == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeParent));
				break;
			case CONNECTORCOMPONENTRUNTIMEPOOLCOUNT:
				Integer connectorComponentRuntimePoolCount = entry.getConnectorComponentRuntimePoolCount();
				if(connectorComponentRuntimePoolCount == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				// The null check above keeps a null Integer from reaching the unboxing into
				// SnmpInt.
				varbind.setVariable(new SnmpInt(connectorComponentRuntimePoolCount));
				break;
			case CONNECTORCOMPONENTRUNTIMEINBOUNDCONNECTIONSCOUNT:
				Integer connectorComponentRuntimeInboundConnectionsCount = entry.getConnectorComponentRuntimeInboundConnectionsCount();
				if(connectorComponentRuntimeInboundConnectionsCount == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpInt(connectorComponentRuntimeInboundConnectionsCount));
				break;
			case CONNECTORCOMPONENTRUNTIMEEISRESOURCEID:
				String connectorComponentRuntimeEISResourceId = entry.getConnectorComponentRuntimeEISResourceId();
				if(connectorComponentRuntimeEISResourceId == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeEISResourceId));
				break;
			case CONNECTORCOMPONENTRUNTIMEVERSIONID:
				String connectorComponentRuntimeVersionId = entry.getConnectorComponentRuntimeVersionId();
				if(connectorComponentRuntimeVersionId == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeVersionId));
				break;
			case CONNECTORCOMPONENTRUNTIMEACTIVEVERSIONID:
				String connectorComponentRuntimeActiveVersionId = entry.getConnectorComponentRuntimeActiveVersionId();
				if(connectorComponentRuntimeActiveVersionId == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeActiveVersionId));
				break;
			case CONNECTORCOMPONENTRUNTIMEVERSIONED:
				Integer connectorComponentRuntimeVersioned = entry.getConnectorComponentRuntimeVersioned();
				if(connectorComponentRuntimeVersioned == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				// Sent as a plain integer, exactly as the entry returns it, with no mapping of
				// values.
				varbind.setVariable(new SnmpInt(connectorComponentRuntimeVersioned));
				break;
			case CONNECTORCOMPONENTRUNTIMEACTIVEVERSION:
				Integer connectorComponentRuntimeActiveVersion = entry.getConnectorComponentRuntimeActiveVersion();
				if(connectorComponentRuntimeActiveVersion == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpInt(connectorComponentRuntimeActiveVersion));
				break;
			case CONNECTORCOMPONENTRUNTIMEJNDINAME:
				String connectorComponentRuntimeJndiName = entry.getConnectorComponentRuntimeJndiName();
				if(connectorComponentRuntimeJndiName == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeJndiName));
				break;
			case CONNECTORCOMPONENTRUNTIMESTATE:
				String connectorComponentRuntimeState = entry.getConnectorComponentRuntimeState();
				if(connectorComponentRuntimeState == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeState));
				break;
			case CONNECTORCOMPONENTRUNTIMESUSPENDEDSTATE:
				Integer connectorComponentRuntimeSuspendedState = entry.getConnectorComponentRuntimeSuspendedState();
				if(connectorComponentRuntimeSuspendedState == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpInt(connectorComponentRuntimeSuspendedState));
				break;
			case CONNECTORCOMPONENTRUNTIMEDESCRIPTION:
				String connectorComponentRuntimeDescription = entry.getConnectorComponentRuntimeDescription();
				if(connectorComponentRuntimeDescription == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeDescription));
				break;
			case CONNECTORCOMPONENTRUNTIMEEISTYPE:
				String connectorComponentRuntimeEISType = entry.getConnectorComponentRuntimeEISType();
				if(connectorComponentRuntimeEISType == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeEISType));
				break;
			case CONNECTORCOMPONENTRUNTIMESPECVERSION:
				String connectorComponentRuntimeSpecVersion = entry.getConnectorComponentRuntimeSpecVersion();
				if(connectorComponentRuntimeSpecVersion == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeSpecVersion));
				break;
			case CONNECTORCOMPONENTRUNTIMEVENDORNAME:
				String connectorComponentRuntimeVendorName = entry.getConnectorComponentRuntimeVendorName();
				if(connectorComponentRuntimeVendorName == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeVendorName));
				break;
			case CONNECTORCOMPONENTRUNTIMEVERSION:
				String connectorComponentRuntimeVersion = entry.getConnectorComponentRuntimeVersion();
				if(connectorComponentRuntimeVersion == null){
					AgentUtil.throwNoSuchInstance(obj.getVersion());
				}

				varbind.setVariable(new SnmpString(connectorComponentRuntimeVersion));
				break;
			// Any subid not in the constant list, such as 2 or 100, lands here.
			default:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetRequest : " +
					       "Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(obj.getVersion());
		}

		// The OID is built from the entry, not the request. This lets GETNEXT reply with the row
		// it actually found, e.g. table, column 15, then that row's instance arcs.
		varbind.setObjectID(AgentUtil.getColumnarOid(connectorComponentRuntimeTableOidRep,  req,  entry.getInstanceOID()));
	}

	/**
	 * Handles SET. Unlike GET and GETNEXT it takes no lock and does not refresh the table from the
	 * server, so it acts on whatever rows the model holds now.
	 */
	protected void processSetRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent obj) throws AgentSnmpException {

		agentName.setPropertyRegistrationListener(obj.getPropertyRegistrationListener());
		int [] oidVal = (int[])varbind.getObjectID().toValue();
		utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest ");

		VarBindRequestEvent evt = createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),varbind,oidVal);
		fireChangeEvent(evt);

		utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : oid = " +
				utils_2.intArrayToString(oidVal));

		// Same length rule as GET: the column at index L and at least one instance arc are
		// required.
		if (oidVal.length < connectorComponentRuntimeTableOidRep.length+2) {
	     	AgentUtil.throwNoSuchInstance(obj.getVersion());
		}

		int[] instance = AgentUtil.getInstance(oidVal, connectorComponentRuntimeTableOidRep.length+1);
		ConnectorComponentRuntimeEntry rEntry = (ConnectorComponentRuntimeEntry) tModelComplete.get(instance);
		SnmpVar v = (SnmpVar) varbind.getVariable();

		// Removal is chosen by value alone. Any column subid with a SnmpInt of -1 removes the row,
		// before the index or the column is checked.
		if(v instanceof SnmpInt && ((Integer) v.getVarObject()).intValue() == REMOVE_ENTRY) {
			if(rEntry != null) {
				remove(rEntry);
			}
			// Returns normally whether or not a row existed, so removing a missing row is not an
			// error.
			return;
		}

		SnmpVar[] indices = new SnmpVar[1];
		// Resolves the instance arcs against the one-element index type array. A null result means
		// the instance did not parse as that index.
		SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte [] {4});

		if(indexVar == null) {
			utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
			                       "Throwing BadValue -> indexVar is null");
			// Reported as BadValue with the given label, not as NoSuchInstance.
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is created and added before the column switch. Because every known column
		// then throws NoAccess, the new row stays in the model after the error.
		if(rEntry == null) {
			rEntry = new ConnectorComponentRuntimeEntry();
			rEntry.setAgentRef(agentName);
			rEntry.setInstanceOID(instance);
			tModelComplete.addRow(rEntry);
		}

		// The column comes from the agent node rather than from oidVal[L]. The two are expected to
		// agree for a registered column.
		int req = node.getSubId();
		utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : req = " + req);
		switch( req ){
			// All twenty columns are read-only here. The break after each throw is reached only if
			// the throw helper returns.
			case CONNECTORCOMPONENTRUNTIMEINDEX:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMETYPE:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMENAME:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEPARENT:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEPOOLCOUNT:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEINBOUNDCONNECTIONSCOUNT:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEEISRESOURCEID:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEVERSIONID:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEACTIVEVERSIONID:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEVERSIONED:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEACTIVEVERSION:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEJNDINAME:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMESTATE:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMESUSPENDEDSTATE:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEDESCRIPTION:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEEISTYPE:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMESPECVERSION:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEVENDORNAME:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			case CONNECTORCOMPONENTRUNTIMEVERSION:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(obj.getVersion());
				break;
			// Subids outside the column list give NoSuchInstance rather than NoAccess.
			default:
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processSetRequest : " +
				                       "Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(obj.getVersion());
		}
	}

	/**
	 * Finds the next row after the requested instance that has a value in the requested column.
	 * The walk stays within that column: after the last row it ends with NoNextObject rather than
	 * moving to another column.
	 */
	protected void processGetNextRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent obj) throws AgentSnmpException {
		utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(obj.getPropertyRegistrationListener());
		int [] oidVal = (int[])varbind.getObjectID().toValue();

		VarBindRequestEvent evt = createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,node.getSubId(),varbind,oidVal);

		fireChangeEvent(evt);

		utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetNextRequest : oid = " +
			utils_2.intArrayToString(oidVal));


		synchronized (this) {

	    	// Same refresh as in GET, so a GETNEXT walk sees the latest vector from the server.
	    	ServerInfo serverInfo = super.setTableVectorForServer(obj);
			serverInfo.connectorComponentRuntimeVector = serverInfo.getRuntimeMBeansVector
						(serverInfo.connectorComponentRuntimeVector, 1082130432,
						"ConnectorComponentRuntime", 
"weblogic.management.snmp.agent.ConnectorComponentRuntimeEntry",
				"connectorComponentRuntime");
			if(preVector != serverInfo.connectorComponentRuntimeVector) {
				setTableVector(serverInfo.connectorComponentRuntimeVector);
				preVector = serverInfo.connectorComponentRuntimeVector; 
			}

			// As with GET, a down server throws NoSuchInstance.
			if(!serverInfo.isServerUp()){
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(obj.getVersion());
	        }


			ConnectorComponentRuntimeEntry nMIBObj = null;

			// An OID with no instance arcs, such as the table OID plus a column, starts the walk
			// at the first row.
			if (oidVal.length  < connectorComponentRuntimeTableOidRep.length+2) {
				nMIBObj = (ConnectorComponentRuntimeEntry) tModelComplete.getFirstEntry();
			}else{
				int[] instance = AgentUtil.getInstance(oidVal, connectorComponentRuntimeTableOidRep.length+1);
				// getNext returns the row after the given instance, so the requested row itself is
				// never returned.
				nMIBObj = (ConnectorComponentRuntimeEntry) tModelComplete.getNext(instance);
			}

			// skip entries whose requested column has no value
			while (nMIBObj!= null) {
				utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try {
					// Uses node.getSubId() as the column. Success sets the reply and the found
					// row's OID, then returns. For example, if the next row's description is null,
					// the NoSuchInstance it throws is caught and the row after it is tried.
					processGetRequest(varbind, node.getSubId(), obj, nMIBObj);
					return;
				}
				catch(AgentSnmpException e) {
					// Any AgentSnmpException from the column read moves on to the next row,
					// including the default case for an unknown column. With no column match,
					// every row is tried.
					nMIBObj = (ConnectorComponentRuntimeEntry) tModelComplete.getNextEntry(nMIBObj);
				}
			}

	  		// Reached once the rows are used up, including when the model is empty.
	  		if (nMIBObj == null) {
				        utils_2.debugPrintLow("ConnectorComponentRuntimeTableRequestHandler : processGetNextRequest : " +
				                               "Throwing NoNextObject -> Entry is null");
					AgentUtil.throwNoNextObject();
			}
		}
	}


	/**
	 * Deletes the row from the table model. Any exception from deleteRow is discarded, so a
	 * removal request never reports a failure.
	 */
	private void remove(ConnectorComponentRuntimeEntry rEntry) {
		try {
			tModelComplete.deleteRow(rEntry);
		} catch (Exception e) {}
	}
}
