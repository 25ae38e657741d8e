/*
 * Serves an SNMP table of thread-pool runtime values for a server, rooted at the table OID held in
 * threadPoolRuntimeTableOidRep. Get and get-next requests first refresh the rows under this
 * object's lock: they fetch the server's runtime MBean vector and reload tModelComplete only when
 * that vector differs from the one remembered in preVector. They then find the row by the instance
 * part of the OID and turn the requested column into an SnmpString or SnmpInt. A set request with
 * the value REMOVE_ENTRY deletes the row. Any other set creates the row if needed and then rejects
 * every known column with a no-access error. The shared state is tModelComplete, agentName and
 * preVector.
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
 * Each column constant is the sub-ID that follows the table OID in a request. The constants run
 * from 1 to 80 in steps of 5, except for the jump from 1 to 5, so a maintainer adding a column
 * must pick a value that no other column uses.
 */
public class ThreadPoolRuntimeTableRequestHandler extends BaseTableRequestHandler{

  /** The list of column OID SubIds */
  static final int THREADPOOLRUNTIMEINDEX = 1, THREADPOOLRUNTIMEOBJECTNAME = 5, THREADPOOLRUNTIMETYPE = 10, THREADPOOLRUNTIMENAME = 15, THREADPOOLRUNTIMEPARENT = 20, THREADPOOLRUNTIMEEXECUTETHREADTOTALCOUNT = 25, THREADPOOLRUNTIMEEXECUTETHREADIDLECOUNT = 30, THREADPOOLRUNTIMEQUEUELENGTH = 35, THREADPOOLRUNTIMEPENDINGUSERREQUESTCOUNT = 40, THREADPOOLRUNTIMESHAREDCAPACITYFORWORKMANAGERS = 45, THREADPOOLRUNTIMECOMPLETEDREQUESTCOUNT = 50, THREADPOOLRUNTIMEHOGGINGTHREADCOUNT = 55, THREADPOOLRUNTIMESTANDBYTHREADCOUNT = 60, THREADPOOLRUNTIMETHROUGHPUT = 65, THREADPOOLRUNTIMEMINTHREADSCONSTRAINTSPENDING = 70, THREADPOOLRUNTIMEMINTHREADSCONSTRAINTSCOMPLETED = 75, THREADPOOLRUNTIMESUSPENDED = 80;

