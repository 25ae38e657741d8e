/*
 * Answers SNMP GET, GET-NEXT and SET requests for one table of connector inbound runtime rows kept
 * in tModelComplete and addressed under a fixed OID prefix. GET and GET-NEXT lock the handler,
 * fetch the current row vector through ServerInfo and reload the table model when a different
 * vector object comes back, then read from the model. Both go through the four-argument
 * processGetRequest, which maps a column subid to an entry getter and stamps the reply OID. SET
 * rejects writes to every listed column, but an integer value of -1 deletes the addressed row.
 * Each request first registers the event's property listener on the agent and fires a change
 * event.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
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

public class ConnectorInboundRuntimeTableRequestHandler extends BaseTableRequestHandler
{
	// Column Indexes
	static final int CONNECTORINBOUNDRUNTIMEINDEX = 1;
	static final int CONNECTORINBOUNDRUNTIMEOBJECTNAME = 5;
	static final int CONNECTORINBOUNDRUNTIMETYPE = 10;
	static final int CONNECTORINBOUNDRUNTIMENAME = 15;
	static final int CONNECTORINBOUNDRUNTIMEPARENT = 20;
	static final int CONNECTORINBOUNDRUNTIMEMSGLISTENERTYPE = 25;
	static final int CONNECTORINBOUNDRUNTIMEACTIVATIONSPECCLASS = 30;
	static final int CONNECTORINBOUNDRUNTIMESTATE = 35;

    /**
     * Table prefix of 10 sub-ids. A request OID is this prefix, then the column subid at position
     * 10, then the row's instance index from position 11 on, so a usable OID has at least 12
     * elements.
     */
    private static final int[] connectorInboundRuntimeTableOidRep =  {1,3,6,1,4,1,140,625,459,1};
	/**
	 * Written into the varbind when GET finds no row; a SET whose value is an SnmpInt of -1
	 * deletes the addressed row instead of writing a column.
	 */
	private static final int REMOVE_ENTRY = -1;

	public static int[] getConnectorInboundRuntimeTableOidRep()
	{
		return connectorInboundRuntimeTableOidRep;
	}

	public int[] getOidRep()
	{
		return connectorInboundRuntimeTableOidRep;
	}
	protected int[] getSubidList()
	{
		// Holds the same eight column subids as the constants above, in the same ascending order.
		int[] subidlist = { 1,5,10,15,20,25,30,35,  };
		return subidlist;
	}

	/**
	 * Last vector handed to setTableVector; compared by reference so the table model is reloaded
	 * only when ServerInfo returns a different Vector object, not when the same one is returned
	 * again.
	 */
	private Vector preVector = null;

	public ConnectorInboundRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
	{
		// Starts with an empty model; rows arrive only through setTableVector on the first GET or
		// GET-NEXT, or through row creation in SET.
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

    protected void processGetRequest( SnmpVarBind varbind, AgentNode subNode, VarBindRequestEvent event)
					    throws AgentSnmpException
	{
		//Register listener
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		ConnectorInboundRuntimeEntry entry = null;
        int[] oid = (int[]) varbind.getObjectID().toValue();

		utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetRequest ");

		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,subNode.getSubId(),varbind,oid));

		utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetRequest : oid = "+ utils_2.intArrayToString(oid));
		synchronized (this)
		{
			// Refresh, reload and lookup run inside one lock so concurrent requests cannot swap
			// the table vector while another request is reading rows from it.
			ServerInfo sif = super.setTableVectorForServer(event);
			sif.connectorInboundRuntimeVector = sif.getRuntimeMBeansVector(sif.connectorInboundRuntimeVector,
						ServerInfo.connectorInboundRuntime,
						"ConnectorInboundRuntime",
						"weblogic.management.snmp.agent.ConnectorInboundRuntimeEntry",
						"connectorInboundRuntime");
			if(preVector != sif.connectorInboundRuntimeVector)
			{
				// this means that the vector has changed, hence, the underlying table should be set
				this.setTableVector(sif.connectorInboundRuntimeVector);
				preVector = sif.connectorInboundRuntimeVector;
			}
			// Checked after the vector refresh, so the model and preVector are updated even when
			// the reply is NoSuchInstance.
			if(!sif.isServerUp())
			{
				utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}

        // get the correct entry
		if (oid.length < connectorInboundRuntimeTableOidRep.length + 2)
        {
		    AgentUtil.throwNoSuchInstance(event.getVersion());
        }

	    int[] indexOID = AgentUtil.getInstance(oid,connectorInboundRuntimeTableOidRep.length+1);
        entry = (ConnectorInboundRuntimeEntry)tModelComplete.get(indexOID);

        // Column subid, e.g. 25 selects the message listener type column; any value not among the
        // eight constants reaches the default branch and yields NoSuchInstance.
        int req = oid[connectorInboundRuntimeTableOidRep.length];
		if(entry == null)
        {
			// The -1 marker is set on the varbind before NoSuchInstance is thrown.
			varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
		processGetRequest(varbind, req, event,entry);
        // set the result oid
   		int[] oi = AgentUtil.getColumnarOid(connectorInboundRuntimeTableOidRep,req,indexOID);
		varbind.setObjectID(oi);
		}
	}

	/**
	 * Shared by GET and GET-NEXT: every column is read as a String and returned as an SnmpString;
	 * a null value throws NoSuchInstance, which GET-NEXT catches to skip that row.
	 */
	protected void processGetRequest( SnmpVarBind varbind, int req,
								VarBindRequestEvent event,ConnectorInboundRuntimeEntry entry)
								throws AgentSnmpException
	{
		utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetRequest : req = "+ req );
		switch(req)
		{
			case CONNECTORINBOUNDRUNTIMEINDEX:
				String ConnectorInboundRuntimeIndex = entry.getConnectorInboundRuntimeIndex();
				if(ConnectorInboundRuntimeIndex == null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
            		varbind.setVariable(new SnmpString(ConnectorInboundRuntimeIndex));
				break;
			case CONNECTORINBOUNDRUNTIMEOBJECTNAME:
				String ConnectorInboundRuntimeObjectName = entry.getConnectorInboundRuntimeObjectName();
				if(ConnectorInboundRuntimeObjectName == null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
            		varbind.setVariable(new SnmpString(ConnectorInboundRuntimeObjectName));
				break;
			case CONNECTORINBOUNDRUNTIMETYPE:
				String ConnectorInboundRuntimeType = entry.getConnectorInboundRuntimeType();
				if(ConnectorInboundRuntimeType == null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
            		varbind.setVariable(new SnmpString(ConnectorInboundRuntimeType));
				break;
			case CONNECTORINBOUNDRUNTIMENAME:
				String ConnectorInboundRuntimeName = entry.getConnectorInboundRuntimeName();
				if(ConnectorInboundRuntimeName == null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
            		varbind.setVariable(new SnmpString(ConnectorInboundRuntimeName));
				break;
			case CONNECTORINBOUNDRUNTIMEPARENT:
				String ConnectorInboundRuntimeParent = entry.getConnectorInboundRuntimeParent();
				if(ConnectorInboundRuntimeParent == null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
            		varbind.setVariable(new SnmpString(ConnectorInboundRuntimeParent));
				break;
			case CONNECTORINBOUNDRUNTIMEMSGLISTENERTYPE:
				String ConnectorInboundRuntimeMsgListenerType = entry.getConnectorInboundRuntimeMsgListenerType();
				if(ConnectorInboundRuntimeMsgListenerType == null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
            		varbind.setVariable(new SnmpString(ConnectorInboundRuntimeMsgListenerType));
				break;
			case CONNECTORINBOUNDRUNTIMEACTIVATIONSPECCLASS:
				String ConnectorInboundRuntimeActivationSpecClass = entry.getConnectorInboundRuntimeActivationSpecClass();
				if(ConnectorInboundRuntimeActivationSpecClass == null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
            		varbind.setVariable(new SnmpString(ConnectorInboundRuntimeActivationSpecClass));
				break;
			case CONNECTORINBOUNDRUNTIMESTATE:
				String ConnectorInboundRuntimeState = entry.getConnectorInboundRuntimeState();
				if(ConnectorInboundRuntimeState == null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
            		varbind.setVariable(new SnmpString(ConnectorInboundRuntimeState));
				break;
			default:
				utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");

				AgentUtil.throwNoSuchInstance(event.getVersion());
		}
           	// Built from the entry's own instance OID so that, under GET-NEXT, the reply names the
           	// row actually found rather than the OID the manager sent.
           	int[] oi = AgentUtil.getColumnarOid(connectorInboundRuntimeTableOidRep,req,entry.getInstanceOID());
		varbind.setObjectID(oi);
	}

    /**
     * Runs without the handler lock and without refreshing the table vector, so it acts only on
     * rows already in tModelComplete.
     */
    protected void processSetRequest(SnmpVarBind varbind,AgentNode subNode, VarBindRequestEvent event)
                          throws AgentSnmpException
    {
		//Register listener
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        ConnectorInboundRuntimeEntry entry = null;
        int[] oid = (int[]) varbind.getObjectID().toValue();
		utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,subNode.getSubId(),varbind,oid));

		utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : oid = "+ utils_2.intArrayToString(oid));
		if (oid.length < connectorInboundRuntimeTableOidRep.length + 2)
        {
	     	AgentUtil.throwNoSuchInstance(event.getVersion());
        }
	    int[] indexOID = AgentUtil.getInstance(oid,connectorInboundRuntimeTableOidRep.length+1);
        entry = (ConnectorInboundRuntimeEntry)tModelComplete.get(indexOID);
		SnmpVar var = varbind.getVariable();
		if(var instanceof SnmpInt)
		{
			// The value object of an SnmpInt is taken as an Integer; any other variable type skips
			// the removal check and goes on to index resolution.
			int val = ((Integer)var.getVarObject()).intValue();
			if(val == REMOVE_ENTRY)
			{
				if(entry!= null)
					remove(entry);
				// Removal returns with no error even when no row matched, so deleting an absent
				// row succeeds silently.
				return;
			}

		}
        SnmpVar[] rowStatusVar = new SnmpVar[1];
        // The instance index is resolved against a one-element type descriptor; a null result
        // means the index does not fit it and the request fails with BadValue.
        rowStatusVar[0] = AgentUtil.resolveIndex(indexOID,new byte[]{ 4 });
		SnmpVar indexVar = rowStatusVar[0];
		if(indexVar == null)
        {
			utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
           	AgentUtil.throwBadValue("Rowstatus");
        }
		// A missing row is created and added to the model before the column is checked, using the
		// requested index as its instance OID.
		if(entry == null)
		{
			entry = new ConnectorInboundRuntimeEntry();
			entry.setAgentRef(this.agentName);
			entry.setInstanceOID(indexOID);
			tModelComplete.addRow(entry);
		}

		// Here the column comes from the matched node's subid rather than from the OID elements,
		// unlike GET.
		int req = subNode.getSubId();
		utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : req = "+ req);
		switch(req)
			{
				// All eight columns are read-only, so every known column ends in NoAccess and an
				// unknown subid ends in NoSuchInstance.
				case CONNECTORINBOUNDRUNTIMEINDEX:
                   	utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                	AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CONNECTORINBOUNDRUNTIMEOBJECTNAME:
                   	utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                	AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CONNECTORINBOUNDRUNTIMETYPE:
                   	utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                	AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CONNECTORINBOUNDRUNTIMENAME:
                   	utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                	AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CONNECTORINBOUNDRUNTIMEPARENT:
                   	utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                	AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CONNECTORINBOUNDRUNTIMEMSGLISTENERTYPE:
                   	utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                	AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CONNECTORINBOUNDRUNTIMEACTIVATIONSPECCLASS:
                   	utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                	AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CONNECTORINBOUNDRUNTIMESTATE:
                   	utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                	AgentUtil.throwNoAccess(event.getVersion());
					break;
				default :
					utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
					AgentUtil.throwNoSuchInstance(event.getVersion());
			}
	}

	/**
	 * Finds the first row after the requested one that has a non-null value in the requested
	 * column, answering with that row's value and OID.
	 */
	protected void processGetNextRequest(SnmpVarBind varbind, AgentNode subNode, VarBindRequestEvent event)
						throws AgentSnmpException
	{
		utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetNextRequest ");

		//Register listener
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

	    ConnectorInboundRuntimeEntry entry = null;

        int[] oid = (int[]) varbind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,subNode.getSubId(),varbind,oid));
		utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetNextRequest : oid = "+ utils_2.intArrayToString(oid));
		synchronized (this)
		{
			ServerInfo sif = super.setTableVectorForServer(event);
			sif.connectorInboundRuntimeVector = sif.getRuntimeMBeansVector(sif.connectorInboundRuntimeVector,
						ServerInfo.connectorInboundRuntime,
						"ConnectorInboundRuntime",
						"weblogic.management.snmp.agent.ConnectorInboundRuntimeEntry",
						"ConnectorInboundRuntime");
			if(preVector != sif.connectorInboundRuntimeVector)
			{
				// this means that the vector has changed, hence, the underlying table should be set
				this.setTableVector(sif.connectorInboundRuntimeVector);
				preVector = sif.connectorInboundRuntimeVector;
			}
			// As with GET, a down server makes GET-NEXT throw NoSuchInstance.
			if(!sif.isServerUp())
			{
				utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
		int [] oi = null;
		entry = null;
		// An OID with no index part, such as the bare prefix plus a column, starts the walk at the
		// first row; otherwise the walk starts at the row after the given index.
		if (oid.length < connectorInboundRuntimeTableOidRep.length + 2)
    	{
    		entry = (ConnectorInboundRuntimeEntry)tModelComplete.getFirstEntry();
		}
        else
		{
		    oi = AgentUtil.getInstance(oid,connectorInboundRuntimeTableOidRep.length+1);
		    entry = (ConnectorInboundRuntimeEntry)tModelComplete.getNext(oi);
		}

		// Rows whose value for this column is null make processGetRequest throw; the catch moves
		// on to the following row, so such rows are skipped rather than ending the walk.
		while( entry != null)
		{
		   utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
		try
		{

			// The column comes from subNode.getSubId(), so the walk stays within one column and
			// never moves on to the next column.
			processGetRequest(varbind,subNode.getSubId(),event,entry);
			return;

		}catch(AgentSnmpException e)
        {
			entry = (ConnectorInboundRuntimeEntry)tModelComplete.getNextEntry(entry);
        }
	}
		// Reached only after the loop has run out of rows, so the walk ends with NoNextObject.
		if(entry == null)
		{
			utils_2.debugPrintLow("ConnectorInboundRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
		}
	}

	/**
	 * Exceptions from deleteRow are swallowed, so a failed deletion leaves the row in place and
	 * nothing is reported back to the SET caller.
	 */
	private void remove(ConnectorInboundRuntimeEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}catch(Exception e ){}
	}
}
