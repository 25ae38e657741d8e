/*
 * Answers SNMP get, get-next and set requests for a table of work manager runtime rows under one
 * fixed OID prefix. Get and get-next first ask ServerInfo for the row vector of the server tied to
 * the request. They install that vector into the table model only when it is a different object
 * from the last one, and fail early when that server is down. A row is found by the instance index
 * that follows the column sub-id, and one column of it is copied into the varbind as an SNMP
 * string or integer. Set can remove a row through a -1 marker or add a missing row, but every
 * known column refuses writes. Both refreshing paths run under this handler's monitor, so the
 * installed vector and preVector change together.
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
import com.adventnet.utils.agent.utils_2;

public class WorkManagerRuntimeTableRequestHandler extends BaseTableRequestHandler
{ 



  /**
   * Column sub-ids in steps of five. In a request OID the column sits right after the table
   * prefix, so 1.3.6.1.4.1.140.625.368.1.15.<index> asks for the name column of the row <index>.
   */
  static final int WORKMANAGERRUNTIMEINDEX = 1;

  static final int WORKMANAGERRUNTIMEOBJECTNAME = 5;

  static final int WORKMANAGERRUNTIMETYPE = 10;

  static final int WORKMANAGERRUNTIMENAME = 15;

  static final int WORKMANAGERRUNTIMEPARENT = 20;

  static final int WORKMANAGERRUNTIMEAPPLICATIONNAME = 25;

  static final int WORKMANAGERRUNTIMEMODULENAME = 30;

  static final int WORKMANAGERRUNTIMEPENDINGREQUESTS = 35;

  static final int WORKMANAGERRUNTIMECOMPLETEDREQUESTS = 40;

  
/**
 * Table prefix of ten sub-ids. The column is therefore read at position 10 and the row index
 * starts at position 11.
 */
