/*
 * Answers SNMP GET, GET-NEXT and SET requests for a table of request-class runtime rows, with one
 * column for each sub-id in getSubidList. Before each GET or GET-NEXT, the handler takes its own
 * lock and asks the per-server ServerInfo for a fresh vector of RequestClassRuntimeEntry rows. It
 * reloads the AgentTableModel only when that vector object changes, which it tracks through
 * preVector. Each incoming OID is split into the table prefix, a column sub-id and a row instance:
 * the instance keys tModelComplete and the column picks a getter in the four-argument
 * processGetRequest. Writes to any known column are refused, but a SET whose value is the integer
 * REMOVE_ENTRY removes the addressed row instead.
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

public class RequestClassRuntimeTableRequestHandler extends BaseTableRequestHandler
{
	/**
	 * Column sub-ids, each placed right after the table OID in a request OID; they match the
	 * switch cases below and the values in getSubidList.
	 */
	static final int REQUESTCLASSRUNTIMEINDEX = 1;
	static final int REQUESTCLASSRUNTIMEOBJECTNAME = 5;
	static final int REQUESTCLASSRUNTIMETYPE = 10;
	static final int REQUESTCLASSRUNTIMENAME = 15;
	static final int REQUESTCLASSRUNTIMEPARENT = 20;
	static final int REQUESTCLASSRUNTIMECOMPLETEDCOUNT = 25;
	static final int REQUESTCLASSRUNTIMETOTALTHREADUSE = 30;
	static final int REQUESTCLASSRUNTIMEPENDINGREQUESTCOUNT = 35;
	static final int REQUESTCLASSRUNTIMEVIRTUALTIMEINCREMENT = 40;
	static final int REQUESTCLASSRUNTIMEREQUESTCLASSTYPE = 45;

	/**
	 * Table OID prefix of ten sub-ids; its length places the column sub-id at index 10 of a
	 * request OID, with the row instance starting at index 11.
	 */
	private final static int[] requestClassRuntimeTableOidRep = {
		1, 3, 6, 1, 4, 1, 140, 625, 365, 1 };

	/**
	 * Marker value: GET writes it into the varbind when no row matches, and a SET carrying this
	 * integer deletes the addressed row.
	 */
	private final static int REMOVE_ENTRY = -1;

	/**
	 * Returns the shared array itself, so callers must not modify it.
	 */
	public static int[] getRequestClassRuntimeTableOidRep()
	{
		return  requestClassRuntimeTableOidRep;
	}

	public int[] getOidRep()
	{
		return  requestClassRuntimeTableOidRep;
	}

	/**
	 * Builds a new array on every call, listing the column sub-ids in the same order as the
	 * constants above.
	 */
	protected int[] getSubidList()
	{
	int[] temp = { 1, 5, 10, 15, 20, 25, 30, 35, 40, 45,
		};
		return temp;
	}
	/**
	 * Row vector most recently pushed into tModelComplete, compared by reference so the model is
	 * rebuilt only when ServerInfo hands back a different vector.
	 */
	private Vector preVector = null;
	/**
	 * The table model starts empty; rows are loaded on the first GET or GET-NEXT through
	 * setTableVector.
	 */
	public RequestClassRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
	{
		super();
		this.tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Refreshes the rows, checks that the server is up and the OID is long enough, finds the row
	 * by instance, then fills the varbind through the four-argument overload.
	 */
	protected void processGetRequest(SnmpVarBind varBind,
		AgentNode node,
		VarBindRequestEvent event)
		throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(
			event.getPropertyRegistrationListener());
		RequestClassRuntimeEntry entry = null;

		int[] oa = (int[]) varBind.getObjectID().toValue();
		utils_2.debugPrintLow(
			"RequestClassRuntimeTableRequestHandler : processGetRequest ");
		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,
			node.getSubId(),
			varBind,
			oa));

		utils_2.debugPrintLow(
			"RequestClassRuntimeTableRequestHandler : processGetRequest : oid = "
				+ utils_2.intArrayToString(oa));
		// Refreshing the vector, reloading the model and looking up the row happen under one lock,
		// so a concurrent request cannot swap the model between these steps.
		synchronized (this)
		{
			ServerInfo info = super.setTableVectorForServer(event);

			info.requestClassRuntimeVector =
				info.getRuntimeMBeansVector(info.requestClassRuntimeVector,
					ServerInfo.requestClassRuntime,
					"RequestClassRuntime",
					"weblogic.management.snmp.agent.RequestClassRuntimeEntry",
					"requestClassRuntime");
			// Reference comparison: a vector that is the same object as last time skips
			// setTableVector, so the model is not rebuilt on every request.
			if (preVector != info.requestClassRuntimeVector)
			{
				setTableVector(info.requestClassRuntimeVector);
				preVector = info.requestClassRuntimeVector;
			}

			// Checked after the refresh, so a down server yields NoSuchInstance even when rows are
			// still cached in the model.
			if (!info.isServerUp())
			{
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());

			}

			// The OID needs the ten table sub-ids, a column and at least one instance sub-id, so
			// 12 elements at minimum; an OID ending at ...365.1.15 has 11 and is rejected.
			if (oa.length < requestClassRuntimeTableOidRep.length + 2)
			{
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			// For an OID of length 14, the instance is the three sub-ids after the column; for
			// example, ...365.1.15.a.b.c gives instance a.b.c and column 15.
			int[] instance = AgentUtil.getInstance(oa,
				requestClassRuntimeTableOidRep.length + 1);
			entry =
				(RequestClassRuntimeEntry) tModelComplete.get(instance);
			// Column sub-id taken straight from the OID at index 10, the first position after the
			// table prefix.
			int req = oa[requestClassRuntimeTableOidRep.length];

			// The varbind is set to REMOVE_ENTRY before the exception, so it carries that marker
			// if the exception is caught upstream.
			if (entry == null)
			{
				SnmpInt snmpInt = new SnmpInt(REMOVE_ENTRY);
				varBind.setVariable(snmpInt);
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(event.getVersion());

			}

			processGetRequest(varBind, req, event, entry);

			// Rebuilds the reply OID from the table prefix, the requested column and the instance
			// that was parsed from the request.
			oa =
				AgentUtil.getColumnarOid(
					requestClassRuntimeTableOidRep,
					req,
					instance);
			varBind.setObjectID(oa);
		}

	}

	/**
	 * Maps a column sub-id to the matching getter on the entry. A null value or an unknown column
	 * throws NoSuchInstance, which the GET-NEXT loop relies on to skip rows.
	 */
	protected void processGetRequest(SnmpVarBind varBind,
		int fieldId,
		VarBindRequestEvent event,
		RequestClassRuntimeEntry entry)
		throws AgentSnmpException
	{
		SnmpVar var = null;

		utils_2.debugPrintLow(
			"RequestClassRuntimeTableRequestHandler : processGetRequest : req = "
				+ fieldId);
		switch (fieldId)
		{

			case REQUESTCLASSRUNTIMEINDEX :
			{

				String temp = entry.getRequestClassRuntimeIndex();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpString(temp));

			} break;

			case REQUESTCLASSRUNTIMEOBJECTNAME :
			{

				String temp = entry.getRequestClassRuntimeObjectName();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpString(temp));

			} break;

			case REQUESTCLASSRUNTIMETYPE :
			{

				String temp = entry.getRequestClassRuntimeType();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpString(temp));

			} break;

			case REQUESTCLASSRUNTIMENAME :
			{

				String temp = entry.getRequestClassRuntimeName();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpString(temp));

			} break;

			case REQUESTCLASSRUNTIMEPARENT :
			{

				String temp = entry.getRequestClassRuntimeParent();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpString(temp));

			} break;

			case REQUESTCLASSRUNTIMECOMPLETEDCOUNT :
			{

				Integer temp = entry.getRequestClassRuntimeCompletedCount();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				// Integer columns are wrapped as SnmpInt, while the string columns are wrapped as
				// SnmpString.
				varBind.setVariable(new SnmpInt(temp));

			} break;

			case REQUESTCLASSRUNTIMETOTALTHREADUSE :
			{

				Integer temp = entry.getRequestClassRuntimeTotalThreadUse();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpInt(temp));

			} break;

			case REQUESTCLASSRUNTIMEPENDINGREQUESTCOUNT :
			{

				Integer temp = entry.getRequestClassRuntimePendingRequestCount();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpInt(temp));

			} break;

			case REQUESTCLASSRUNTIMEVIRTUALTIMEINCREMENT :
			{

				Integer temp = entry.getRequestClassRuntimeVirtualTimeIncrement();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpInt(temp));

			} break;

			case REQUESTCLASSRUNTIMEREQUESTCLASSTYPE :
			{

				String temp = entry.getRequestClassRuntimeRequestClassType();
				if (temp == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());

				}
				varBind.setVariable(new SnmpString(temp));

			} break;

			// Any sub-id that is not one of the ten columns counts as an absent instance.
			default :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());
				break;
		}

		// The reply OID uses the instance stored on the entry rather than the requested one, so
		// GET-NEXT reports the row that was actually read.
		int[] oid =
			AgentUtil.getColumnarOid(
				requestClassRuntimeTableOidRep,
				fieldId,
				entry.getInstanceOID());
		varBind.setObjectID(oid);

	}

	/**
	 * Checks the OID, handles row deletion, makes sure a row exists for the instance, then rejects
	 * writes to every known column.
	 */
	protected void processSetRequest(SnmpVarBind varBind,
		AgentNode node,
		VarBindRequestEvent event)
		throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(
			event.getPropertyRegistrationListener());
		RequestClassRuntimeEntry entry = null;

		int[] oa = (int[]) varBind.getObjectID().toValue();
		utils_2.debugPrintLow(
			"RequestClassRuntimeTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,
			node.getSubId(),
			varBind,
			oa));

		utils_2.debugPrintLow(
			"RequestClassRuntimeTableRequestHandler : processSetRequest : oid = "
				+ utils_2.intArrayToString(oa));
		// Same 12-element minimum as GET: table prefix, column and at least one instance sub-id.
		if (oa.length < requestClassRuntimeTableOidRep.length + 2)
		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}

		int[] instance = AgentUtil.getInstance(oa,
			requestClassRuntimeTableOidRep.length + 1);
		entry =
			(RequestClassRuntimeEntry) tModelComplete.get(
				instance);

		SnmpVar variable = varBind.getVariable();

		// Setting the integer REMOVE_ENTRY deletes the row
		if (variable instanceof SnmpInt)
		{
			if (((Integer) (variable.getVarObject()))
				.equals(new Integer(REMOVE_ENTRY)))
			{
				// Deleting a row that does not exist does nothing, and the request still returns
				// normally.
				if (entry != null)
				{
					remove(entry);
				}
				return;
			}
		}

		SnmpVar[] indexVars = new SnmpVar[1];
		// Decodes the instance into an index value of the given type; if it cannot be decoded, the
		// result is null and the SET fails with BadValue.
		SnmpVar indexVar =
			AgentUtil.resolveIndex(
				instance,
				new byte[] { 4 });

		if (indexVar == null)
		{
			utils_2.debugPrintLow(
				"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A row missing from the model is created, tied to the agent and keyed by the instance,
		// before the column is checked.
		if (entry == null)
		{
			entry = new RequestClassRuntimeEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
			tModelComplete.addRow(entry);
		}

		// The column comes from the node's sub-id, not from the OID, unlike in GET.
		int req = node.getSubId();
		utils_2.debugPrintLow(
			"RequestClassRuntimeTableRequestHandler : processSetRequest : req = "
				+ req);
		// All ten known columns are read-only, so each one throws NoAccess; any other sub-id
		// throws NoSuchInstance.
		switch (req)
		{

			case REQUESTCLASSRUNTIMEINDEX :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMEOBJECTNAME :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMETYPE :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMENAME :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMEPARENT :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMECOMPLETEDCOUNT :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMETOTALTHREADUSE :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMEPENDINGREQUESTCOUNT :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMEVIRTUALTIMEINCREMENT :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case REQUESTCLASSRUNTIMEREQUESTCLASSTYPE :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			default :
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(event.getVersion());
				break;
		}

	}

	/**
	 * Returns the first row, after the requested instance, that has a non-null value for the
	 * node's column; it throws NoNextObject if no such row exists or the server is down.
	 */
	protected void processGetNextRequest(SnmpVarBind varBind,
		AgentNode node,
		VarBindRequestEvent event)
		throws AgentSnmpException
	{
		utils_2.debugPrintLow(
			"RequestClassRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(
			event.getPropertyRegistrationListener());
		RequestClassRuntimeEntry entry = null;

		int[] oa = (int[]) varBind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,
			node.getSubId(),
			varBind,
			oa));

		utils_2.debugPrintLow(
			"RequestClassRuntimeTableRequestHandler : processGetNextRequest : oid = "
				+ utils_2.intArrayToString(oa));
		synchronized (this)
		{
			ServerInfo info = super.setTableVectorForServer(event);

			info.requestClassRuntimeVector =
				info.getRuntimeMBeansVector(info.requestClassRuntimeVector,
					ServerInfo.requestClassRuntime,
					"RequestClassRuntime",
					"weblogic.management.snmp.agent.RequestClassRuntimeEntry",
					"requestClassRuntime");
			if (preVector != info.requestClassRuntimeVector)
			{
				setTableVector(info.requestClassRuntimeVector);
				preVector = info.requestClassRuntimeVector;
			}
			if (!info.isServerUp())
			{
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down");
				AgentUtil.throwNoNextObject();
			}

			int[] instance = null;
			RequestClassRuntimeEntry row = null;
			// A short OID, such as a bare table or column OID, has no instance, so the walk starts
			// at the first row.
			if (oa.length < requestClassRuntimeTableOidRep.length + 2)
			{
				row = (RequestClassRuntimeEntry) tModelComplete.getFirstEntry();
			}
			else
			{
				instance = AgentUtil.getInstance(oa,
					requestClassRuntimeTableOidRep.length + 1);
				// Row that comes after the given instance in the model's order.
				row = (RequestClassRuntimeEntry) tModelComplete.getNext(instance);
			}
			// Tries the same column on each following row; a null value throws inside
			// processGetRequest, and the catch moves on to the next row.
			while (row != null)
			{
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try
				{
					// On success, the varbind holds the value and the row's own columnar OID, so
					// no further OID rewrite is needed here.
					processGetRequest(varBind,
						node.getSubId(),
						event,
						row);
					return;
				}
				catch (AgentSnmpException e)
				{
					row =
						(RequestClassRuntimeEntry) tModelComplete.getNextEntry(
							row);
				}
			}
			// Reached only after the rows run out, since a successful read returns from inside the
			// loop.
			if (row == null)
			{
				utils_2.debugPrintLow(
					"RequestClassRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}

	}

	/**
	 * Any exception from deleteRow is discarded, so the SET that asked for the removal still
	 * returns normally.
	 */
	private void remove(RequestClassRuntimeEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}
		catch (Exception e)
		{
		}
	}
}