  /** The OID. */
  private static final int[] threadPoolRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 367, 1};

  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * the table OID that every request on every handler instance is matched against.
   */
  public static int[] getThreadPoolRuntimeTableOidRep(){
    return threadPoolRuntimeTableOidRep;
  }

  /** Returns the OID */
  public int[] getOidRep()
  {
    // This is the same shared array that the static getter returns.
    return threadPoolRuntimeTableOidRep;
  }

  /** Returns the column Ids.*/
  protected int[] getSubidList()
  {
    // Builds a new array on each call, listing the columns in ascending sub-ID order from 1 to 80.
    return new int[]{THREADPOOLRUNTIMEINDEX, THREADPOOLRUNTIMEOBJECTNAME, THREADPOOLRUNTIMETYPE, THREADPOOLRUNTIMENAME, THREADPOOLRUNTIMEPARENT, THREADPOOLRUNTIMEEXECUTETHREADTOTALCOUNT, THREADPOOLRUNTIMEEXECUTETHREADIDLECOUNT, THREADPOOLRUNTIMEQUEUELENGTH, THREADPOOLRUNTIMEPENDINGUSERREQUESTCOUNT, THREADPOOLRUNTIMESHAREDCAPACITYFORWORKMANAGERS, THREADPOOLRUNTIMECOMPLETEDREQUESTCOUNT, THREADPOOLRUNTIMEHOGGINGTHREADCOUNT, THREADPOOLRUNTIMESTANDBYTHREADCOUNT, THREADPOOLRUNTIMETHROUGHPUT, THREADPOOLRUNTIMEMINTHREADSCONSTRAINTSPENDING, THREADPOOLRUNTIMEMINTHREADSCONSTRAINTSCOMPLETED, THREADPOOLRUNTIMESUSPENDED};
  }

  /**
   * The row model starts empty and is filled only when a get or get-next request loads the
   * server's vector. The agent reference is later given to rows that a set request creates.
   */
  public ThreadPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
    tModelComplete = new AgentTableModel();
    (this).agentName = agentName;
  }

  /**
   * Handles one GET varbind: it refreshes the rows, checks the OID shape, finds the row and then
   * hands off to the column-level overload. Every failure is reported by throwing through
   * AgentUtil.
   */
  protected void processGetRequest(SnmpVarBind var,AgentNode node,VarBindRequestEvent req)throws AgentSnmpException{
    (this).agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
    ThreadPoolRuntimeEntry row = null;
    int oid[] =(int[])var.getObjectID().toValue();
    utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetRequest ");
    // The change event fires before any validation, so listeners also see requests that end in a
    // no-such-instance error.
    fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG,node.getSubId(),var,oid));
    utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

    ServerInfo server = null;
    // The refresh, the lookup and the value read all happen under this handler's lock. A
    // concurrent request therefore cannot swap the table vector between finding a row and reading
    // it.
    synchronized(this){
      server = super.setTableVectorForServer(req);
      // The current vector is passed back to getRuntimeMBeansVector. The following reference check
      // (!=, not equals) treats only a different vector object as new data.
      server.threadPoolRuntimeVector = server.getRuntimeMBeansVector(server.threadPoolRuntimeVector,ServerInfo.threadPoolRuntime,"ThreadPoolRuntime","weblogic.management.snmp.agent.ThreadPoolRuntimeEntry","threadPoolRuntime");
      // Rebuilding only on a changed reference keeps repeated requests against the same vector
      // from reloading tModelComplete each time.
      if(preVector != server.threadPoolRuntimeVector){
            // Fresh request. Build the MBean Objs.
        setTableVector(server.threadPoolRuntimeVector);
        preVector = server.threadPoolRuntimeVector;
      }
      // This check runs after the refresh, so the model may already have been reloaded even when
      // the request then fails because the server is down.
      if(!server.isServerUp()){
        utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
        AgentUtil.throwNoSuchInstance(req.getVersion()); 
      }

      // The OID must hold the 10 table sub-IDs, one column sub-ID and at least one instance
      // sub-ID, so the minimum length is 12. A request for the table OID plus only a column, 11
      // sub-IDs, is rejected here.
      if(oid.length < threadPoolRuntimeTableOidRep.length + 2)
      AgentUtil.throwNoSuchInstance(req.getVersion());
      // The instance starts at index 11, just after the column sub-ID at index 10.
      int instance[] = AgentUtil.getInstance(oid,threadPoolRuntimeTableOidRep.length + 1);

      row = (ThreadPoolRuntimeEntry)tModelComplete.get(instance);
      // oid[10] is the column sub-ID. For example, a request ending in …1.15.x asks for the name
      // column (15) of row x.
      int req1 = oid[threadPoolRuntimeTableOidRep.length];

      if(row == null){
        // The varbind value is set to REMOVE_ENTRY (-1) before the throw, so the caller receives
        // this marker together with the no-such-instance error.
        var.setVariable(new SnmpInt(REMOVE_ENTRY));
        utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
        AgentUtil.throwNoSuchInstance(req.getVersion());
      }
      processGetRequest(var,req1,req,row);
      // Rebuilds the response OID from the requested instance after the overload has already set
      // one from the row's stored instance OID.
      var.setObjectID(AgentUtil.getColumnarOid(threadPoolRuntimeTableOidRep,req1,instance));
    }
  }

  /**
   * Reads a single column of one row into the varbind. Shared by GET and GET-NEXT, it signals an
   * empty cell by throwing no-such-instance, which GET-NEXT relies on to skip that row.
   */
  protected void processGetRequest(SnmpVarBind var,int req,VarBindRequestEvent reqEv,ThreadPoolRuntimeEntry row)throws AgentSnmpException{
    SnmpVar value = null;
    utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetRequest : req = " + req);
    // Columns 1 to 20 hold strings and become SnmpString. Columns 25 to 80 hold Integer values and
    // become SnmpInt. A null getter result in any column counts as a missing instance, not as an
    // empty or zero value.
    switch(req){
      case THREADPOOLRUNTIMEINDEX:
      String obj_threadPoolRuntimeIndex = row.getThreadPoolRuntimeIndex();
      if(obj_threadPoolRuntimeIndex == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpString snmp_threadPoolRuntimeIndex = new SnmpString(obj_threadPoolRuntimeIndex);
      var.setVariable(snmp_threadPoolRuntimeIndex);
      break;
      case THREADPOOLRUNTIMEOBJECTNAME:
      String obj_threadPoolRuntimeObjectName = row.getThreadPoolRuntimeObjectName();
      if(obj_threadPoolRuntimeObjectName == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpString snmp_threadPoolRuntimeObjectName = new SnmpString(obj_threadPoolRuntimeObjectName);
      var.setVariable(snmp_threadPoolRuntimeObjectName);
      break;
      case THREADPOOLRUNTIMETYPE:
      String obj_threadPoolRuntimeType = row.getThreadPoolRuntimeType();
      if(obj_threadPoolRuntimeType == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpString snmp_threadPoolRuntimeType = new SnmpString(obj_threadPoolRuntimeType);
      var.setVariable(snmp_threadPoolRuntimeType);
      break;
      case THREADPOOLRUNTIMENAME:
      String obj_threadPoolRuntimeName = row.getThreadPoolRuntimeName();
      if(obj_threadPoolRuntimeName == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpString snmp_threadPoolRuntimeName = new SnmpString(obj_threadPoolRuntimeName);
      var.setVariable(snmp_threadPoolRuntimeName);
      break;
      case THREADPOOLRUNTIMEPARENT:
      String obj_threadPoolRuntimeParent = row.getThreadPoolRuntimeParent();
      if(obj_threadPoolRuntimeParent == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpString snmp_threadPoolRuntimeParent = new SnmpString(obj_threadPoolRuntimeParent);
      var.setVariable(snmp_threadPoolRuntimeParent);
      break;
      case THREADPOOLRUNTIMEEXECUTETHREADTOTALCOUNT:
      Integer obj_threadPoolRuntimeExecuteThreadTotalCount = row.getThreadPoolRuntimeExecuteThreadTotalCount();
      if(obj_threadPoolRuntimeExecuteThreadTotalCount == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeExecuteThreadTotalCount = new SnmpInt(obj_threadPoolRuntimeExecuteThreadTotalCount);
      var.setVariable(snmp_threadPoolRuntimeExecuteThreadTotalCount);
      break;
      case THREADPOOLRUNTIMEEXECUTETHREADIDLECOUNT:
      Integer obj_threadPoolRuntimeExecuteThreadIdleCount = row.getThreadPoolRuntimeExecuteThreadIdleCount();
      if(obj_threadPoolRuntimeExecuteThreadIdleCount == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeExecuteThreadIdleCount = new SnmpInt(obj_threadPoolRuntimeExecuteThreadIdleCount);
      var.setVariable(snmp_threadPoolRuntimeExecuteThreadIdleCount);
      break;
      case THREADPOOLRUNTIMEQUEUELENGTH:
      Integer obj_threadPoolRuntimeQueueLength = row.getThreadPoolRuntimeQueueLength();
      if(obj_threadPoolRuntimeQueueLength == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeQueueLength = new SnmpInt(obj_threadPoolRuntimeQueueLength);
      var.setVariable(snmp_threadPoolRuntimeQueueLength);
      break;
      case THREADPOOLRUNTIMEPENDINGUSERREQUESTCOUNT:
      Integer obj_threadPoolRuntimePendingUserRequestCount = row.getThreadPoolRuntimePendingUserRequestCount();
      if(obj_threadPoolRuntimePendingUserRequestCount == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimePendingUserRequestCount = new SnmpInt(obj_threadPoolRuntimePendingUserRequestCount);
      var.setVariable(snmp_threadPoolRuntimePendingUserRequestCount);
      break;
      case THREADPOOLRUNTIMESHAREDCAPACITYFORWORKMANAGERS:
      Integer obj_threadPoolRuntimeSharedCapacityForWorkManagers = row.getThreadPoolRuntimeSharedCapacityForWorkManagers();
      if(obj_threadPoolRuntimeSharedCapacityForWorkManagers == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeSharedCapacityForWorkManagers = new SnmpInt(obj_threadPoolRuntimeSharedCapacityForWorkManagers);
      var.setVariable(snmp_threadPoolRuntimeSharedCapacityForWorkManagers);
      break;
      case THREADPOOLRUNTIMECOMPLETEDREQUESTCOUNT:
      Integer obj_threadPoolRuntimeCompletedRequestCount = row.getThreadPoolRuntimeCompletedRequestCount();
      if(obj_threadPoolRuntimeCompletedRequestCount == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeCompletedRequestCount = new SnmpInt(obj_threadPoolRuntimeCompletedRequestCount);
      var.setVariable(snmp_threadPoolRuntimeCompletedRequestCount);
      break;
      case THREADPOOLRUNTIMEHOGGINGTHREADCOUNT:
      Integer obj_threadPoolRuntimeHoggingThreadCount = row.getThreadPoolRuntimeHoggingThreadCount();
      if(obj_threadPoolRuntimeHoggingThreadCount == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeHoggingThreadCount = new SnmpInt(obj_threadPoolRuntimeHoggingThreadCount);
      var.setVariable(snmp_threadPoolRuntimeHoggingThreadCount);
      break;
      case THREADPOOLRUNTIMESTANDBYTHREADCOUNT:
      Integer obj_threadPoolRuntimeStandbyThreadCount = row.getThreadPoolRuntimeStandbyThreadCount();
      if(obj_threadPoolRuntimeStandbyThreadCount == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeStandbyThreadCount = new SnmpInt(obj_threadPoolRuntimeStandbyThreadCount);
      var.setVariable(snmp_threadPoolRuntimeStandbyThreadCount);
      break;
      case THREADPOOLRUNTIMETHROUGHPUT:
      Integer obj_threadPoolRuntimeThroughput = row.getThreadPoolRuntimeThroughput();
      if(obj_threadPoolRuntimeThroughput == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeThroughput = new SnmpInt(obj_threadPoolRuntimeThroughput);
      var.setVariable(snmp_threadPoolRuntimeThroughput);
      break;
      case THREADPOOLRUNTIMEMINTHREADSCONSTRAINTSPENDING:
      Integer obj_threadPoolRuntimeMinThreadsConstraintsPending = row.getThreadPoolRuntimeMinThreadsConstraintsPending();
      if(obj_threadPoolRuntimeMinThreadsConstraintsPending == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeMinThreadsConstraintsPending = new SnmpInt(obj_threadPoolRuntimeMinThreadsConstraintsPending);
      var.setVariable(snmp_threadPoolRuntimeMinThreadsConstraintsPending);
      break;
      case THREADPOOLRUNTIMEMINTHREADSCONSTRAINTSCOMPLETED:
      Integer obj_threadPoolRuntimeMinThreadsConstraintsCompleted = row.getThreadPoolRuntimeMinThreadsConstraintsCompleted();
      if(obj_threadPoolRuntimeMinThreadsConstraintsCompleted == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeMinThreadsConstraintsCompleted = new SnmpInt(obj_threadPoolRuntimeMinThreadsConstraintsCompleted);
      var.setVariable(snmp_threadPoolRuntimeMinThreadsConstraintsCompleted);
      break;
      case THREADPOOLRUNTIMESUSPENDED:
      Integer obj_threadPoolRuntimeSuspended = row.getThreadPoolRuntimeSuspended();
      if(obj_threadPoolRuntimeSuspended == null)
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
      SnmpInt snmp_threadPoolRuntimeSuspended = new SnmpInt(obj_threadPoolRuntimeSuspended);
      var.setVariable(snmp_threadPoolRuntimeSuspended);
      break;
      // A column sub-ID between the defined constants, for example 7, ends up here.
      default:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
      AgentUtil.throwNoSuchInstance(reqEv.getVersion());
    }
    // The OID comes from the row's own instance, not from the request. A GET-NEXT that started
    // from a shorter or earlier OID therefore gets back the OID of the cell it actually returned.
    var.setObjectID(AgentUtil.getColumnarOid(threadPoolRuntimeTableOidRep,req,row.getInstanceOID()));
  }

  /**
   * Handles one SET varbind without refreshing the table. The only change it completes is removing
   * a row. Every defined column is read-only.
   */
  protected void processSetRequest(SnmpVarBind var,AgentNode node,VarBindRequestEvent req)throws AgentSnmpException{
    (this).agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
    ThreadPoolRuntimeEntry row = null;
    int oid[] =(int[])var.getObjectID().toValue();
    utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest ");
    fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG,node.getSubId(),var,oid));
    utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

    // This is the same minimum-length rule as in GET: the table OID plus a column plus at least
    // one instance sub-ID, 12 sub-IDs in all.
    if(oid.length < threadPoolRuntimeTableOidRep.length + 2)
    AgentUtil.throwNoSuchInstance(req.getVersion());
    int instance[] = AgentUtil.getInstance(oid,threadPoolRuntimeTableOidRep.length + 1);

    // Here row may be null. A missing row is not an error for either the remove path or the create
    // path below.
    row = (ThreadPoolRuntimeEntry)tModelComplete.get(instance);
    SnmpVar value = var.getVariable();

    // An SnmpInt value of -1 (REMOVE_ENTRY) means delete. If there is no such row the request
    // still returns quietly and touches no column.
    if(value instanceof SnmpInt){
      int val = ((Integer)((SnmpInt)value).getVarObject()).intValue();
      if(val == REMOVE_ENTRY){
        if(row!=null)
        (this).remove(row);
        return;
      }
    }
    SnmpVar indexVar[] = new SnmpVar[1];
    // The instance is checked against a single index whose type is given by the byte array. If it
    // does not resolve to an index value, the request fails with a bad-value error before any row
    // is created.
    indexVar[0] = AgentUtil.resolveIndex(instance,new byte[]{4});
    if(indexVar[0]==null){
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }

    // A new row gets the agent reference and the requested instance OID. It is added to
    // tModelComplete before the column is looked at, so the addition has already happened when the
    // switch below throws.
    if(row == null){
      row = new ThreadPoolRuntimeEntry();
      row.setAgentRef((this).agentName);
      row.setInstanceOID(instance);
      tModelComplete.addRow(row);
    }
    // The column comes from the node's sub-ID here, not from oid[10] as in GET.
    int req1 = node.getSubId();

    utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : req = " + req1);
    // Each defined column from 1 to 80 throws no-access. An undefined sub-ID throws
    // no-such-instance instead.
    switch(req1){
      case THREADPOOLRUNTIMEINDEX:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEOBJECTNAME:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMETYPE:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMENAME:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEPARENT:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEEXECUTETHREADTOTALCOUNT:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEEXECUTETHREADIDLECOUNT:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEQUEUELENGTH:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEPENDINGUSERREQUESTCOUNT:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMESHAREDCAPACITYFORWORKMANAGERS:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMECOMPLETEDREQUESTCOUNT:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEHOGGINGTHREADCOUNT:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMESTANDBYTHREADCOUNT:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMETHROUGHPUT:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEMINTHREADSCONSTRAINTSPENDING:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMEMINTHREADSCONSTRAINTSCOMPLETED:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      case THREADPOOLRUNTIMESUSPENDED:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(req.getVersion()); 
      break;
      default:
      utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
      AgentUtil.throwNoSuchInstance(req.getVersion());
    }
  }

  /**
   * Handles one GET-NEXT varbind. It refreshes the rows the same way GET does, then returns the
   * first row after the requested instance that has a non-null value in the node's column.
   */
  protected void processGetNextRequest(SnmpVarBind var,AgentNode node,VarBindRequestEvent req)throws AgentSnmpException{
    utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetNextRequest ");
    (this).agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
    ThreadPoolRuntimeEntry row = null;
    int[] oid =(int[])var.getObjectID().toValue();
    fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG,node.getSubId(),var,oid));
    utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

    ServerInfo server = null;
    synchronized(this){
      server = super.setTableVectorForServer(req);
      server.threadPoolRuntimeVector = server.getRuntimeMBeansVector(server.threadPoolRuntimeVector,ServerInfo.threadPoolRuntime,"ThreadPoolRuntime","weblogic.management.snmp.agent.ThreadPoolRuntimeEntry","threadPoolRuntime");
      if(preVector != server.threadPoolRuntimeVector){
            // Fresh request. Build the MBean Objs.
        setTableVector(server.threadPoolRuntimeVector);
        preVector = server.threadPoolRuntimeVector;
      }
      if(!server.isServerUp()){
        utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
        AgentUtil.throwNoSuchInstance(req.getVersion());
      }

      row = null;
      int[] instance = null;
      // An OID shorter than 12 sub-IDs, such as the bare table or column OID, starts at the first
      // entry. Otherwise the search starts at the entry after the given instance, so the instance
      // itself is never returned.
      if(oid.length < threadPoolRuntimeTableOidRep.length + 2)
      row = (ThreadPoolRuntimeEntry)tModelComplete.getFirstEntry();
      else{
        instance =(int[])AgentUtil.getInstance(oid,threadPoolRuntimeTableOidRep.length + 1);
        row = (ThreadPoolRuntimeEntry)tModelComplete.getNext(instance);
      }
      // Walks the rows in model order and returns on the first successful read. For example, if
      // the next row's queue length is null, the overload throws, the exception is ignored and the
      // row after it is tried.
      for (;row != null;row = (ThreadPoolRuntimeEntry)tModelComplete.getNextEntry(row)){
        utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
        try{
          // The column stays fixed to the node's sub-ID, so GET-NEXT moves down a column rather
          // than across to the next column.
          processGetRequest(var,node.getSubId(),req,row);
          return;
        }
        catch(AgentSnmpException e){}
      }
      if(row == null){
        utils_2.debugPrintLow("ThreadPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
        // This is reached when no row from the starting point yields a value for this column,
        // including the case of an empty model.
        AgentUtil.throwNoNextObject();
      }
    }
  }

  /**
   * Deletes the row from the model and ignores any exception from deleteRow, so a failed delete
   * goes unreported to the SET caller.
   */
  private void remove(ThreadPoolRuntimeEntry row){
    try{
      tModelComplete.deleteRow(row);
    }
    catch(Exception e){}
  }
  /**
   * This value has two roles: a SET with this value deletes a row, and GET writes it into the
   * varbind when the row is missing.
   */
  private static final int REMOVE_ENTRY = -1;
  /**
   * Holds the last server vector loaded into tModelComplete. It is compared by reference under the
   * lock to decide whether setTableVector must be called again.
   */
  private Vector preVector = null;
} // End of ThreadPoolRuntimeTableRequestHandler
