/*
 * Serves SNMP GET, GETNEXT and SET requests for a table of persistent store connection runtime
 * values, whose rows live in the AgentTableModel held in tModelComplete. GET and GETNEXT first
 * refresh that model under the handler's lock from the ServerInfo picked for the request. They
 * reload it only when the returned Vector is a different object from the one loaded last, and
 * answer no-such-instance while the server is down. Both read paths end in the column switch of
 * the four-argument processGetRequest, which turns one entry field into an SNMP value and rewrites
 * the varbind's OID. SET changes no value: an integer -1 deletes the addressed row, and any other
 * value ends in an error.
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
 * PersistentStoreConnectionRuntimeTable Handler
 * - This is a AdventNet TableRequestHandler
 * - This handles GET, GETNEXT, SET requests.
 * - Getting and Setting table vector is done here.
 *
 */

public class PersistentStoreConnectionRuntimeTableRequestHandler extends BaseTableRequestHandler {

	// Subid's
		static final int PERSISTENTSTORECONNECTIONRUNTIMEINDEX=1;
		/**
		 * Together with the index column above, these are the ten column subids the switches below
		 * accept; any other column gives no-such-instance on GET and SET.
		 */
		static final int PERSISTENTSTORECONNECTIONRUNTIMEOBJECTNAME=5;
		static final int PERSISTENTSTORECONNECTIONRUNTIMETYPE=10;
		static final int PERSISTENTSTORECONNECTIONRUNTIMENAME=15;
		static final int PERSISTENTSTORECONNECTIONRUNTIMEPARENT=20;
		static final int PERSISTENTSTORECONNECTIONRUNTIMECREATECOUNT=25;
		static final int PERSISTENTSTORECONNECTIONRUNTIMEREADCOUNT=30;
		static final int PERSISTENTSTORECONNECTIONRUNTIMEUPDATECOUNT=35;
		static final int PERSISTENTSTORECONNECTIONRUNTIMEDELETECOUNT=40;
		static final int PERSISTENTSTORECONNECTIONRUNTIMEOBJECTCOUNT=45;
	// Subid's

