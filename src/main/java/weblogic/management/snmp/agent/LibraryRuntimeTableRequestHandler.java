/*
 * Serves SNMP GET, GETNEXT and SET requests for a table of LibraryRuntimeEntry rows held in an
 * inherited table model, each addressed as table OID, then column sub-identifier, then row
 * instance. GET and GETNEXT lock the handler, refresh the server's runtime vector through
 * ServerInfo, reload the model only when that vector object changes, and answer no-such-instance
 * if the server is down. GET reads one column of one row, while GETNEXT walks rows in model order
 * until one yields a value for the requested column. SET either deletes a row when given the
 * integer -1 or refuses each listed column with no-access.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

import java.util.Vector;

public class LibraryRuntimeTableRequestHandler extends BaseTableRequestHandler {

  /**
   * Column sub-identifiers: the value right after the table OID in a request selects which entry
   * getter answers, e.g. 15 reads the name.
   */
  static final int LIBRARYRUNTIMEINDEX = 1;

  static final int LIBRARYRUNTIMEOBJECTNAME = 5;

  static final int LIBRARYRUNTIMETYPE = 10;

  static final int LIBRARYRUNTIMENAME = 15;

  static final int LIBRARYRUNTIMEPARENT = 20;

  static final int LIBRARYRUNTIMELIBRARYNAME = 25;

  static final int LIBRARYRUNTIMESPECIFICATIONVERSION = 30;

  static final int LIBRARYRUNTIMEIMPLEMENTATIONVERSION = 35;

  static final int LIBRARYRUNTIMEREFERENCED = 40;

  /**
   * Table OID prefix of ten sub-identifiers; request OIDs are parsed against its length, so the
   * column sits at index 10 and the instance starts at index 11.
   */
  private static final int[] libraryRuntimeTableOidRep = { 1, 3, 6, 1,
			4, 1, 140, 625, 320, 1 };

  /**
   * Returns the shared array itself, so a caller that writes into it changes the prefix every
   * handler uses.
   */
  public static int[] getLibraryRuntimeTableOidRep() {
		return libraryRuntimeTableOidRep;
	}

  public int[] getOidRep() {
		return libraryRuntimeTableOidRep;
	}

  /**
   * The nine column sub-identifiers in ascending order, matching the cases in the get and set
   * switches.
   */
  protected int[] getSubidList() {
		return new int[] { LIBRARYRUNTIMEINDEX, LIBRARYRUNTIMEOBJECTNAME,
				LIBRARYRUNTIMETYPE, LIBRARYRUNTIMENAME, LIBRARYRUNTIMEPARENT,
				LIBRARYRUNTIMELIBRARYNAME, LIBRARYRUNTIMESPECIFICATIONVERSION,
				LIBRARYRUNTIMEIMPLEMENTATIONVERSION, LIBRARYRUNTIMEREFERENCED };
	}

  /**
   * Last runtime vector loaded into the model, compared by reference so the model is reloaded only
   * when ServerInfo returns a different Vector object; read and written only inside
   * synchronized(this) blocks.
   */
  private Vector preVector=null;

  /**
   * Integer a SET sends to ask for a row's deletion, and the value a GET leaves in the binding
   * before failing on a missing row.
   */
  private static final int REMOVE_ENTRY = -1;

  /**
   * Starts with an empty model; rows arrive from the first GET or GETNEXT that loads the server's
   * vector, or from a SET that creates one.
   */
  public LibraryRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

  /**
	 * Called to handle a GET request to an OID associated with this handler.
	 * @param bind The SnmpVarBind that contains the OID in which the GET request
	 *            was received.
	 * @param node The AgentNode associated with this handler.
	 * @param event The VarBindRequestEvent associated with this request.
	 * @exception AgentSnmpException SNMP error message that should be returned
	 *            to the manager.
	 */
  protected void processGetRequest(SnmpVarBind bind, AgentNode node,
			VarBindRequestEvent event) throws AgentSnmpException {

		agentName.setPropertyRegistrationListener(event
				.getPropertyRegistrationListener());
		int[] oid = (int[]) bind.getObjectID().toValue();
		utils_2.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetRequest ");
		// The change event fires before any check, so listeners also see requests that are
		// rejected below.
		fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, node.getSubId(), bind, oid));
		utils_2.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetRequest : oid = "
				+ utils_2.intArrayToString(oid));

		synchronized (this) {
		
			ServerInfo si=super.setTableVectorForServer(event);

			// The refreshed vector is stored back on ServerInfo, so GET and GETNEXT share it.
			si.libraryRuntimeVector = si.getRuntimeMBeansVector(si.libraryRuntimeVector,
					ServerInfo.libraryRuntime, "LibraryRuntime",
					"weblogic.management.snmp.agent.LibraryRuntimeEntry",
					"libraryRuntime");
			if (preVector != si.libraryRuntimeVector) {
			    setTableVector(si.libraryRuntimeVector);
			    preVector=si.libraryRuntimeVector;
			}
			// Checked after the reload, so the model still holds the latest vector when the
			// request fails here.
			if (!si.isServerUp()) {
				utils_2
						.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());

			}
			// Needs the column plus at least one instance sub-identifier: with the ten-element
			// prefix, an OID shorter than 12 addresses no row.
			if (oid.length < libraryRuntimeTableOidRep.length + 2) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}

			// For an OID of the prefix followed by 15 and 7, instance is {7}, taken from index 11
			// on, and req below is oid[10] = 15, the name column.
			int[] instance = AgentUtil.getInstance(oid,
					libraryRuntimeTableOidRep.length + 1);
			LibraryRuntimeEntry entry = (LibraryRuntimeEntry) tModelComplete
					.get(instance);
			int req = oid[libraryRuntimeTableOidRep.length];
			if (entry == null) {
				// -1 is written into the binding before the no-such-instance error is thrown.
				bind.setVariable(new com.adventnet.snmp.snmp2.SnmpInt(REMOVE_ENTRY));
				utils_2
						.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			processGetRequest(bind, req, event, entry);
			// The inner call already set this OID from the entry's stored instance; this sets it
			// again from the instance parsed out of the request.
			bind.setObjectID(AgentUtil.getColumnarOid(libraryRuntimeTableOidRep,
					req, instance));
		}

	}

  /**
   * Reads one column of a row into var. A null from the entry's getter, or a column not in the
   * table, throws no-such-instance, and GETNEXT relies on that exception to skip rows. String
   * columns go out as SnmpString and the referenced column as SnmpInt; on success the binding's
   * OID becomes prefix, column and the entry's instance OID.
   */
  protected void processGetRequest(SnmpVarBind var, int request,
			VarBindRequestEvent event, LibraryRuntimeEntry entry)
			throws AgentSnmpException {

		utils_2.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetRequest : req = "
				+ request);

		switch (request) {

		case LIBRARYRUNTIMEINDEX: {
			String v = entry.getLibraryRuntimeIndex();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpString(v));
		}
			break;

		case LIBRARYRUNTIMEOBJECTNAME: {
			String v = entry.getLibraryRuntimeObjectName();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpString(v));
		}
			break;

		case LIBRARYRUNTIMETYPE: {
			String v = entry.getLibraryRuntimeType();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpString(v));
		}
			break;

		case LIBRARYRUNTIMENAME: {
			String v = entry.getLibraryRuntimeName();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpString(v));
		}
			break;

		case LIBRARYRUNTIMEPARENT: {
			String v = entry.getLibraryRuntimeParent();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpString(v));
		}
			break;

		case LIBRARYRUNTIMELIBRARYNAME: {
			String v = entry.getLibraryRuntimeLibraryName();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpString(v));
		}
			break;

		case LIBRARYRUNTIMESPECIFICATIONVERSION: {
			String v = entry.getLibraryRuntimeSpecificationVersion();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpString(v));
		}
			break;

		case LIBRARYRUNTIMEIMPLEMENTATIONVERSION: {
			String v = entry.getLibraryRuntimeImplementationVersion();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpString(v));
		}
			break;

		case LIBRARYRUNTIMEREFERENCED: {
			Integer v = entry.getLibraryRuntimeReferenced();
			if (v == null) {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			var.setVariable(new com.adventnet.snmp.snmp2.SnmpInt(v));
		}
			break;

		default: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
			break;
		}

		var.setObjectID(AgentUtil.getColumnarOid(libraryRuntimeTableOidRep,
				request, entry.getInstanceOID()));
	}

  /**
   * Runs without the lock and without the server-up check that GET and GETNEXT apply. The -1
   * marker deletes the addressed row, if present, and returns success; any other value goes
   * through index resolution and then the column switch, where every listed column answers
   * no-access and an unknown column answers no-such-instance.
   */
  protected void processSetRequest(SnmpVarBind bind, AgentNode node,
			VarBindRequestEvent event) throws AgentSnmpException {

		agentName.setPropertyRegistrationListener(event
				.getPropertyRegistrationListener());
		int[] oid = (int[]) bind.getObjectID().toValue();
		utils_2.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, node.getSubId(), bind, oid));
		utils_2.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : oid = "
				+ utils_2.intArrayToString(oid));

		if (oid.length < libraryRuntimeTableOidRep.length + 2) {
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}

		int[] instance = AgentUtil.getInstance(oid,
				libraryRuntimeTableOidRep.length + 1);
		LibraryRuntimeEntry entry = (LibraryRuntimeEntry) tModelComplete
				.get(instance);

		SnmpVar newvar = bind.getVariable();

		// Only an SnmpInt can carry the delete marker; other value types fall through to the
		// column checks.
		if (newvar instanceof com.adventnet.snmp.snmp2.SnmpInt) {
			int value = ((Integer) newvar.getVarObject()).intValue();
			if (value == REMOVE_ENTRY) {
				if (entry != null) {
					remove(entry);
				}
				return;
			}
		}

		SnmpVar[] indexvars = new SnmpVar[1];
		// The instance must resolve as an index of the type given in the byte array; if it does
		// not, the request fails with bad-value before any row is created.
		SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte[] { 4 });
		if (indexVar == null) {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row for a resolvable index is built with the agent reference and instance OID
		// and added to the model before the column switch runs.
		if (entry == null) {
			entry = new LibraryRuntimeEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
			tModelComplete.addRow(entry);
		}

		// The column comes from the node here, not from the OID.
		int req = node.getSubId();
		utils_2.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : req = "
				+ req);

		switch (req) {

		case LIBRARYRUNTIMEINDEX: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		case LIBRARYRUNTIMEOBJECTNAME: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		case LIBRARYRUNTIMETYPE: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		case LIBRARYRUNTIMENAME: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		case LIBRARYRUNTIMEPARENT: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		case LIBRARYRUNTIMELIBRARYNAME: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		case LIBRARYRUNTIMESPECIFICATIONVERSION: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		case LIBRARYRUNTIMEIMPLEMENTATIONVERSION: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		case LIBRARYRUNTIMEREFERENCED: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
		}
			break;

		default: {
			utils_2
					.debugPrintLow("LibraryRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		}

	}

  /**
   * Finds the first row after the requested instance, in model order, that has a value for the
   * node's column, and answers with that row's value and OID. An OID with no instance part,
   * shorter than prefix plus 2, starts from the first row.
   */
  protected void processGetNextRequest(SnmpVarBind var, AgentNode node,
			VarBindRequestEvent event) throws AgentSnmpException {
		utils_2.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(event
				.getPropertyRegistrationListener());
		int[] oid = (int[]) var.getObjectID().toValue();
		fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, node.getSubId(), var, oid));
	
		utils_2.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetNextRequest : oid = "
				+ utils_2.intArrayToString(oid));

		synchronized (this) {
			
			ServerInfo si=super.setTableVectorForServer(event);

			si.libraryRuntimeVector = si.getRuntimeMBeansVector(si.libraryRuntimeVector,
					ServerInfo.libraryRuntime, "LibraryRuntime",
					"weblogic.management.snmp.agent.LibraryRuntimeEntry",
					"libraryRuntime");

			if (preVector!=si.libraryRuntimeVector) {
			    setTableVector(si.libraryRuntimeVector); 
			    preVector=si.libraryRuntimeVector;
			}
						
			if (!si.isServerUp()) {
				utils_2
						.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			LibraryRuntimeEntry entry = null;
			int[] instance = null;
			if (oid.length < libraryRuntimeTableOidRep.length + 2) {
				entry = (LibraryRuntimeEntry) tModelComplete.getFirstEntry();
			} else {
				instance = AgentUtil.getInstance(oid,
						libraryRuntimeTableOidRep.length + 1);
				entry = (LibraryRuntimeEntry) tModelComplete.getNext(instance);
			}
			// A row whose getter returns null throws inside processGetRequest and is skipped; with
			// rows A, B, C, B's value null and a request pointing at A, the answer comes from C.
			while (entry != null) {
				utils_2
						.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try {
					// The column stays fixed at the node's sub-identifier while the row advances.
					processGetRequest(var, node.getSubId(), event, entry);
					return;
				} catch (AgentSnmpException e) {
					entry = (LibraryRuntimeEntry) tModelComplete
							.getNextEntry(entry);
				}
			}
			// Reached only after the loop runs past the last row, so no later row has this column;
			// the request answers no-next-object.
			if (entry == null) {
				utils_2
						.debugPrintLow("LibraryRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}
	}

  /**
   * Any exception from deleteRow is ignored, so a delete request still returns success when the
   * row cannot be removed.
   */
  private void remove(LibraryRuntimeEntry entry) {
		try {
			tModelComplete.deleteRow(entry);
		} catch (Exception e) {
		}
	}


}
