/*
 * Answers SNMP GET, GET-NEXT and SET requests for a table of SAF conversation runtime rows under
 * one fixed base OID, with eight string-valued columns. GET and GET-NEXT first refresh the row
 * vector from a ServerInfo while holding this handler's lock. They hand that vector to the table
 * model only when its identity has changed, then find a row from the instance part of the request
 * OID. Both delegate the column lookup to the four-argument processGetRequest, and GET-NEXT moves
 * on past rows that lack a value for the column. SET never writes a column: an integer -1 deletes
 * the addressed row, and every other value is rejected after the row is looked up. Each entry
 * point starts by registering the event's property listener and firing a change event.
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
 * Request handler extending BaseTableRequestHandler. Processes
 * all requests to the SNMP agent for attributes of the SAF conversation
 * runtime table. Uniquely identifies request by matching base OID.
 **/ 

public class SafConversationRuntimeTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Class variables represent object subIds.
	 */

	static final int SAFCONVERSATIONRUNTIMEINDEX = 1;
	
	/**
	 * Column sub-ids after the index column step by five (5 to 35), so code must use these
	 * constants rather than computing a column from its position.
	 */
	static final int SAFCONVERSATIONRUNTIMEOBJECTNAME = 5;
	
	static final int SAFCONVERSATIONRUNTIMETYPE = 10;
	
	static final int SAFCONVERSATIONRUNTIMENAME = 15;
	
	static final int SAFCONVERSATIONRUNTIMEPARENT = 20;
	
	static final int SAFCONVERSATIONRUNTIMECONVERSATIONNAME = 25;
	
	static final int SAFCONVERSATIONRUNTIMEDESTINATIONURL = 30;
	
	static final int SAFCONVERSATIONRUNTIMEQOS = 35;
	

    /**
     * Its length of ten decides the layout of every request OID: position 10 holds the column
     * sub-id and the instance starts at position 11.
     */
    private static final int [] SafConversationRuntimeTableOidRep = 
    	{ 1, 3, 6, 1, 4, 1, 140, 625, 471, 1 };

    /**
     * Returns the shared array itself, so a caller that writes into it changes the OID every
     * method of this handler uses.
     */
    public static int [] getSafConversationRuntimeTableOidRep() {
        return SafConversationRuntimeTableOidRep;
    }

    public  int [] getOidRep() {
        return SafConversationRuntimeTableOidRep;
    }


    /**
     * Builds a new array on each call holding the eight column sub-ids in ascending order.
     */
    protected int [] getSubidList() {
    	return new int [] { 
							SAFCONVERSATIONRUNTIMEINDEX, 
							SAFCONVERSATIONRUNTIMEOBJECTNAME, 
							SAFCONVERSATIONRUNTIMETYPE, 
							SAFCONVERSATIONRUNTIMENAME, 
							SAFCONVERSATIONRUNTIMEPARENT, 
							SAFCONVERSATIONRUNTIMECONVERSATIONNAME, 
							SAFCONVERSATIONRUNTIMEDESTINATIONURL, 
							SAFCONVERSATIONRUNTIMEQOS
						  }; 
    }
	 
	 /**
	  * A SET whose value is an SnmpInt equal to this deletes the addressed row instead of writing
	  * a column.
	  */
	 private static final int REMOVE_ENTRY 	= -1;
	 /**
	  * Last row vector passed to setTableVector, compared by reference; a vector that keeps the
	  * same identity is not pushed again even if its contents changed.
	  */
	 private Vector preVector = null;
    /**
     * Constructor initializes the table model and the agent reference.
     */

    public SafConversationRuntimeTableRequestHandler (BEA_WEBLOGIC_MIB agentName) {
        // Starts with an empty table model; rows arrive later through setTableVector on the first
        // GET or GET-NEXT.
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varbind,  AgentNode node, 
                                     VarBindRequestEvent ev) throws AgentSnmpException {

        // Registers the listener from this event on the agent before anything else, so later work
        // in this request sees the current listener.
        agentName.setPropertyRegistrationListener(ev.getPropertyRegistrationListener());

	SnmpVar sVar = null;
        int[] oid = (int[]) ((varbind.getObjectID()).toValue());


        utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetRequest ");

        /*
         * fire change event (GET PDU)
         */

        fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, 
                                          node.getSubId(), varbind, oid));

        utils_2.debugPrintLow("SafConversationRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

        // Refresh, lookup and reply happen under the handler's lock so that preVector and
        // tModelComplete stay consistent across concurrent requests.
        synchronized(this) {
			ServerInfo serverInfo = super.setTableVectorForServer(ev);
			serverInfo.safConversationRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.safConversationRuntimeVector, ServerInfo.safConversationRuntime,
										"SAFConversationRuntime", "weblogic.management.snmp.agent.SAFConversationRuntimeEntry","safConversationRuntime");
			/* Setting table vector if it changed. */
			if(this.preVector != serverInfo.safConversationRuntimeVector) {
				// Pushing the vector only on an identity change avoids rebuilding the model on
				// every request.
				setTableVector(serverInfo.safConversationRuntimeVector);
				this.preVector = serverInfo.safConversationRuntimeVector;
			}
			// Checked after the refresh, so a down server still updates the table but the GET
			// itself is answered with NoSuchInstance.
			if(!serverInfo.isServerUp()) {
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetRequest : " +
					"Throwing NoSuchInstance -> server is down");
					AgentUtil.throwNoSuchInstance(ev.getVersion());
			}
	
			// An OID must hold the ten base sub-ids, a column and at least one instance sub-id;
			// for example, 1.3.6.1.4.1.140.625.471.1.15 (eleven sub-ids) is refused.
			if (oid.length < SafConversationRuntimeTableOidRep.length+2) 
				AgentUtil.throwNoSuchInstance(ev.getVersion());

			// Takes the instance sub-ids from position 11 onward, after the base OID and the
			// column.
			int[] instance = AgentUtil.getInstance( oid, SafConversationRuntimeTableOidRep.length+1);

			SAFConversationRuntimeEntry entry = (SAFConversationRuntimeEntry )tModelComplete.get(instance);
		
			// For an OID ending in .15.x this yields 15, the name column.
			int subId = oid[SafConversationRuntimeTableOidRep.length];

			if (entry == null) { 
				// The varbind receives -1 before NoSuchInstance is raised for a missing row.
				varbind.setVariable(new SnmpInt(-1));
					utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetRequest : " +
							"Throwing NoSuchInstance -> entry is null");
					AgentUtil.throwNoSuchInstance(ev.getVersion());
			}

			// The column value and the null check come from the overload below; the OID is then
			// set again from the instance parsed from this request.
			processGetRequest(varbind, subId, ev, entry);
			varbind.setObjectID(AgentUtil.getColumnarOid(SafConversationRuntimeTableOidRep, subId, instance));
        }
    }

    /**
     * Method to process SNMP GET request. 
     * This method sets the value to the varbind.
     *
     * @param varbind is the SNMP varBind for the message.
     * @param req is the subId of the specific object being accessed 
     *        from the SNMP table.
     * @param ev is the VarBindRequestEvent.
     * @param safConversationRuntime_entry is the table row being accessed by the SNMP agent.
     * @throws AgentSnmpException if the value or the column is not available.
     **/


    protected void processGetRequest(SnmpVarBind varbind, int req, 
		VarBindRequestEvent ev, SAFConversationRuntimeEntry safConversationRuntime_entry) throws AgentSnmpException {
		
		SnmpVar sVar = null;

		utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetRequest : req = " + req);

		// Each column is read as a string; a null value raises NoSuchInstance, which is the signal
		// GET-NEXT uses to skip a row.
		switch(req) {

					case SAFCONVERSATIONRUNTIMEINDEX:
						String SafConversationRuntimeIndex_val = safConversationRuntime_entry.getSafConversationRuntimeIndex();
						if ( SafConversationRuntimeIndex_val == null)
							AgentUtil.throwNoSuchInstance(ev.getVersion());
						varbind.setVariable(new SnmpString(SafConversationRuntimeIndex_val));
						break;
					
					case SAFCONVERSATIONRUNTIMEOBJECTNAME:
						String SafConversationRuntimeObjectName_val = safConversationRuntime_entry.getSafConversationRuntimeObjectName();
						if ( SafConversationRuntimeObjectName_val == null)
							AgentUtil.throwNoSuchInstance(ev.getVersion());
						varbind.setVariable(new SnmpString(SafConversationRuntimeObjectName_val));
						break;
					
					case SAFCONVERSATIONRUNTIMETYPE:
						String SafConversationRuntimeType_val = safConversationRuntime_entry.getSafConversationRuntimeType();
						if ( SafConversationRuntimeType_val == null)
							AgentUtil.throwNoSuchInstance(ev.getVersion());
						varbind.setVariable(new SnmpString(SafConversationRuntimeType_val));
						break;
					
					case SAFCONVERSATIONRUNTIMENAME:
						String SafConversationRuntimeName_val = safConversationRuntime_entry.getSafConversationRuntimeName();
						if ( SafConversationRuntimeName_val == null)
							AgentUtil.throwNoSuchInstance(ev.getVersion());
						varbind.setVariable(new SnmpString(SafConversationRuntimeName_val));
						break;
					
					case SAFCONVERSATIONRUNTIMEPARENT:
						String SafConversationRuntimeParent_val = safConversationRuntime_entry.getSafConversationRuntimeParent();
						if ( SafConversationRuntimeParent_val == null)
							AgentUtil.throwNoSuchInstance(ev.getVersion());
						varbind.setVariable(new SnmpString(SafConversationRuntimeParent_val));
						break;
					
					case SAFCONVERSATIONRUNTIMECONVERSATIONNAME:
						String SafConversationRuntimeConversationName_val = safConversationRuntime_entry.getSafConversationRuntimeConversationName();
						if ( SafConversationRuntimeConversationName_val == null)
							AgentUtil.throwNoSuchInstance(ev.getVersion());
						varbind.setVariable(new SnmpString(SafConversationRuntimeConversationName_val));
						break;
					
					case SAFCONVERSATIONRUNTIMEDESTINATIONURL:
						String SafConversationRuntimeDestinationURL_val = safConversationRuntime_entry.getSafConversationRuntimeDestinationURL();
						if ( SafConversationRuntimeDestinationURL_val == null)
							AgentUtil.throwNoSuchInstance(ev.getVersion());
						varbind.setVariable(new SnmpString(SafConversationRuntimeDestinationURL_val));
						break;
					
					case SAFCONVERSATIONRUNTIMEQOS:
						String SafConversationRuntimeQOS_val = safConversationRuntime_entry.getSafConversationRuntimeQOS();
						if ( SafConversationRuntimeQOS_val == null)
							AgentUtil.throwNoSuchInstance(ev.getVersion());
						varbind.setVariable(new SnmpString(SafConversationRuntimeQOS_val));
						break;
					
			// Any sub-id that is not one of the eight columns is answered as NoSuchInstance.
			default:	
					utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetRequest : " +
								"Throwing NoSuchInstance -> default ");
					AgentUtil.throwNoSuchInstance(ev.getVersion());
			}

			// Uses the row's own instance OID rather than the requested one, which matters for
			// GET-NEXT, where the row answered follows the requested OID.
			varbind.setObjectID(AgentUtil.getColumnarOid(SafConversationRuntimeTableOidRep, req, safConversationRuntime_entry.getInstanceOID()));
			return;
    }


    /**
     * Unlike GET, this path takes no lock, does no table refresh and makes no server-up check.
     */
    protected void processSetRequest(SnmpVarBind varbind,  AgentNode node, 
                                     VarBindRequestEvent ev) throws AgentSnmpException {

        agentName.setPropertyRegistrationListener(ev.getPropertyRegistrationListener());

	SnmpVar sVar = null;
        int[] oid = (int[]) ((varbind.getObjectID()).toValue());

        utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest ");

        /*
         * fire change event (SET PDU)
         */
        fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, 
                              node.getSubId(), varbind, oid));
        utils_2.debugPrintLow("SafConversationRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        // Uses the same minimum length as GET: base, column and at least one instance sub-id.
        if (oid.length < SafConversationRuntimeTableOidRep.length+2) {
            AgentUtil.throwNoSuchInstance(ev.getVersion());
        }

        int[] instance = AgentUtil.getInstance( oid, SafConversationRuntimeTableOidRep.length+1);

        // May be null; a null row is removed silently and is otherwise created below.
        SAFConversationRuntimeEntry entry = (SAFConversationRuntimeEntry )tModelComplete.get(instance);
    

	SnmpVar variable = varbind.getVariable();

	// A removal request ends here with no error, whether or not a row existed at the instance.
	if ( (variable instanceof SnmpInt) && (((Integer) (variable.getVarObject())).intValue() == REMOVE_ENTRY) ) {
		if (entry != null) {
			remove(entry);
		}
		return;
    	}

	SnmpVar indexVars = null;

	/*
	 * Resolve index varBinds
	 */

	byte[] index_syntax = new byte[1];

		// The table has a single index column, described by this one syntax byte when the instance
		// sub-ids are resolved.
		index_syntax[0] = 4;

	indexVars = AgentUtil.resolveIndex(instance, index_syntax);

	// An instance that does not resolve against the index syntax is answered with BadValue on
	// Rowstatus.
	if (indexVars == null) {
		utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
					"Throwing BadValue -> indexVar is null");
		AgentUtil.throwBadValue("Rowstatus");
	}

	// Builds a row tied to the agent and to the instance OID and adds it to the model before the
	// column switch runs.
	if (entry == null ) {
		SAFConversationRuntimeEntry newentry = new SAFConversationRuntimeEntry();

	 	newentry.setAgentRef(agentName);	
		newentry.setInstanceOID(instance);

		tModelComplete.addRow(newentry);		
	}

	// Unlike GET, the column comes from the node, not from the request OID.
	int req = node.getSubId();

	utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : req = " + req);

	// All eight columns are read-only, so each known column answers NoAccess.
	switch(req) {

			case SAFCONVERSATIONRUNTIMEINDEX:
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(ev.getVersion());
				break;
			
			case SAFCONVERSATIONRUNTIMEOBJECTNAME:
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(ev.getVersion());
				break;
			
			case SAFCONVERSATIONRUNTIMETYPE:
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(ev.getVersion());
				break;
			
			case SAFCONVERSATIONRUNTIMENAME:
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(ev.getVersion());
				break;
			
			case SAFCONVERSATIONRUNTIMEPARENT:
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(ev.getVersion());
				break;
			
			case SAFCONVERSATIONRUNTIMECONVERSATIONNAME:
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(ev.getVersion());
				break;
			
			case SAFCONVERSATIONRUNTIMEDESTINATIONURL:
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(ev.getVersion());
				break;
			
			case SAFCONVERSATIONRUNTIMEQOS:
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
							"Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(ev.getVersion());
				break;
			
	// A sub-id that is not one of the eight columns gets NoSuchInstance instead of NoAccess.
	default:

		utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processSetRequest : " +
					"Throwing NoSuchInstance -> default");
		AgentUtil.throwNoSuchInstance(ev.getVersion());
		break;
	}
    }

    /**
     * Finds the first row after the requested instance whose value for this node's column is not
     * null.
     */
    protected void processGetNextRequest(SnmpVarBind varbind, AgentNode node, 
                                         VarBindRequestEvent ev) throws AgentSnmpException { 

	utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetNextRequest ");

        agentName.setPropertyRegistrationListener(ev.getPropertyRegistrationListener());

        SnmpVar sVar = null;
        int[] oid = (int[]) ((varbind.getObjectID()).toValue());

        /*
         * fire change event (GET-NEXT PDU)
         */
        fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, 
                              node.getSubId(), varbind, oid));

        utils_2.debugPrintLow("SafConversationRuntimeTableRequestHandler : processGetNextRequest : oid = "+ utils_2.intArrayToString(oid));

        // Uses the same refresh and server-up steps as GET, under the same lock.
        synchronized(this) {

			ServerInfo serverInfo = super.setTableVectorForServer(ev);
			serverInfo.safConversationRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.safConversationRuntimeVector, ServerInfo.safConversationRuntime,
											"SAFConversationRuntime", "weblogic.management.snmp.agent.SAFConversationRuntimeEntry","safConversationRuntime");
			/* Setting table vector if it changed. */
			if(this.preVector != serverInfo.safConversationRuntimeVector) {
				setTableVector(serverInfo.safConversationRuntimeVector);
				this.preVector = serverInfo.safConversationRuntimeVector;
			}

			if(!serverInfo.isServerUp()) {
				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetNextRequest : " +
					"Throwing NoSuchInstance -> server is down");
					AgentUtil.throwNoSuchInstance(ev.getVersion());
			}

			SAFConversationRuntimeEntry entry = null;
			int[] instance = null;

			// A request that stops at the table OID or at a column, for example eleven sub-ids
			// ending in .25, starts from the first row.
			if (oid.length < SafConversationRuntimeTableOidRep.length+2) {
						entry = (SAFConversationRuntimeEntry )tModelComplete.getFirstEntry();
			} else {
	
				// Otherwise the walk starts from the row that follows the given instance.
				instance = (int[])AgentUtil.getInstance( oid, SafConversationRuntimeTableOidRep.length+1);
				
				entry = (SAFConversationRuntimeEntry )tModelComplete.getNext(instance);
			}


			// Tries rows in model order and returns on the first one that yields a value; when the
			// delegate rejects a row with AgentSnmpException, the next entry is tried.
			while ((entry != null) ) { 

				utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetNextRequest : " +
					"entry is not null");	

				try {
					// The column comes from node.getSubId(), not from the request OID, and the
					// delegate also rewrites the varbind OID to the row it answered.
					processGetRequest(varbind, node.getSubId(), ev, entry);
					return ;
				} catch (AgentSnmpException ex) {
					entry = (SAFConversationRuntimeEntry) tModelComplete.getNextEntry(entry);
				}
			}

			// Reached only after the loop runs out of rows, so the column has no further value and
			// NoNextObject is raised.
			if (entry == null) {
					utils_2.debugPrintLow ("SafConversationRuntimeTableRequestHandler : processGetNextRequest : " +
						"Throwing NoNextObject -> Entry is null");
					AgentUtil.throwNoNextObject();
			}
            return;
        }
    }


    /**
     * Errors from deleteRow are swallowed, so a removal SET reports success even when the delete
     * fails.
     */
    private void remove(SAFConversationRuntimeEntry entry) {
			try {
				tModelComplete.deleteRow(entry);
			} catch(Exception ex) {
				//Do nothing
			}
    }

}