private static final int[] workManagerRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 368, 1};




  

  /**
   * Marker with two uses: a get for a missing row writes SnmpInt(-1) into the varbind, and a set
   * whose value is an integer -1 deletes the row instead of writing a column.
   */
  private static final int REMOVE_ENTRY = -1;



  /**
   * Returns the static array itself rather than a copy, so a caller that changes it changes the
   * prefix used by every request.
   */
  public static int[] getWorkManagerRuntimeTableOidRep() { return workManagerRuntimeTableOidRep; }

  public int[] getOidRep() { return workManagerRuntimeTableOidRep; }


  /**
   * Lists the same nine column sub-ids as the constants above, in a new array on each call.
   */
  protected int[] getSubidList()
  {
    int[] sublist = { 1, 5, 10, 15, 20, 25, 30, 35, 40  };
    return sublist;
  }
  

  
  /**
   * Vector last handed to setTableVector. It is compared by identity, so the model is reloaded
   * only when ServerInfo returns a different Vector object, not when the same vector's contents
   * change.
   */
  private java.util.Vector preVector = null;

  public WorkManagerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
  { 
    super();
    // The model starts empty and is filled by setTableVector during get and get-next, or by rows
    // that set adds.
    tModelComplete = new com.adventnet.utils.agent.AgentTableModel();
    this.agentName = agentName;
  }

  protected void processGetRequest(SnmpVarBind varbind, AgentNode subagent, VarBindRequestEvent event)
    throws AgentSnmpException 
  {

    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    WorkManagerRuntimeEntry entry = null;
    int[] oid = (int[]) varbind.getObjectID().toValue();
    utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetRequest ");
    // The change event is fired before any check, so listeners also see requests that end in
    // NoSuchInstance.
    fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, subagent.getSubId(), varbind, oid));

    utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

    synchronized(this)
    {
      // Picks the ServerInfo for this request. The refreshed vector is stored back on it so that
      // the next request can compare against it.
      ServerInfo si = super.setTableVectorForServer(event);
      si.workManagerRuntimeVector = si.getRuntimeMBeansVector(si.workManagerRuntimeVector, ServerInfo.workManagerRuntime, "WorkManagerRuntime", "weblogic.management.snmp.agent.WorkManagerRuntimeEntry", "workManagerRuntime");

      // let the tableVector reflect the current server
      if (preVector != si.workManagerRuntimeVector)
      {
        setTableVector(si.workManagerRuntimeVector);
        preVector = si.workManagerRuntimeVector;
      }

      // check if the current server is up
      if (!si.isServerUp())
      {
        utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
        // With the server down nothing is looked up, even if the model still holds rows from an
        // earlier vector.
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      // get entry 
      if (oid.length < (workManagerRuntimeTableOidRep.length + 2))
        AgentUtil.throwNoSuchInstance(event.getVersion());

      // The OID must hold at least the prefix, a column and one index sub-id, 12 ids in all, or
      // NoSuchInstance is thrown above. Everything from position 11 to the end becomes the row
      // index.
      int[] index = AgentUtil.getInstance( oid, workManagerRuntimeTableOidRep.length + 1);

      // Exact-match lookup. A null result puts the -1 marker in the varbind and then throws
      // NoSuchInstance.
      entry = (WorkManagerRuntimeEntry) tModelComplete.get( index);
      // The column requested is the sub-id right after the prefix, oid[10].
      int req = oid[workManagerRuntimeTableOidRep.length];
      Object retObj = null;

      if (entry == null)
      { 
        // if entry does not exist
        // set as the removable one
        varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
        utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      processGetRequest(varbind, req, event, entry);

      // Rebuilds the response OID from the index given in the request. For an exact get this
      // matches the OID set inside the column switch.
      varbind.setObjectID (AgentUtil.getColumnarOid (workManagerRuntimeTableOidRep, req, index));
    }

  }

  /**
   * Fills the varbind with one column of a given non-null row. Both get and get-next use it. A
   * null column value or an unknown column throws NoSuchInstance, which get-next catches to move
   * on to the next row.
   */
  protected void processGetRequest(SnmpVarBind varbind, int req, VarBindRequestEvent event, WorkManagerRuntimeEntry entry)
    throws AgentSnmpException 
  {

   Object retObj = null;
    
      utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetRequest : req = "+req);
      // Columns 1 to 30 are returned as SnmpString and the two request counters as SnmpInt, so
      // each getter's object must have the matching type or the cast fails.
      switch (req)
      {

        case WORKMANAGERRUNTIMEINDEX :
          retObj = entry.getWorkManagerRuntimeIndex();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpString((String)retObj));
          break;

        case WORKMANAGERRUNTIMEOBJECTNAME :
          retObj = entry.getWorkManagerRuntimeObjectName();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpString((String)retObj));
          break;

        case WORKMANAGERRUNTIMETYPE :
          retObj = entry.getWorkManagerRuntimeType();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpString((String)retObj));
          break;

        case WORKMANAGERRUNTIMENAME :
          retObj = entry.getWorkManagerRuntimeName();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpString((String)retObj));
          break;

        case WORKMANAGERRUNTIMEPARENT :
          retObj = entry.getWorkManagerRuntimeParent();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpString((String)retObj));
          break;

        case WORKMANAGERRUNTIMEAPPLICATIONNAME :
          retObj = entry.getWorkManagerRuntimeApplicationName();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpString((String)retObj));
          break;

        case WORKMANAGERRUNTIMEMODULENAME :
          retObj = entry.getWorkManagerRuntimeModuleName();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpString((String)retObj));
          break;

        case WORKMANAGERRUNTIMEPENDINGREQUESTS :
          retObj = entry.getWorkManagerRuntimePendingRequests();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpInt((Integer)retObj));
          break;

        case WORKMANAGERRUNTIMECOMPLETEDREQUESTS :
          retObj = entry.getWorkManagerRuntimeCompletedRequests();
          if (retObj == null)
            AgentUtil.throwNoSuchInstance(event.getVersion());
          varbind.setVariable (new SnmpInt((Integer)retObj));
          break;

        default:
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
          AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      // Names the response after the row that was actually read. This matters for get-next, where
      // that row differs from the one in the request OID.
      varbind.setObjectID (AgentUtil.getColumnarOid (workManagerRuntimeTableOidRep, req, entry.getInstanceOID() ));
    
  }


  protected void processSetRequest(SnmpVarBind varbind, AgentNode subagent, VarBindRequestEvent event)
    throws AgentSnmpException 
  {
    WorkManagerRuntimeEntry entry = null;

    // Set does not refresh the vector or check the server state; it works on whatever the model
    // currently holds.
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    int[] oid = (int[]) varbind.getObjectID().toValue();

    utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest ");
    fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, subagent.getSubId(), varbind, oid));

    utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

    // get entry 
    if (oid.length < (workManagerRuntimeTableOidRep.length + 2))
      AgentUtil.throwNoSuchInstance(event.getVersion());

    // Uses the same OID length check and index position as get.
    int[] index = AgentUtil.getInstance( oid, workManagerRuntimeTableOidRep.length + 1);

    entry = (WorkManagerRuntimeEntry) tModelComplete.get( index);
    SnmpVar var = varbind.getVariable();

    // A -1 value is a delete request. It is handled before any index or column check, and it
    // returns quietly even when the row does not exist.
    if ((var instanceof SnmpInt) && (((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY))
    {
      if (entry != null)
        remove(entry); /* remove entry */

      return;  // return "as is"
    }

    SnmpVar[] varArray = new SnmpVar[1];

    // The index must resolve against the single index type given here, otherwise the set fails
    // with BadValue.
    if ( AgentUtil.resolveIndex (index, new byte[] {4}) == null )
    {
      utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }

    if (entry == null)
    { 
      // create entry
      entry = new WorkManagerRuntimeEntry(); 
      // The new row is added to the model before the column is examined, so it stays in the model
      // even though every column write below is refused.
      entry.setAgentRef(agentName);
      entry.setInstanceOID( index );
      tModelComplete.addRow( entry );
    }

    // Unlike get, the column comes from the subagent node's sub-id rather than from the OID.
    int req = subagent.getSubId ();
    
      utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : req = "+req);
      // Every column of this table is read-only, so every known sub-id throws NoAccess.
      switch (req)
      {

        case WORKMANAGERRUNTIMEINDEX :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        case WORKMANAGERRUNTIMEOBJECTNAME :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        case WORKMANAGERRUNTIMETYPE :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        case WORKMANAGERRUNTIMENAME :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        case WORKMANAGERRUNTIMEPARENT :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        case WORKMANAGERRUNTIMEAPPLICATIONNAME :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        case WORKMANAGERRUNTIMEMODULENAME :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        case WORKMANAGERRUNTIMEPENDINGREQUESTS :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        case WORKMANAGERRUNTIMECOMPLETEDREQUESTS :
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(event.getVersion());
          break;

        default:
          // A sub-id outside the column list is reported as NoSuchInstance rather than NoAccess.
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
          AgentUtil.throwNoSuchInstance(event.getVersion());
      }
    
  }


  protected void processGetNextRequest(SnmpVarBind varbind, AgentNode subagent, VarBindRequestEvent event)
    throws AgentSnmpException 
  {

    utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetNextRequest ");

    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    WorkManagerRuntimeEntry entry = null;
    int[] oid = (int[]) varbind.getObjectID().toValue();

    fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, subagent.getSubId(), varbind, oid));
    utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));

    synchronized(this)
    {
      ServerInfo si = super.setTableVectorForServer(event);
      // Same refresh-and-install sequence as get, under the same lock, so the walk sees the
      // current server's rows.
      si.workManagerRuntimeVector = si.getRuntimeMBeansVector(si.workManagerRuntimeVector, ServerInfo.workManagerRuntime, "WorkManagerRuntime", "weblogic.management.snmp.agent.WorkManagerRuntimeEntry", "workManagerRuntime");

      // let the tableVector reflect the current server
      if (preVector != si.workManagerRuntimeVector)
      {
        setTableVector(si.workManagerRuntimeVector);
        preVector = si.workManagerRuntimeVector;
      }

      // check if the current server is up
      if (!si.isServerUp())
      {
        utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down");
        // The server-down case here signals the end of the walk instead of NoSuchInstance.
        AgentUtil.throwNoNextObject();
      }

      Object retObj = null;
     
      // get a valid entry
      int[] index = null;
      // An OID without an index, for example the prefix plus a column (11 ids), starts the walk at
      // the first row.
      if (oid.length <  (workManagerRuntimeTableOidRep.length + 2))
      {
        // get first  Entry  from the table.
        entry = (WorkManagerRuntimeEntry) this.tModelComplete.getFirstEntry();
      }
      else
      {
        index = AgentUtil.getInstance( oid, workManagerRuntimeTableOidRep.length + 1);
        // Otherwise the walk starts at the first row after the given index, whether or not that
        // index still exists.
        entry = (WorkManagerRuntimeEntry) tModelComplete.getNext(index);

      }

      // Rows whose column value is null are skipped, so the walk keeps going until some row
      // answers or the table runs out.
      while ( entry != null)
      {
         utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetNextRequest : entry is not null");

         try
        {
          // On success the varbind holds the value and that row's OID, and the method returns
          // while still holding the lock.
          processGetRequest(varbind, subagent.getSubId(), event, entry);
          return;
        }
        catch (AgentSnmpException e)
        {
          // ignore it . try for the next entry.
        }
        entry = (WorkManagerRuntimeEntry) tModelComplete.getNextEntry( entry );
      }
    
      if (entry == null)
      {
          utils_2.debugPrintLow("WorkManagerRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
          // Reached when no row could answer for this column, including when the column sub-id is
          // unknown and every row throws.
          AgentUtil.throwNoNextObject();
      }
       
    }

  }

  /**
   * Any exception from deleteRow is discarded, so removing an absent row has no effect.
   */
  private void remove(WorkManagerRuntimeEntry entry)
  {
    try 
    {
      tModelComplete.deleteRow( entry );
    } 
    catch (Exception e) 
    {
      // ignore
    }
  }

}
