/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of persistent-store runtime rows. GET and
 * GETNEXT lock the handler, refresh the server's row vector through ServerInfo, and reload the
 * shared table model tModelComplete only when that vector object changes. They then find rows by
 * instance OID. The four-argument processGetRequest turns one column of a
 * PersistentStoreRuntimeEntry into an SNMP value, and GETNEXT reuses it to skip rows whose column
 * has no value. SET either deletes a row, when given the removal value, or ends in an error for
 * every column.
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

public class PersistentStoreRuntimeTableRequestHandler extends BaseTableRequestHandler
{

	/**
	 * Column sub-identifiers of the table, in steps of 5; they match the cases of both switch
	 * statements and the list in getSubidList.
	 */
	static final int PERSISTENTSTORERUNTIMEINDEX = 1;

	static final int PERSISTENTSTORERUNTIMEOBJECTNAME = 5;

	static final int PERSISTENTSTORERUNTIMETYPE = 10;

	static final int PERSISTENTSTORERUNTIMENAME = 15;

	static final int PERSISTENTSTORERUNTIMEPARENT = 20;

	static final int PERSISTENTSTORERUNTIMECREATECOUNT = 25;

	static final int PERSISTENTSTORERUNTIMEREADCOUNT = 30;

	static final int PERSISTENTSTORERUNTIMEUPDATECOUNT = 35;

	static final int PERSISTENTSTORERUNTIMEDELETECOUNT = 40;

	static final int PERSISTENTSTORERUNTIMEOBJECTCOUNT = 45;

	static final int PERSISTENTSTORERUNTIMEPHYSICALWRITECOUNT = 50;

	/**
	 * OID prefix of the table, ten sub-identifiers long; every request OID is measured against
	 * this length to find the column and instance parts.
	 */
	private static final int persistentStoreRuntimeTableOidRep[] = { 1, 3, 6, 
			1, 4, 1, 140, 625, 330, 1 };

	public static int[] getPersistentStoreRuntimeTableOidRep()
	{
		return persistentStoreRuntimeTableOidRep;
	}

	public int[] getOidRep()
	{
		return persistentStoreRuntimeTableOidRep;
	}

	/**
	 * Builds a new array on each call, so callers can't change the column list held by the class.
	 */
	protected int[] getSubidList()
	{
		return (new int[] { 1, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50 });
	}

	// Setting a row's variable to this value deletes the row
	private static final int REMOVE_ENTRY = -1;

	/**
	 * The last vector handed to setTableVector; it is compared by reference, so the table is
	 * rebuilt only when ServerInfo returns a different Vector object, not when the same object's
	 * contents change.
	 */
	private Vector preVector = null;