	private static final int[] persistentStoreConnectionRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 331, 1};
	/**
	 * Hands out the shared static array itself; its length, 10, is also the position of the column
	 * subid in every request OID.
	 */
	public static int[] getPersistentStoreConnectionRuntimeTableOidRep() {return persistentStoreConnectionRuntimeTableOidRep;}
  	public int[] getOidRep() { return persistentStoreConnectionRuntimeTableOidRep; }

	/**
	 * Builds a new array on each call, listing the column subids in ascending order; these are the
	 * same ten cases the GET switch handles.
	 */
	protected int[] getSubidList(){
                return new int[] {
			PERSISTENTSTORECONNECTIONRUNTIMEINDEX,
			PERSISTENTSTORECONNECTIONRUNTIMEOBJECTNAME,
			PERSISTENTSTORECONNECTIONRUNTIMETYPE,
			PERSISTENTSTORECONNECTIONRUNTIMENAME,
			PERSISTENTSTORECONNECTIONRUNTIMEPARENT,
			PERSISTENTSTORECONNECTIONRUNTIMECREATECOUNT,
			PERSISTENTSTORECONNECTIONRUNTIMEREADCOUNT,
			PERSISTENTSTORECONNECTIONRUNTIMEUPDATECOUNT,
			PERSISTENTSTORECONNECTIONRUNTIMEDELETECOUNT,
			PERSISTENTSTORECONNECTIONRUNTIMEOBJECTCOUNT
        };
	}

	/**
	 * Vector last passed to setTableVector, compared by reference, so an identical reference from
	 * ServerInfo skips the reload.
	 */
	private Vector preVector = null;
	/**
	 * Marker value -1: a GET on an absent row stores it in the varbind before failing, and a SET
	 * whose value is an integer -1 deletes the addressed row.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Starts with an empty table model and keeps the agent so that entries created by SET can be
	 * tied to it.
	 */
	public PersistentStoreConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
                tModelComplete = new AgentTableModel();
                this.agentName = agentName;
  	}

  	/**
  	 * Answers a GET for one cell, whose OID must hold the table prefix, a column subid and at
  	 * least one instance subid.
  	 */
  	protected void processGetRequest(SnmpVarBind varb, AgentNode agentNode, VarBindRequestEvent e)  throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());

		PersistentStoreConnectionRuntimeEntry entry = null;
		int[] oid=(int[])varb.getObjectID().toValue();

		utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetRequest ");
        	// The change event fires before the lock and before any check, so listeners see every
        	// GET, including ones that fail later.
        	fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, agentNode.getSubId() , varb , oid ));
		utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

		// The refresh, the row lookup and the read all run under this handler's lock, which
		// GETNEXT also takes, so the table cannot be swapped between them.
		synchronized (this) {
			ServerInfo serverInfo = setTableVectorForServer(e);
			// Asks ServerInfo for the current vector of this table, passing the previous vector
			// and the entry class name, and stores the result back on the ServerInfo.
			serverInfo.persistentStoreConnectionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.persistentStoreConnectionRuntimeVector,ServerInfo.persistentStoreConnectionRuntime,"PersistentStoreConnectionRuntime","weblogic.management.snmp.agent.PersistentStoreConnectionRuntimeEntry","persistentStoreConnectionRuntime");
			if(preVector != serverInfo.persistentStoreConnectionRuntimeVector) {
				setTableVector(serverInfo.persistentStoreConnectionRuntimeVector);
				preVector = serverInfo.persistentStoreConnectionRuntimeVector;
			}
			// The server check comes after the refresh, so the model is reloaded even when the
			// answer is no-such-instance.
			if(!serverInfo.isServerUp()){	
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(e.getVersion());
			}

			// With a 10-subid prefix an OID needs at least 12 subids; prefix.15 alone has 11 and
			// is rejected.
			if (oid.length<persistentStoreConnectionRuntimeTableOidRep.length+2) {
             			AgentUtil.throwNoSuchInstance(e.getVersion());
			}
			// The instance is everything after the column, which sits at oid[10]. For example,
			// with prefix.25.3.97.98.99 the column is 25 (create count) and the instance is
			// 3.97.98.99.
			int[] instance = AgentUtil.getInstance(oid,persistentStoreConnectionRuntimeTableOidRep.length+1);
			entry = (PersistentStoreConnectionRuntimeEntry)tModelComplete.get(instance);
			int col = oid[persistentStoreConnectionRuntimeTableOidRep.length];

            		// An absent row gets the REMOVE_ENTRY marker in its varbind and then fails
            		// with no-such-instance.
            		if (entry==null){
                		varb.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                		AgentUtil.throwNoSuchInstance(e.getVersion());
            		}
	    		processGetRequest(varb, col, e, entry);
            		// Rebuilds the OID from the request's own instance, replacing the OID set
            		// inside the column switch from the entry's instance.
            		varb.setObjectID(AgentUtil.getColumnarOid(persistentStoreConnectionRuntimeTableOidRep, col, instance));
		}
    	}

  	/**
  	 * Maps one column subid to the matching entry getter: string columns become SnmpString and
  	 * count columns become SnmpInt. A null value or an unknown column throws no-such-instance, and
  	 * GETNEXT relies on that to skip to the next row.
  	 */
  	protected void processGetRequest(SnmpVarBind varb, int req, VarBindRequestEvent e, PersistentStoreConnectionRuntimeEntry entry) throws AgentSnmpException{
		String tempString = null;
		Integer tempInteger = null;
		utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetRequest : req = "+req);
		switch(req) {
			case PERSISTENTSTORECONNECTIONRUNTIMEINDEX:
	    			tempString = entry.getPersistentStoreConnectionRuntimeIndex();
				if (tempString==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpString(tempString));
	    			break;

			case PERSISTENTSTORECONNECTIONRUNTIMEOBJECTNAME:
	    			tempString = entry.getPersistentStoreConnectionRuntimeObjectName();
				if (tempString==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpString(tempString));
	    			break;

			case PERSISTENTSTORECONNECTIONRUNTIMETYPE:
	    			tempString = entry.getPersistentStoreConnectionRuntimeType();
				if (tempString==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpString(tempString));
	    			break;

			case PERSISTENTSTORECONNECTIONRUNTIMENAME:
	    			tempString = entry.getPersistentStoreConnectionRuntimeName();
				if (tempString==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpString(tempString));
	    			break;

			case PERSISTENTSTORECONNECTIONRUNTIMEPARENT:
	    			tempString = entry.getPersistentStoreConnectionRuntimeParent();
				if (tempString==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpString(tempString));
	    			break;
     			
			// Count columns are sent as SnmpInt; a null count is treated like a missing cell, the
			// same as a null string.
			case PERSISTENTSTORECONNECTIONRUNTIMECREATECOUNT:
	    			tempInteger = entry.getPersistentStoreConnectionRuntimeCreateCount();
				if (tempInteger==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpInt(tempInteger));
		    break;

			case PERSISTENTSTORECONNECTIONRUNTIMEREADCOUNT:
	    			tempInteger = entry.getPersistentStoreConnectionRuntimeReadCount();
				if (tempInteger==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpInt(tempInteger));
		    break;

			case PERSISTENTSTORECONNECTIONRUNTIMEUPDATECOUNT:
	    			tempInteger = entry.getPersistentStoreConnectionRuntimeUpdateCount();
				if (tempInteger==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpInt(tempInteger));
		    break;

			case PERSISTENTSTORECONNECTIONRUNTIMEDELETECOUNT:
	    			tempInteger = entry.getPersistentStoreConnectionRuntimeDeleteCount();
				if (tempInteger==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpInt(tempInteger));
		    break;

			case PERSISTENTSTORECONNECTIONRUNTIMEOBJECTCOUNT:
	    			tempInteger = entry.getPersistentStoreConnectionRuntimeObjectCount();
				if (tempInteger==null){
					AgentUtil.throwNoSuchInstance(e.getVersion());
		    		}
        	    		varb.setVariable(new SnmpInt(tempInteger));
		    break;
     
			default:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(e.getVersion());
				break;
        	}
		// This line is reached only after a case has set a value. In GETNEXT it is what moves the
		// varbind's OID to the successor row's cell.
		varb.setObjectID(AgentUtil.getColumnarOid(persistentStoreConnectionRuntimeTableOidRep, req, entry.getInstanceOID()));
    	}

    	/**
    	 * Handles a SET without the handler's lock, without refreshing the model and without
    	 * checking the server state, so it works on the rows the last GET or GETNEXT loaded.
    	 */
    	protected void processSetRequest(SnmpVarBind varb, AgentNode agentNode, VarBindRequestEvent e) throws AgentSnmpException{
		agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
		PersistentStoreConnectionRuntimeEntry entry = null;
		int[] oid=(int[])varb.getObjectID().toValue();

		utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest ");
        	// The SET event fires before any validation, so listeners also see requests that are
        	// refused below.
        	fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, agentNode.getSubId() , varb , oid ));
		utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

			// This is the same 12-subid minimum as GET: prefix, column and at least one instance
			// subid.
			if (oid.length<persistentStoreConnectionRuntimeTableOidRep.length+2) {
            			AgentUtil.throwNoSuchInstance(e.getVersion());
			}
			int[] instance = AgentUtil.getInstance(oid,persistentStoreConnectionRuntimeTableOidRep.length+1);
			entry = (PersistentStoreConnectionRuntimeEntry)tModelComplete.get(instance);
			SnmpVar var = varb.getVariable();

			// An integer -1 is a delete request. It removes the row if one exists and returns
			// without error even when the instance is unknown.
			if ((var instanceof SnmpInt)&& ((((Integer)var.getVarObject()).intValue())==REMOVE_ENTRY)){
		    		if(entry!=null){
		    			remove(entry);
		    		}
		    		return;
			}

			SnmpVar[] varStatus = new SnmpVar[1];
			// Resolves the instance subids as one index of the single type code listed. A null
			// result makes the SET fail as a bad value before any row is created.
			SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte[] {4 });

			if (indexVar == null) {
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                                AgentUtil.throwBadValue("Rowstatus");
			}

			// An unknown instance gets a new entry, tied to the agent and to the requested
			// instance, and that entry is added to the model before the column is checked.
			if(entry==null){

				entry = new PersistentStoreConnectionRuntimeEntry();
				entry.setAgentRef(this.agentName);
				entry.setInstanceOID(instance);
				tModelComplete.addRow(entry);
			}

			// The column comes from the agent node that received the request, not from the OID.
			int req = agentNode.getSubId();
        		utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : req = "+req);

			// Every column of this table is read-only, so each known column ends in no-access,
			// while an unknown column gives no-such-instance instead.
			switch (req) {
			case PERSISTENTSTORECONNECTIONRUNTIMEINDEX:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMETYPE:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMENAME:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMEPARENT:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMECREATECOUNT:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMEREADCOUNT:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMEUPDATECOUNT:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMEDELETECOUNT:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case PERSISTENTSTORECONNECTIONRUNTIMEOBJECTCOUNT:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			default:
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(e.getVersion());
				break;
			}
    	}

  	/**
  	 * Answers GETNEXT for the node's column by walking rows from the one after the requested
  	 * instance and returning the first row whose value in that column can be read.
  	 */
  	protected void processGetNextRequest(SnmpVarBind varb, AgentNode agentNode, VarBindRequestEvent e)  throws AgentSnmpException{
        	utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());

		PersistentStoreConnectionRuntimeEntry entry = null;

		int[] oid=(int[])varb.getObjectID().toValue();

        	// As in GET, the event fires before the lock and before the server check.
        	fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, agentNode.getSubId() , varb , oid ));
        	utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));

		synchronized (this) {
			ServerInfo serverInfo = setTableVectorForServer(e);
			serverInfo.persistentStoreConnectionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.persistentStoreConnectionRuntimeVector,ServerInfo.persistentStoreConnectionRuntime,"PersistentStoreConnectionRuntime","weblogic.management.snmp.agent.PersistentStoreConnectionRuntimeEntry","persistentStoreConnectionRuntime");
			if(preVector != serverInfo.persistentStoreConnectionRuntimeVector) {
				setTableVector(serverInfo.persistentStoreConnectionRuntimeVector);
				preVector = serverInfo.persistentStoreConnectionRuntimeVector;
			}
			if(!serverInfo.isServerUp()){
				utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(e.getVersion());
			}

			int[] instance = null;
	    		PersistentStoreConnectionRuntimeEntry tempEntry = null;
	    		// An OID without instance subids, such as the bare prefix or prefix.col, starts
	    		// from the first row; otherwise the walk starts at the row following the given
	    		// instance.
	    		if (oid.length<persistentStoreConnectionRuntimeTableOidRep.length+2){
				tempEntry = (PersistentStoreConnectionRuntimeEntry)tModelComplete.getFirstEntry();
	    		} else {
            			instance = AgentUtil.getInstance(oid,persistentStoreConnectionRuntimeTableOidRep.length+1);
            			tempEntry = (PersistentStoreConnectionRuntimeEntry)tModelComplete.getNext(instance);
	    		}

			// Each failed read, such as a null cell, is caught and the walk moves on to the next
			// row. For rows A, B and C with B's name null, a GETNEXT on the name column from A
			// returns C. The first success returns with the varbind already holding the value and
			// the new cell OID.
			while (tempEntry != null) {
        			utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try{
        				processGetRequest(varb, agentNode.getSubId(), e ,tempEntry);
					return;
            			}
				catch (AgentSnmpException ex){
					tempEntry = (PersistentStoreConnectionRuntimeEntry)tModelComplete.getNextEntry(tempEntry);
				}
	    		}

	    		// Reached only when no row remained or every remaining row failed, meaning the
	    		// walk has passed the end of this column.
	    		if (tempEntry==null) {
        			utils_2.debugPrintLow("PersistentStoreConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
	    		}
		}
  	}

  	/**
  	 * Deletes the row from the model; any exception from the delete is dropped, so the delete SET
  	 * still returns normally.
  	 */
  	private void remove(final PersistentStoreConnectionRuntimeEntry entry){
    		try {
        		tModelComplete.deleteRow(entry);
    		}
    		catch(Exception ex){
        	//do nothing...
    		}
  	}
}
