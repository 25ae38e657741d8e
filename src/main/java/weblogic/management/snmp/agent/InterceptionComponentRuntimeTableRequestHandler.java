/*
 * Answers SNMP get, set and get-next requests for the interception component runtime table under
 * its fixed OID. Get and get-next first refresh the row vector from the ServerInfo chosen for the
 * request, inside a lock on this handler, and reload the table model only when that vector object
 * changes. Both then fail if the server is down. Get and get-next share one column switch to fill
 * a binding from a row. Set can only delete a row or add an empty one, because every known column
 * refuses writes.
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

public class InterceptionComponentRuntimeTableRequestHandler extends BaseTableRequestHandler 
{
	/**
	 * Column sub-identifiers, spaced by five, as they appear in the OID right after the table OID;
	 * getSubidList returns the same seven values in the same order.
	 */
	static final int INTERCEPTIONCOMPONENTRUNTIMEINDEX	=	1;
	static final int INTERCEPTIONCOMPONENTRUNTIMEOBJECTNAME	=	5;
	static final int INTERCEPTIONCOMPONENTRUNTIMETYPE	=	10;
	static final int INTERCEPTIONCOMPONENTRUNTIMENAME	=	15;
	static final int INTERCEPTIONCOMPONENTRUNTIMEPARENT	=	20;
	static final int INTERCEPTIONCOMPONENTRUNTIMEMODULEID	=	25;
	static final int INTERCEPTIONCOMPONENTRUNTIMEDEPLOYMENTSTATE	=	30;

	/**
	 * Requests are laid out as this prefix, then the column at position 10, then the instance
	 * sub-identifiers from position 11. For example, …181.1.15 followed by the instance asks for
	 * the name column of that row.
	 */
	private static final int[] INTERCEPTIONCOMPONENTRUNTIMETABLE_OID  = { 1 , 3 , 6 , 1 , 4 , 1 , 140 , 625 , 181 , 1  };

	/**
	 * A set whose value is the integer -1 deletes the addressed row instead of writing a column.
	 */
	private static final int REMOVE_ENTRY =  -1;
	/**
	 * Returns the static array itself, not a copy, so a caller that changes it changes the table
	 * OID for every request.
	 */
	public static int[] getInterceptionComponentRuntimeTableOidRep()
	{
		return INTERCEPTIONCOMPONENTRUNTIMETABLE_OID;
	}

	public int[] getOidRep()
	{
		return INTERCEPTIONCOMPONENTRUNTIMETABLE_OID;
	}

	/**
	 * Builds a new array on each call, listing the column constants in ascending order.
	 */
	protected int[] getSubidList()
	{
		int[] k={ 1, 5, 10, 15, 20, 25, 30 };
		return k;
	}
	/* Last vector handed to the table model */

	private Vector preVector =  null;

	/**
	 * The model starts empty; rows arrive through setTableVector on the first get or get-next, or
	 * through rows that a set adds.
	 */
	public InterceptionComponentRuntimeTableRequestHandler( BEA_WEBLOGIC_MIB agentName )
	{
		tModelComplete = new AgentTableModel();
		this.agentName  = agentName;
	}

	/**
	 * Looks up the row from the instance part of the OID and answers one column, throwing
	 * NoSuchInstance if the server is down, the OID is too short, the row is missing or the column
	 * is missing or empty.
	 */
	protected void processGetRequest(SnmpVarBind BINDING, AgentNode NODE, VarBindRequestEvent REQUEST) throws AgentSnmpException {

		agentName.setPropertyRegistrationListener(REQUEST.getPropertyRegistrationListener());
		SnmpVar var = null;

		/* Handler for the get request for the outermost table of the variable if its not scalar*/
		int[] REQOID = (int[])BINDING.getObjectID().toValue();

		utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processGetRequest ");

		/* fires snmp events for the var binding list (GET PDU)*/
		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, NODE.getSubId(), BINDING, REQOID));

		utils_2.debugPrintLow( "InterceptionComponentRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString( REQOID ) );
		synchronized(this) {
			// Picks the ServerInfo that matches the request, and that holds the per-server runtime
			// vector.
			ServerInfo serverInfo = super.setTableVectorForServer(REQUEST);
			serverInfo.interceptionComponentRuntimeVector =
				serverInfo.getRuntimeMBeansVector(serverInfo.interceptionComponentRuntimeVector,
				ServerInfo.interceptionComponentRuntime,"InterceptionComponentRuntime",
				"weblogic.management.snmp.agent.InterceptionComponentRuntimeEntry",
				"interceptionComponentRuntime");
			// Compares references, not contents. The model is rebuilt only when
			// getRuntimeMBeansVector hands back a different vector object, so an unchanged vector
			// costs no reload.
			if( preVector != serverInfo.interceptionComponentRuntimeVector){
				this.setTableVector(serverInfo.interceptionComponentRuntimeVector);
				preVector = serverInfo.interceptionComponentRuntimeVector;
			}

			// Checked after the refresh, so the model is already current even when the request
			// then fails.
			if(!serverInfo.isServerUp()) {
			    utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
			    AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
			}

			/* Check the incoming oid length not less than the entry index oid length*/
			if (REQOID.length < getInterceptionComponentRuntimeTableOidRep().length + 2)
			{
				// Needs at least 12 sub-identifiers: the 10 of the table OID, one column and at
				// least one instance sub-identifier.
				AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
			}

			/* Get the incoming instance oid*/
			int[] INSTANCEOID = AgentUtil.getInstance(REQOID, INTERCEPTIONCOMPONENTRUNTIMETABLE_OID.length + 1);
			// The model is keyed by the instance OID alone, so every column of a row resolves to
			// the same entry.
			InterceptionComponentRuntimeEntry entry = (InterceptionComponentRuntimeEntry) tModelComplete.get(INSTANCEOID);

			/* colNo is for getting the column number present in the oid*/
			int colNo = REQOID[getInterceptionComponentRuntimeTableOidRep().length];

			if(entry == null)
			{
				BINDING.setVariable(new SnmpInt(-1));

				utils_2.debugPrintLow(
					"InterceptionComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance"+
					" -> entry is null");
				AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
			}
			/* Fill in the requested column*/
          			processGetRequest(BINDING, colNo, REQUEST, entry);
			// Rewrites the response OID from the requested instance, over the OID the inner call
			// built from the entry's stored instance OID.
			BINDING.setObjectID(AgentUtil.getColumnarOid(getInterceptionComponentRuntimeTableOidRep(),
							colNo, INSTANCEOID));
		}
	}

	/**
	 * Fills the binding with one column of a given row. Columns 1 to 25 are strings and column 30
	 * is an integer. A null value or an unknown column throws NoSuchInstance, and get-next relies
	 * on that to skip to the next row. On success the binding's OID names the column and the
	 * entry's own instance OID.
	 */
	protected void processGetRequest(SnmpVarBind BINDING, int col,
                                         VarBindRequestEvent REQUEST,
					InterceptionComponentRuntimeEntry entry) throws AgentSnmpException {
		SnmpVar var = null;

		utils_2.debugPrintLow( "InterceptionComponentRuntimeTableRequestHandler : processGetRequest : req = "+col);
		switch(col)
		{
			case INTERCEPTIONCOMPONENTRUNTIMEINDEX : 
				String s1 = entry.getInterceptionComponentRuntimeIndex();

				if(s1 == null) {
					AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
				}

				var = new SnmpString(s1);
				BINDING.setVariable(var);
				break;
			case INTERCEPTIONCOMPONENTRUNTIMEOBJECTNAME : 
				String s2 = entry.getInterceptionComponentRuntimeObjectName();

				if(s2 == null) {
					AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
				}

				var = new SnmpString(s2);
				BINDING.setVariable(var);
				break;
			case INTERCEPTIONCOMPONENTRUNTIMETYPE : 
				String s3 = entry.getInterceptionComponentRuntimeType();

				if(s3 == null) {
					AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
				}

				var = new SnmpString(s3);
				BINDING.setVariable(var);
				break;
			case INTERCEPTIONCOMPONENTRUNTIMENAME : 
				String s4 = entry.getInterceptionComponentRuntimeName();

				if(s4 == null) {
					AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
				}

				var = new SnmpString(s4);
				BINDING.setVariable(var);
				break;
			case INTERCEPTIONCOMPONENTRUNTIMEPARENT : 
				String s5 = entry.getInterceptionComponentRuntimeParent();

				if(s5 == null) {
					AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
				}

				var = new SnmpString(s5);
				BINDING.setVariable(var);
				break;
			case INTERCEPTIONCOMPONENTRUNTIMEMODULEID : 
				String s6 = entry.getInterceptionComponentRuntimeModuleId();

				if(s6 == null) {
					AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
				}

				var = new SnmpString(s6);
				BINDING.setVariable(var);
				break;
			case INTERCEPTIONCOMPONENTRUNTIMEDEPLOYMENTSTATE : 
				Integer i7 = entry.getInterceptionComponentRuntimeDeploymentState();

				if(i7 == null) {
					AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
				}

				var = new SnmpInt(i7);
				BINDING.setVariable(var);
				break;
			default :
				utils_2.debugPrintLow( "InterceptionComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance"+
					" -> default ");
				AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
		}
		// Get-next needs this, because its answer must carry the OID of the row it found, not the
		// OID it was asked about.
		BINDING.setObjectID(AgentUtil.getColumnarOid(getInterceptionComponentRuntimeTableOidRep(), col, entry.getInstanceOID()));
	}

	/**
	 * Unlike get, this handler neither refreshes the row vector nor checks whether the server is
	 * up. It works only on rows already in the model.
	 */
	protected void processSetRequest(SnmpVarBind BINDING, AgentNode NODE, VarBindRequestEvent REQUEST) throws AgentSnmpException {
		 agentName.setPropertyRegistrationListener(REQUEST.getPropertyRegistrationListener());  
		SnmpVar var = null;

		/* Handler for the set request for the outermost table of the variable if its not scalar*/
		int[] REQOID = (int[])BINDING.getObjectID().toValue();

		utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest ");

		/* fires snmp events for the var binding list (SET PDU)*/
		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, NODE.getSubId(), BINDING, REQOID));

		utils_2.debugPrintLow( "InterceptionComponentRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString( REQOID ));
		/* Check the incoming oid length not less than the entry index oid length*/
		if (REQOID.length < getInterceptionComponentRuntimeTableOidRep().length + 2)
		{
			AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
		}

		/* Get the incoming instance oid*/
		int[] INSTANCEOID = AgentUtil.getInstance(REQOID, INTERCEPTIONCOMPONENTRUNTIMETABLE_OID.length + 1);
		InterceptionComponentRuntimeEntry entry = (InterceptionComponentRuntimeEntry) tModelComplete.get(INSTANCEOID);
		var = BINDING.getVariable();

		// Removal happens before the index and the column are checked, so any column
		// sub-identifier with value -1 deletes the row. If no row matches, it returns without
		// error.
		if (var instanceof SnmpInt && ((Integer)var.getVarObject()).intValue()==REMOVE_ENTRY) 
		{
			if(entry != null)
			remove(entry);
			return;
		}

		/* Resolve the octet string index of the instance */
		SnmpVar indexVar =  null;
		// Decodes the instance as a single OCTET STRING index, which is ASN.1 tag 4. A null result
		// means the instance does not decode, and that is reported as a bad value.
		indexVar = AgentUtil.resolveIndex(INSTANCEOID,new byte[]{4});

		if(indexVar == null)
		{
			utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing BadValue"+
			" -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		if (null == entry) 
		{
			// The new empty row is added to the model before the column is checked. So it stays
			// even though each known column below then throws NoAccess.
			entry = new InterceptionComponentRuntimeEntry();
			entry.setAgentRef(this.agentName);
			entry.setInstanceOID(INSTANCEOID);
			tModelComplete.addRow(entry);
		}

		// The column comes from the node's sub-identifier here, not from position 10 of the
		// request OID as in get.
		int req = NODE.getSubId();
		utils_2.debugPrintLow( "InterceptionComponentRuntimeTableRequestHandler : processSetRequest : req = "+req);
		switch(req)
		{
			// All seven columns are read-only, so a set on any of them fails once the row lookup,
			// and any creation, has happened.
			case INTERCEPTIONCOMPONENTRUNTIMEINDEX : 
				utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(REQUEST.getVersion());
				break;
			case INTERCEPTIONCOMPONENTRUNTIMEOBJECTNAME : 
				utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(REQUEST.getVersion());
				break;
			case INTERCEPTIONCOMPONENTRUNTIMETYPE : 
				utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(REQUEST.getVersion());
				break;
			case INTERCEPTIONCOMPONENTRUNTIMENAME : 
				utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(REQUEST.getVersion());
				break;
			case INTERCEPTIONCOMPONENTRUNTIMEPARENT : 
				utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(REQUEST.getVersion());
				break;
			case INTERCEPTIONCOMPONENTRUNTIMEMODULEID : 
				utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(REQUEST.getVersion());
				break;
			case INTERCEPTIONCOMPONENTRUNTIMEDEPLOYMENTSTATE : 
				utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(REQUEST.getVersion());
				break;
			// Sub-identifiers outside the seven columns are reported as missing instances, not as
			// access errors.
			default :
				utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance"+
				" -> default");
                AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
		}
	}

	/* Handles the get next request */
	protected void processGetNextRequest(SnmpVarBind BINDING, AgentNode NODE, VarBindRequestEvent REQUEST) throws AgentSnmpException {

		// Applies the same refresh and server check as get. It starts from the first row when the
		// OID has no instance, and otherwise from the row after the given instance. It then walks
		// forward until a row can answer the requested column.
		utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processGetNextRequest ");
		  agentName.setPropertyRegistrationListener(REQUEST.getPropertyRegistrationListener());   
		/* Handler for the get next request for the outermost table of the variable if its not scalar*/
		int[] REQOID = (int[])BINDING.getObjectID().toValue();

		/* fires snmp events for the var binding list (GETNEXT PDU)*/
		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, NODE.getSubId(), BINDING, REQOID));

		utils_2.debugPrintLow( "InterceptionComponentRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString( REQOID ));
		synchronized(this) {
		    ServerInfo serverInfo = super.setTableVectorForServer(REQUEST);
		    serverInfo.interceptionComponentRuntimeVector =
			serverInfo.getRuntimeMBeansVector(serverInfo.interceptionComponentRuntimeVector,
                    	ServerInfo.interceptionComponentRuntime,"InterceptionComponentRuntime",
			"weblogic.management.snmp.agent.InterceptionComponentRuntimeEntry","interceptionComponentRuntime");
                	if( preVector != serverInfo.interceptionComponentRuntimeVector){
				this.setTableVector(serverInfo.interceptionComponentRuntimeVector);
				preVector = serverInfo.interceptionComponentRuntimeVector;
			}

			if(!serverInfo.isServerUp()) {
			    utils_2.debugPrintLow("InterceptionComponentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance"+
			    " -> server is down");
			    AgentUtil.throwNoSuchInstance(REQUEST.getVersion());
			}

			Object OBJECT = null;

			/* Holds the next entry after incoming oid or the first entry */
			Object NEXTOBJECT = null;
			InterceptionComponentRuntimeEntry entry = null;

			/* Check the incoming oid length not less than the entry index oid length*/
			if(REQOID.length < getInterceptionComponentRuntimeTableOidRep().length + 2)
			{
				/* Get the first entry*/
				NEXTOBJECT =  (InterceptionComponentRuntimeEntry) tModelComplete.getFirstEntry();
			}
			else
			{
				/* Get the incoming instance oid*/
				int[] INSTANCEOID = AgentUtil.getInstance(REQOID, INTERCEPTIONCOMPONENTRUNTIMETABLE_OID.length + 1);

				/* Get the next entry after incoming oid*/
				NEXTOBJECT = tModelComplete.getNext(INSTANCEOID);
			}

			// For example, with rows A, B and C and a request after A for column 15, if B's name
			// is null the inner call throws, C is tried and the answer carries C's OID.
			while(NEXTOBJECT != null)
			{
				utils_2.debugPrintLow( "InterceptionComponentRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				entry = (InterceptionComponentRuntimeEntry) NEXTOBJECT;	

					try
					{
						// The column comes from the node's sub-identifier, so an unknown column
						// makes every row fail and the walk ends with NoNextObject.
						processGetRequest(BINDING, NODE.getSubId(), REQUEST, entry);
						break;
					}
					catch(AgentSnmpException snmpd)
					{
						// Any failure on this row, not only a null value, moves the walk to the
						// next row in model order.
						NEXTOBJECT=(InterceptionComponentRuntimeEntry)tModelComplete.getNextEntry(entry);
						continue;
					}
			}
			/* No further entry could answer the request */
			if(NEXTOBJECT == null){
				utils_2.debugPrintLow( "InterceptionComponentRuntimeTableRequestHandler : processGetNextRequest :" +
				" Throwing NoNextObject -> Entry is null");
				// Reached when there were no rows after the start point, or when every remaining
				// row failed.
				AgentUtil.throwNoNextObject();
			}
		}
	}

	/**
	 * Deletes the row from the model and ignores any exception it throws, so a removal set returns
	 * normally either way.
	 */
	private void remove(InterceptionComponentRuntimeEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}
		catch(Exception e)
		{
		}

	}

}