	public PersistentStoreRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB mib)
	{
		tModelComplete = new AgentTableModel();
		agentName = mib;
	}

	/**
	 * GET entry point: checks that the server is up and that the OID is long enough, then finds
	 * the row and hands the column number to the four-argument overload. Each failure path throws
	 * NoSuchInstance for the request's SNMP version.
	 */
	protected void processGetRequest(SnmpVarBind var, AgentNode node,
			VarBindRequestEvent request) throws AgentSnmpException
	{
		agentName
				.setPropertyRegistrationListener(request
						.getPropertyRegistrationListener());
		PersistentStoreRuntimeEntry entry = null;
		
		int oid[] = (int[]) var.getObjectID().toValue();

		utils_2
				.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetRequest ");
		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, node
				.getSubId(), var, oid));
		utils_2
				.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetRequest : oid = "
						+ utils_2.intArrayToString(oid));

		// The refresh, the preVector swap and the lookup run as one step, so a concurrent GET or
		// GETNEXT can't read a half-replaced table.
		synchronized (this)
		{
			ServerInfo serverInfo = super.setTableVectorForServer(request);
			// The refreshed vector is stored back on serverInfo, so the next call passes it in
			// again as the previous vector.
			serverInfo.persistentStoreRuntimeVector = serverInfo
					.getRuntimeMBeansVector(
							serverInfo.persistentStoreRuntimeVector,
							ServerInfo.persistentStoreRuntime,
							"PersistentStoreRuntime",
							"weblogic.management.snmp.agent.PersistentStoreRuntimeEntry",
							"persistentStoreRuntime");

			if (preVector != serverInfo.persistentStoreRuntimeVector)
			{
				setTableVector(serverInfo.persistentStoreRuntimeVector);
				preVector = serverInfo.persistentStoreRuntimeVector;
			}
			

			// The table is refreshed before this check, so a down server still updates preVector
			// but answers no values.
			if (!serverInfo.isServerUp())
			{
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(request.getVersion());
			}

			// At least 12 sub-identifiers are needed: 10 for the prefix, 1 for the column and at
			// least 1 for the instance. For example, an OID of just prefix plus column 25 (length
			// 11) is rejected here.
			if (oid.length < persistentStoreRuntimeTableOidRep.length + 2)
			{
				AgentUtil.throwNoSuchInstance(request.getVersion());
			}

			int newOID[] = AgentUtil.getInstance(oid,
					persistentStoreRuntimeTableOidRep.length + 1);
			entry = (PersistentStoreRuntimeEntry) tModelComplete.get(newOID);

			// The sub-identifier right after the prefix (index 10) is the requested column, e.g.
			// 30 for the read count.
			int req = oid[persistentStoreRuntimeTableOidRep.length];
			
			if (entry == null)
			{
				// The removal marker is written into the varbind before NoSuchInstance is thrown
				// for a missing row.
				var.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(request.getVersion());
			}

			processGetRequest(var, req, request, entry);
			// Overwrites the OID set by the overload with one built from the requested instance,
			// so the reply echoes the instance exactly as it was asked for.
			var.setObjectID(AgentUtil.getColumnarOid(
					persistentStoreRuntimeTableOidRep, req, newOID));
		}
	}

	/**
	 * Shared by GET and GETNEXT: it writes one column of the entry into var and sets var's OID
	 * from the entry's own instance OID. A null column value or an unknown column throws
	 * NoSuchInstance, and GETNEXT relies on that exception to move on to the next row.
	 */
	protected void processGetRequest(SnmpVarBind var, int req,
			VarBindRequestEvent request, PersistentStoreRuntimeEntry entry)
			throws AgentSnmpException
	{
		utils_2
				.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetRequest : req = "
						+ req);

		String strVal = null;
		Integer intVal = null;
		

		// Cases 1 to 20 are string columns sent as SnmpString; cases 25 to 50 are Integer counts
		// sent as SnmpInt.
		switch (req)
		{
			case 1:
					strVal = entry.getPersistentStoreRuntimeIndex();
					if (strVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpString(
							strVal));
				break;
			case 5:
					strVal = entry.getPersistentStoreRuntimeObjectName();
					if (strVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpString(
							strVal));
				break;
			case 10:
					strVal = entry.getPersistentStoreRuntimeType();
					if (strVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpString(
							strVal));
				break;
			case 15:
					strVal = entry.getPersistentStoreRuntimeName();
					if (strVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpString(
							strVal));
				break;
			case 20:
					strVal = entry.getPersistentStoreRuntimeParent();
					if (strVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpString(
							strVal));
				break;
			case 25:
					intVal = entry.getPersistentStoreRuntimeCreateCount();
					if (intVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpInt(
							intVal));
				break;
			case 30:
					intVal = entry.getPersistentStoreRuntimeReadCount();
					if (intVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpInt(
							intVal));
				break;
			case 35:
					intVal = entry.getPersistentStoreRuntimeUpdateCount();
					if (intVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpInt(
							intVal));
				break;
			case 40:
					intVal = entry.getPersistentStoreRuntimeDeleteCount();
					if (intVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpInt(
							intVal));
				break;
			case 45:
					intVal = entry.getPersistentStoreRuntimeObjectCount();
					if (intVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpInt(
							intVal));
				break;
			case 50:
					intVal = entry.getPersistentStoreRuntimePhysicalWriteCount();
					if (intVal == null)
						AgentUtil.throwNoSuchInstance(request.getVersion());
						
					var.setVariable(new SnmpInt(
							intVal));
				break;
			default:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(request.getVersion());
		}
		var.setObjectID(AgentUtil.getColumnarOid(
				persistentStoreRuntimeTableOidRep, req, entry
						.getInstanceOID()));
	}

	/**
	 * SET entry point. This path takes no lock and doesn't refresh the table from the server; it
	 * works only on tModelComplete as it stands.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode node,
			VarBindRequestEvent request) throws AgentSnmpException
	{
		agentName
				.setPropertyRegistrationListener(request
						.getPropertyRegistrationListener());
		PersistentStoreRuntimeEntry entry = null;
		int oid[] = (int[]) var.getObjectID().toValue();

		utils_2
				.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest ");

		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, node
				.getSubId(), var, oid));
		utils_2
				.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : oid = "
						+ utils_2.intArrayToString(oid));
		// Same 12-sub-identifier minimum as GET: prefix, column and at least one instance
		// sub-identifier.
		if (oid.length < persistentStoreRuntimeTableOidRep.length + 2)
		{
			AgentUtil.throwNoSuchInstance(request.getVersion());
		}
		int newOID[] = AgentUtil.getInstance(oid,
				persistentStoreRuntimeTableOidRep.length + 1);
		entry = (PersistentStoreRuntimeEntry) tModelComplete.get(newOID);
		SnmpVar instancevar = var.getVariable();
		// Removal is checked before the index is resolved, so a removal request for a row that
		// doesn't exist returns quietly with no error.
		if ((instancevar instanceof SnmpInt)
				&& (((Integer) instancevar.getVarObject()).intValue() == REMOVE_ENTRY))
		{
			if (entry != null)
				remove(entry);
			return;
		}

		SnmpVar indexVar = null;
		// Resolves the instance against a one-element type list; a null result means the instance
		// doesn't fit that index form and is reported as a bad value.
		indexVar = AgentUtil.resolveIndex(newOID, new byte[] { 4 });
		if (indexVar == null)
		{
			utils_2
					.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A row missing from the table is created and added before the column is checked.
		if (entry == null)
		{
			entry = new PersistentStoreRuntimeEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(newOID);
			tModelComplete.addRow(entry);
		}
		
		// The column comes from the registered node's sub-id, not from the OID, unlike GET.
		int req = node.getSubId();
		utils_2
				.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : req = "
						+ req);

		// Every known column answers NoAccess, so no value is ever written through this method; an
		// unknown column answers NoSuchInstance.
		switch (req)
		{
			case 1: 
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
				break;
			case 5:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 10:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 15:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 20: 
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 25: 
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 30:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 35:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 40:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 45:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			case 50:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(request.getVersion());
					break;
			default:
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(request.getVersion());
		}
	}

	/**
	 * GETNEXT entry point: refreshes the table as GET does, then walks the rows in table order
	 * from the first row after the requested instance and returns the first row whose column has a
	 * value.
	 */
	protected void processGetNextRequest(SnmpVarBind var, AgentNode node,
			VarBindRequestEvent request) throws AgentSnmpException
	{
		utils_2
				.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetNextRequest ");
		agentName
				.setPropertyRegistrationListener(request
						.getPropertyRegistrationListener());
		PersistentStoreRuntimeEntry entry = null;
		
		int oid[] = (int[]) var.getObjectID().toValue();

		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,
				node.getSubId(), var, oid));
		utils_2
				.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetNextRequest : oid = "
						+ utils_2.intArrayToString(oid));

		synchronized (this)
		{
			ServerInfo serverInfo = super.setTableVectorForServer(request);
			serverInfo.persistentStoreRuntimeVector = serverInfo
					.getRuntimeMBeansVector(
							serverInfo.persistentStoreRuntimeVector,
							ServerInfo.persistentStoreRuntime,
							"PersistentStoreRuntime",
							"weblogic.management.snmp.agent.PersistentStoreRuntimeEntry",
							"persistentStoreRuntime");

			if (preVector != serverInfo.persistentStoreRuntimeVector)
			{
				setTableVector(serverInfo.persistentStoreRuntimeVector);
				preVector = serverInfo.persistentStoreRuntimeVector;
			}
			

			// When the server is down, GETNEXT throws NoSuchInstance, as GET does.
			if (!serverInfo.isServerUp())
			{
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(request.getVersion());
			}

			entry = null;
			int newOID[] = null;

			// An OID with no instance part (prefix alone, or prefix plus column) starts the walk
			// at the table's first row.
			if (oid.length < persistentStoreRuntimeTableOidRep.length + 2)
			{
				entry = (PersistentStoreRuntimeEntry) tModelComplete
						.getFirstEntry();
			}
			else
			{
				newOID = AgentUtil.getInstance(oid,
					persistentStoreRuntimeTableOidRep.length + 1);
				// getNext returns the row after the given instance, so a walk that passes a row's
				// OID back in moves one row forward.
				entry = (PersistentStoreRuntimeEntry) tModelComplete.getNext(newOID);
			}

			// For example, if the first row's count column is null, the overload throws, the catch
			// moves on to the next row, and the loop stops on the first row that returns a value.
			while (entry != null)
			{
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try
				{
					
					// The column is node.getSubId(), so the walk stays within one column and never
					// moves on to the next column.
					processGetRequest(var, node.getSubId(), request, entry);
					return;

				}
				catch (AgentSnmpException ex)
				{
					entry = (PersistentStoreRuntimeEntry) tModelComplete
							.getNextEntry(entry);
				}
			}

			// The loop ends only by returning or by running out of rows, so entry is always null
			// here and NoNextObject is thrown.
			if (entry == null)
			{
				utils_2
						.debugPrintLow("PersistentStoreRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}
	}

	/**
	 * Deletes a row from tModelComplete; any exception from deleteRow is dropped, so a removal
	 * request never fails with an error.
	 */
	private void remove(PersistentStoreRuntimeEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}
		catch (Exception ex)
		{

		}
	}

}
