/*
 * Serves SNMP GET, GETNEXT and SET requests for a table of server channel runtime rows, each row a
 * ServerChannelRuntimeEntry keyed by its instance OID in the table model tModelComplete. Read
 * requests first refresh that model under the handler's lock: the base class picks a ServerInfo
 * for the event, the ServerInfo hands back the current entry vector, and the vector is loaded into
 * the model when it is a different object from preVector. GET then splits the request OID into
 * column and instance, finds the row and passes it to a column switch that wraps the row's value
 * as an SnmpString or SnmpInt. GETNEXT walks rows onward from the given instance through the same
 * switch, skipping rows whose column has no value. SET rejects every known column as not writable,
 * except that an integer value of -1 deletes the row.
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

public class ServerChannelRuntimeTableRequestHandler extends BaseTableRequestHandler {


	/**
	 * Column numbers: the subid that follows the table OID in a request, spaced five apart.
	 */
	static final int SERVERCHANNELRUNTIMEINDEX	=	1;
	static final int SERVERCHANNELRUNTIMEOBJECTNAME	=	5;
	static final int SERVERCHANNELRUNTIMETYPE	=	10;
	static final int SERVERCHANNELRUNTIMENAME	=	15;
	static final int SERVERCHANNELRUNTIMEPARENT	=	20;
	static final int SERVERCHANNELRUNTIMEBYTESRECEIVEDCOUNT	=	25;
	static final int SERVERCHANNELRUNTIMEBYTESSENTCOUNT	=	30;
	static final int SERVERCHANNELRUNTIMECHANNELNAME	=	35;
	static final int SERVERCHANNELRUNTIMECONNECTIONSCOUNT	=	40;
	static final int SERVERCHANNELRUNTIMEACCEPTCOUNT	=	45;
	static final int SERVERCHANNELRUNTIMEMESSAGESRECEIVEDCOUNT	=	50;
	static final int SERVERCHANNELRUNTIMEMESSAGESSENTCOUNT	=	55;
	static final int SERVERCHANNELRUNTIMEPUBLICURL	=	60;

	/**
	 * Table OID, ten subids long; every length check and every index into a request OID below
	 * counts from this length.
	 */
	private static final int[] serverChannelRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 366, 1};

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the OID this
	 * handler answers for.
	 */
	public static int[] getServerChannelRuntimeTableOidRep() {
	    return serverChannelRuntimeTableOidRep;
        }

	public int[] getOidRep() {
		return serverChannelRuntimeTableOidRep;
	}

	/**
	 * Lists all thirteen column subids in declaration order; a new array is built on each call.
	 */
	protected int[] getSubidList() {
        return new int[] {
		    SERVERCHANNELRUNTIMEINDEX,
		    SERVERCHANNELRUNTIMEOBJECTNAME,
		    SERVERCHANNELRUNTIMETYPE,
		    SERVERCHANNELRUNTIMENAME,
		    SERVERCHANNELRUNTIMEPARENT,
		    SERVERCHANNELRUNTIMEBYTESRECEIVEDCOUNT,
		    SERVERCHANNELRUNTIMEBYTESSENTCOUNT,
		    SERVERCHANNELRUNTIMECHANNELNAME,
		    SERVERCHANNELRUNTIMECONNECTIONSCOUNT,
		    SERVERCHANNELRUNTIMEACCEPTCOUNT,
		    SERVERCHANNELRUNTIMEMESSAGESRECEIVEDCOUNT,
		    SERVERCHANNELRUNTIMEMESSAGESSENTCOUNT,
		    SERVERCHANNELRUNTIMEPUBLICURL
	     };
	}

	/**
	 * Sentinel value: a SET of integer -1 deletes a row, and a GET on a missing row leaves -1 in
	 * the varbind before reporting noSuchInstance.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * tModelComplete and agentName are fields of the base class; the model starts empty and is
	 * filled on the first GET or GETNEXT through setTableVector.
	 */
	public ServerChannelRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Handles a GET whose OID is table OID, column subid, then the row instance subids.
	 */
	protected void processGetRequest(SnmpVarBind varBind, AgentNode oidNode, VarBindRequestEvent event) throws AgentSnmpException{
		// Each handler method first passes the event's property registration listener to the
		// agent.
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		Object vc = null ;
		int[] oid = (int []) varBind.getObjectID().toValue();
		utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetRequest ");
		// The change event fires before any lookup, so listeners see the request even when it ends
		// in noSuchInstance.
		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, oidNode.getSubId(), varBind, oid));
		utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
		// The lock covers the refresh of the model and preVector as well as the row lookup, so two
		// requests cannot interleave a reload with a read.
		synchronized(this){
			// The base class chooses the ServerInfo for this event; its vector of channel runtime
			// entries is refreshed and stored back on it.
			ServerInfo serverInfo = super.setTableVectorForServer(event);
			serverInfo.serverChannelRuntimeVector  =  serverInfo.getRuntimeMBeansVector(
					serverInfo.serverChannelRuntimeVector, ServerInfo.serverChannelRuntime, "ServerChannelRuntime", "weblogic.management.snmp.agent.ServerChannelRuntimeEntry", "serverChannelRuntime");
			// Reference comparison: the model is reloaded only when getRuntimeMBeansVector returns
			// a different Vector object than the one loaded last time.
			if ( preVector != serverInfo.serverChannelRuntimeVector ) {
				setTableVector(serverInfo.serverChannelRuntimeVector);
				preVector = serverInfo.serverChannelRuntimeVector ;
			}
			// When the server is down the request is answered with noSuchInstance, even though the
			// model has just been refreshed.
			if (!serverInfo.isServerUp()){
				utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down" );
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			int oidLength = oid.length;
			// At least twelve subids are needed: ten for the table, one for the column and one or
			// more for the instance. For example, an OID of exactly the table OID plus column 15
			// has eleven subids and gets noSuchInstance.
			if (oidLength < serverChannelRuntimeTableOidRep.length + 2) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			// The instance is every subid from position 11 on; with a 14-subid OID that is the
			// last three.
			int[] instance = AgentUtil.getInstance(oid,
					serverChannelRuntimeTableOidRep.length + 1);
			ServerChannelRuntimeEntry entry = (ServerChannelRuntimeEntry)tModelComplete.get(instance);
			// The column is the subid right after the table OID, position 10; for example 60
			// selects the public URL column.
			int req = oid[serverChannelRuntimeTableOidRep.length];

			// A missing row gets the -1 sentinel in the varbind and then noSuchInstance.
			if(entry ==null){
				varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null" );
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			// The column switch below fills in the value; if it reports an error, the OID reset on
			// the next line is not reached.
			processGetRequest(varBind,req,event,entry);
			// Sets the response OID again from the requested column and instance, the same row
			// that the switch already used.
			varBind.setObjectID(AgentUtil.getColumnarOid(serverChannelRuntimeTableOidRep,req,instance));
			return;
		}
	}

	/**
	 * Shared by GET and GETNEXT: maps a column number to the row's getter, reports noSuchInstance
	 * when the value is null, and otherwise stores it in the varbind. GETNEXT relies on that error
	 * to move on to the next row.
	 */
	protected void processGetRequest(SnmpVarBind varBind,int req, VarBindRequestEvent event,ServerChannelRuntimeEntry entry)
		throws AgentSnmpException {
		Object vc = null;
		utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetRequest : req = "  + req);
		// Nine columns are strings and four are counters; the counters come back as Integer and
		// are unboxed into an SnmpInt.
		switch(req){
			case SERVERCHANNELRUNTIMEINDEX:
			{
				String serverChannelRuntimeIndex = entry.getServerChannelRuntimeIndex();
				// A null value means the row has no data for this column, so it is answered as
				// missing rather than as an empty string.
				if (serverChannelRuntimeIndex == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(serverChannelRuntimeIndex));
			}
			break;
			case SERVERCHANNELRUNTIMEOBJECTNAME:
			{
				String serverChannelRuntimeObjectName = entry.getServerChannelRuntimeObjectName();
				if (serverChannelRuntimeObjectName == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(serverChannelRuntimeObjectName));
			}
			break;
			case SERVERCHANNELRUNTIMETYPE:
			{
				String serverChannelRuntimeType = entry.getServerChannelRuntimeType();
				if (serverChannelRuntimeType == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(serverChannelRuntimeType));
			}
			break;
			case SERVERCHANNELRUNTIMENAME:
			{
				String serverChannelRuntimeName = entry.getServerChannelRuntimeName();
				if (serverChannelRuntimeName == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(serverChannelRuntimeName));
			}
			break;
			case SERVERCHANNELRUNTIMEPARENT:
			{
				String serverChannelRuntimeParent = entry.getServerChannelRuntimeParent();
				if (serverChannelRuntimeParent == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(serverChannelRuntimeParent));
			}
			break;
			case SERVERCHANNELRUNTIMEBYTESRECEIVEDCOUNT:
			{
				// The counter is an Integer that may be null; the check below keeps a null from
				// being unboxed when the SnmpInt is built.
				Integer serverChannelRuntimeBytesReceivedCount = entry.getServerChannelRuntimeBytesReceivedCount();
				if (serverChannelRuntimeBytesReceivedCount == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpInt(serverChannelRuntimeBytesReceivedCount));
			}
			break;
			case SERVERCHANNELRUNTIMEBYTESSENTCOUNT:
			{
				Integer serverChannelRuntimeBytesSentCount = entry.getServerChannelRuntimeBytesSentCount();
				if (serverChannelRuntimeBytesSentCount == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpInt(serverChannelRuntimeBytesSentCount));
			}
			break;
			case SERVERCHANNELRUNTIMECHANNELNAME:
			{
				String serverChannelRuntimeChannelName = entry.getServerChannelRuntimeChannelName();
				if (serverChannelRuntimeChannelName == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(serverChannelRuntimeChannelName));
			}
			break;
			case SERVERCHANNELRUNTIMECONNECTIONSCOUNT:
			{
				Integer serverChannelRuntimeConnectionsCount = entry.getServerChannelRuntimeConnectionsCount();
				if (serverChannelRuntimeConnectionsCount == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpInt(serverChannelRuntimeConnectionsCount));
			}
			break;
			case SERVERCHANNELRUNTIMEACCEPTCOUNT:
			{
				Integer serverChannelRuntimeAcceptCount = entry.getServerChannelRuntimeAcceptCount();
				if (serverChannelRuntimeAcceptCount == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpInt(serverChannelRuntimeAcceptCount));
			}
			break;
			case SERVERCHANNELRUNTIMEMESSAGESRECEIVEDCOUNT:
			{
				Integer serverChannelRuntimeMessagesReceivedCount = entry.getServerChannelRuntimeMessagesReceivedCount();
				if (serverChannelRuntimeMessagesReceivedCount == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpInt(serverChannelRuntimeMessagesReceivedCount));
			}
			break;
			case SERVERCHANNELRUNTIMEMESSAGESSENTCOUNT:
			{
				Integer serverChannelRuntimeMessagesSentCount = entry.getServerChannelRuntimeMessagesSentCount();
				if (serverChannelRuntimeMessagesSentCount == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpInt(serverChannelRuntimeMessagesSentCount));
			}
			break;
			case SERVERCHANNELRUNTIMEPUBLICURL:
			{
				String serverChannelRuntimePublicURL = entry.getServerChannelRuntimePublicURL();
				if (serverChannelRuntimePublicURL == null) {
					AgentUtil.throwNoSuchInstance( event.getVersion() );
				}
				varBind.setVariable(new SnmpString(serverChannelRuntimePublicURL));
			}
			break;
			// A column number that matches no case, for example 12, is reported as noSuchInstance.
			default :
				utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default " );
				AgentUtil.throwNoSuchInstance( event.getVersion() );
		}
		// The response OID is the table OID, the column and the row's own instance OID. For
		// GETNEXT this is what moves the varbind to the next row, since the request OID named an
		// earlier one.
		varBind.setObjectID(AgentUtil.getColumnarOid(serverChannelRuntimeTableOidRep,req,entry.getInstanceOID()));
	}
	/**
	 * Handles a SET: no column is writable, but an integer value of -1 sent to any column deletes
	 * the row named by the instance.
	 */
	protected void processSetRequest(SnmpVarBind varBind, AgentNode oidNode, VarBindRequestEvent event) throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		Object vc = null;
		int[] oid = (int []) varBind.getObjectID().toValue();
		utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, oidNode.getSubId(), varBind, oid));
		utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
		int oidLength = oid.length;
		// Uses the same twelve-subid minimum as GET; a shorter OID gets noSuchInstance.
		if (oidLength < serverChannelRuntimeTableOidRep.length + 2) {
			AgentUtil.throwNoSuchInstance( event.getVersion() );
		}
		int[] instance = AgentUtil.getInstance(oid,
				serverChannelRuntimeTableOidRep.length + 1);
		// The row may be null here; for the delete path that just means there is nothing to
		// remove.
		ServerChannelRuntimeEntry entry = (ServerChannelRuntimeEntry)tModelComplete.get(instance);
		SnmpVar variable = varBind.getVariable();

		// Only an SnmpInt with value -1 triggers removal; any other value or type falls through to
		// the index and column checks. For example, setting column 25 of an existing row to -1
		// deletes the whole row, while setting it to 0 ends in noAccess.
		if(variable instanceof SnmpInt){
			if(((Integer)variable.getVarObject()).intValue() == REMOVE_ENTRY) {
				if (entry !=null)
					remove(entry);
				return;
			}
		}

		SnmpVar[] indexVars = new SnmpVar[1];
		// the index is a single octet string
		if(AgentUtil.resolveIndex(instance, new byte[] { 4 }) == null){
			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null" );
			AgentUtil.throwBadValue("Rowstatus");

		}
		if(entry == null){
			entry = new ServerChannelRuntimeEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
			tModelComplete.addRow(entry);
		}

		// Unlike GET, the column comes from the agent node that was matched, not from the OID
		// array.
		int req = oidNode.getSubId();
		utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : req = "  + req);
		// Each of the thirteen known columns answers noAccess; only an unknown subid reaches the
		// default and gets noSuchInstance.
		switch(req){
           		case SERVERCHANNELRUNTIMEINDEX:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMEOBJECTNAME:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMETYPE:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMENAME:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMEPARENT:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMEBYTESRECEIVEDCOUNT:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMEBYTESSENTCOUNT:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMECHANNELNAME:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMECONNECTIONSCOUNT:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMEACCEPTCOUNT:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMEMESSAGESRECEIVEDCOUNT:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMEMESSAGESSENTCOUNT:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
           		case SERVERCHANNELRUNTIMEPUBLICURL:
           			utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
			           AgentUtil.throwNoAccess( event.getVersion() );
           			break;
			default :
				utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default" );
			   	AgentUtil.throwNoSuchInstance( event.getVersion() );
		}
	}
	/**
	 * Handles a GETNEXT: it returns the first row after the given instance that has a value in the
	 * node's column, and reports no next object when none is left.
	 */
	protected void processGetNextRequest(SnmpVarBind varBind, AgentNode oidNode, VarBindRequestEvent event) throws AgentSnmpException {
		utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		Object vc =null;
		int[] oid = (int []) varBind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, oidNode.getSubId(), varBind, oid));
		utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
		synchronized(this){
			// Same refresh and lock as GET, so a walk sees a model no older than the latest vector
			// from the ServerInfo.
			ServerInfo serverInfo = super.setTableVectorForServer(event);
			serverInfo.serverChannelRuntimeVector  =  serverInfo.getRuntimeMBeansVector(
					serverInfo.serverChannelRuntimeVector, ServerInfo.serverChannelRuntime, "ServerChannelRuntime", "weblogic.management.snmp.agent.ServerChannelRuntimeEntry", "serverChannelRuntime");
			if ( preVector != serverInfo.serverChannelRuntimeVector ) {
				setTableVector(serverInfo.serverChannelRuntimeVector);
				preVector = serverInfo.serverChannelRuntimeVector ;
			}
			if (!serverInfo.isServerUp()){
				utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down" );
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			Object instanceEntry = null;
			int[] instance1 = null;
			ServerChannelRuntimeEntry entry;
			int oidLength = oid.length;
			// With fewer than twelve subids, for example the table OID plus the column alone, the
			// walk starts at the first row of the model.
			if (oidLength < serverChannelRuntimeTableOidRep.length + 2) {
				entry = (ServerChannelRuntimeEntry)tModelComplete.getFirstEntry();
			}
			else {
				// Otherwise the search starts at the row after the given instance; that instance
				// itself need not exist.
				instance1 = AgentUtil.getInstance(oid, serverChannelRuntimeTableOidRep.length + 1);
				entry = (ServerChannelRuntimeEntry)tModelComplete.getNext(instance1);
			}
 			// Each candidate row is tried for the node's column. A row whose value is null makes
 			// processGetRequest report an error, which is caught so the loop moves on. For
 			// example, if rows A and B both lack a public URL and row C has one, a GETNEXT after A
 			// returns C.
 			while(entry !=null){
				utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetNextRequest : entry is not null" );
				try{
					int req = oidNode.getSubId();
					processGetRequest(varBind,req,event,entry);
					return;
				}
				catch(AgentSnmpException s){
					// Moves to the row after the one that had no value in this column.
					entry = (ServerChannelRuntimeEntry)tModelComplete.getNextEntry(entry);
				}
			}
			// The loop exits only when entry is null, so reaching this point means no row after
			// the given instance has a value in this column.
			if(entry ==null){
				utils_2.debugPrintLow("ServerChannelRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null" );
				AgentUtil.throwNoNextObject();
			}
			return;
		}
	}

	// Deletes the row from the table model; failures are ignored.
	private void remove(ServerChannelRuntimeEntry entry){
		try{
			tModelComplete.deleteRow(entry);
		}
		catch(Exception e){
		}
	}

	/**
	 * The vector most recently loaded into the model; it is compared by reference, and it is read
	 * and written only inside the synchronized blocks.
	 */
	private Vector preVector = null ;

}
