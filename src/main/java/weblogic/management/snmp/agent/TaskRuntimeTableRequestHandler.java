/*
 * Serves SNMP get, get-next and set requests for the task-runtime table, whose rows are
 * TaskRuntimeEntry objects held in the inherited table model tModelComplete. Both read paths first
 * refresh the server's task-runtime vector inside a lock on the handler, reload the model only
 * when a different vector object comes back, and then split the request OID into the table prefix,
 * a column sub-id and an instance index. The column-level processGetRequest turns one field of an
 * entry into an SnmpString or SnmpInt, and get and get-next both use it. A set writes no column
 * value: it deletes a row when given -1, may add an empty row for an unknown instance, and
 * otherwise ends in an SNMP error.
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
 * The tModelComplete and agentName fields come from BaseTableRequestHandler, and preVector is the
 * only state this class adds.
 */
public final class TaskRuntimeTableRequestHandler extends BaseTableRequestHandler
{
  /**
   * Column sub-ids, found just after the table prefix in a request OID; getSubidList returns the
   * same values, and each switch below matches them.
   */
  static final int TASKRUNTIMEINDEX                          =            1;
  static final int TASKRUNTIMEOBJECTNAME                     =            5;
  static final int TASKRUNTIMETYPE                           =           10;
  static final int TASKRUNTIMENAME                           =           15;
  static final int TASKRUNTIMEPARENT                         =           20;
  static final int TASKRUNTIMEBEGINTIME                      =           25;
  static final int TASKRUNTIMEDESCRIPTION                    =           30;
  static final int TASKRUNTIMEENDTIME                        =           35;
  static final int TASKRUNTIMESTATUS                         =           40;
  static final int TASKRUNTIMERUNNING                        =           45;
  static final int TASKRUNTIMESYSTEMTASK                     =           50;

  /**
   * Table OID prefix of ten sub-ids. A full instance OID is this prefix, then a column sub-id,
   * then at least one index sub-id, so a readable OID has at least 12 sub-ids.
   */
  private static final int[] taskRuntimeTableOidRep            = {1,3,6,1,4,1,140,625,391,1  }; 
  
  /**
   * Marker value: a set whose value is SnmpInt -1 deletes the addressed row, and a get on a
   * missing row puts -1 into the binding before it reports NoSuchInstance.
   */
  private static final int   REMOVE_ENTRY                      = -1;

  /**
   * Last vector handed to setTableVector. It is compared by reference, so the model is reloaded
   * only when the server returns a different vector object, and it is read and written only inside
   * the synchronized blocks.
   */
  private Vector preVector = null;

  public TaskRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    // Each handler starts with its own empty model, and rows appear once a read loads the server's
    // vector or a set adds one.
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  /**
   * Returns the shared static array itself, not a copy, so a caller that changed it would change
   * the prefix used to build every response OID.
   */
  public static int[] getTaskRuntimeTableOidRep() {
    return TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep;
  }

  public int[] getOidRep() {
    return TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep;
  }

  protected int[] getSubidList()
  {
    // Must stay in step with the column constants, so a new column needs an entry here and a case
    // in each switch.
    return new int[] {1,5,10,15,20,25,30,35,40,45,50};
  }

  /**
   * Answers a get for one exact instance OID by refreshing the table, checking the OID, looking up
   * the row and delegating to the column-level overload. For example, with
   * 1.3.6.1.4.1.140.625.391.1.15.7 the column is 15 (TASKRUNTIMENAME) and the instance is {7}.
   */
  protected void processGetRequest(SnmpVarBind varBind, 
                                   AgentNode root,
                                   VarBindRequestEvent requestEvent)
    throws AgentSnmpException {
  
    agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
    SnmpVar variable = null;

    // Raw sub-ids of the requested OID, used for the change event, the length check and the split
    // into column and instance.
    int []    oid = (int [])varBind.getObjectID().toValue();

    utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetRequest ");
 
    // fire the change event.

    fireChangeEvent(createChangeEvent(SnmpAPI.GET_REQ_MSG, root.getSubId(),
                                      varBind, oid));

    utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
    
    // The handler's lock keeps the vector refresh, the model reload and the row lookup together,
    // so a concurrent get-next cannot replace the model between these steps.
    synchronized(this){ 
         ServerInfo server = super.setTableVectorForServer(requestEvent);
         // The returned vector is stored back on the ServerInfo, so the next request passes it in
         // again as the previous one.
         server.taskRuntimeVector = server.getRuntimeMBeansVector(
                               server.taskRuntimeVector, 
                               ServerInfo.taskRuntime,
                               "TaskRuntime",
                               "weblogic.management.snmp.agent.TaskRuntimeEntry",
                               "taskRuntime"); 

         // Reloading only on a new reference avoids rebuilding the model on every request when the
         // server hands back the same vector.
         if (preVector != server.taskRuntimeVector) {
                                setTableVector (server.taskRuntimeVector);
                                preVector = server.taskRuntimeVector;
                             }

         // Runs after the refresh, so the vector still updates while the server is down, but every
         // get then answers NoSuchInstance.
         if (!server.isServerUp()) {
             utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
             AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
         }

         // Requires the 10 prefix sub-ids, a column and at least one index sub-id, so a bare table
         // or column OID of 10 or 11 sub-ids has no instance to read.
         if (oid.length < TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep.length + 2)
             AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
         
         // The instance index is everything from position 11 onward, and the column sits at
         // position 10, just after the prefix.
         int []       value = AgentUtil.getInstance(oid, TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep.length+1);
         TaskRuntimeEntry entry = (TaskRuntimeEntry) tModelComplete.get(value);
         int[] columnoid = oid;
         // This path reads the column straight from the OID, while get-next and set take it from
         // root.getSubId().
         int reqColumn = columnoid[TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep.length];

         //to handle RowStatus columns
         if (entry == null) {
             // -1 is written into the binding before NoSuchInstance is thrown, the same value a
             // set uses to delete a row.
             varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
             utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
             AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
         }
         // If the overload throws because the column is unknown or the field is null, the OID
         // rewrite below does not run.
         processGetRequest(varBind, reqColumn, requestEvent, entry);
    
         // Builds the response OID from the prefix, the column and the requested instance; the
         // overload has already set one from entry.getInstanceOID().
         varBind.setObjectID(AgentUtil.getColumnarOid(TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep, reqColumn, value));


    }//synchronized
  }

  /**
   * Reads one column of a known entry into the binding and points the binding's OID at that entry.
   * The string columns become SnmpString, while BEGINTIME, ENDTIME, RUNNING and SYSTEMTASK become
   * SnmpInt. A null field or an unknown column throws NoSuchInstance, which get-next catches to
   * move on to the next row.
   */
  protected void processGetRequest(SnmpVarBind varBind, 
                                   int reqColumn,
                                   VarBindRequestEvent requestEvent,
                                   TaskRuntimeEntry entry )
    throws AgentSnmpException {

    SnmpVar variable = null;
    utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetRequest : req = "+reqColumn);
    switch (reqColumn) { // This switch looks at the column number
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEINDEX:
        {
          String oid ;
          oid = entry.getTaskRuntimeIndex();
          // A null field is reported as a missing instance, not sent as an empty value, and every
          // column case follows the same rule.
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpString( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEOBJECTNAME:
        {
          String oid ;
          oid = entry.getTaskRuntimeObjectName();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpString( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMETYPE:
        {
          String oid ;
          oid = entry.getTaskRuntimeType();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpString( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMENAME:
        {
          String oid ;
          oid = entry.getTaskRuntimeName();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpString( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEPARENT:
        {
          String oid ;
          oid = entry.getTaskRuntimeParent();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpString( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEBEGINTIME:
        {
          Integer oid ;
          oid = entry.getTaskRuntimeBeginTime();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpInt( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEDESCRIPTION:
        {
          String oid ;
          oid = entry.getTaskRuntimeDescription();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpString( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEENDTIME:
        {
          Integer oid ;
          oid = entry.getTaskRuntimeEndTime();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpInt( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMESTATUS:
        {
          String oid ;
          oid = entry.getTaskRuntimeStatus();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpString( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMERUNNING:
        {
          Integer oid ;
          oid = entry.getTaskRuntimeRunning();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpInt( oid );
          varBind.setVariable(variable);
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMESYSTEMTASK:
        {
          Integer oid ;
          oid = entry.getTaskRuntimeSystemTask();
          if(oid == null)
          {
              AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
          }
          variable = new SnmpInt( oid );
          varBind.setVariable(variable);
          break;
        }
      default:
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
          AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
    }
    
    // Uses the entry's own instance OID, so in get-next the response names the row actually found,
    // not the instance the manager asked after.
    varBind.setObjectID(AgentUtil.getColumnarOid(TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep, reqColumn, entry.getInstanceOID()));

  }

  /**
   * A value of SnmpInt -1 deletes the addressed row. Any other value ends in NoAccess for a known
   * column or NoSuchInstance for an unknown one, so no entry field is ever written. This path
   * works on the model as the last read loaded it, without refreshing it from the server.
   */
  protected void processSetRequest(SnmpVarBind varBind, 
                                   AgentNode root,
                                   VarBindRequestEvent requestEvent)
    throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
    SnmpVar variable = null;

    int []       oid = (int [])varBind.getObjectID().toValue();

    utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest ");
    // fire the change event.
    
    fireChangeEvent(createChangeEvent(SnmpAPI.SET_REQ_MSG, root.getSubId(),
                                      varBind, oid));
    utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

    // check the length of the oid
    if (oid.length < TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep.length + 2)
        AgentUtil.throwNoSuchInstance(requestEvent.getVersion());

    // Same split as for get, with the instance from position 11 onward; the column used below
    // comes from root.getSubId() and not from the OID.
    int []       value = AgentUtil.getInstance(oid, TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep.length+1);
    TaskRuntimeEntry entry = (TaskRuntimeEntry) tModelComplete.get(value);
    SnmpVar       newVar   = varBind.getVariable();    

    //to handle RowStatus columns
    if( (newVar instanceof SnmpInt) && ((Integer)newVar.getVarObject()).intValue() == REMOVE_ENTRY  )
    {   
        // Deleting a row that is not in the model does nothing, and the method returns without an
        // error in both cases.
        if (entry != null) remove(entry);
        return;
    }
   
    SnmpVar  indexVar = null; 
    // Checks the instance against a one-element list of index types, and a null result is rejected
    // with BadValue before any row is created.
    indexVar = AgentUtil.resolveIndex(value, new byte[] { 4 });
    if (indexVar == null) {
      utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    } 
    
    // For a new instance a fresh row is added to the model here, before the column switch runs,
    // and it stays there whatever the switch decides.
    if(entry == null){ 
       entry = new TaskRuntimeEntry(); 
       entry.setAgentRef(agentName);
       entry.setInstanceOID(value);
       tModelComplete.addRow(entry);
    } 
  
    // The column is taken from the registered node's sub-id and not from the OID.
    int reqColumn = root.getSubId();
    utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : req = "+reqColumn);
    // Every known column is read-only for a set and answers NoAccess, while an unknown column
    // answers NoSuchInstance.
    switch (reqColumn) { // This switch looks at the column number
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEINDEX:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEOBJECTNAME:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMETYPE:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMENAME:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEPARENT:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEBEGINTIME:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEDESCRIPTION:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMEENDTIME:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMESTATUS:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMERUNNING:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      case TaskRuntimeTableRequestHandler.TASKRUNTIMESYSTEMTASK:
        {
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
          AgentUtil.throwNoAccess(requestEvent.getVersion());
          break;
        }
      default:
          utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
          AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
    }
  }

  /**
   * Answers get-next within one column by finding the row after the requested instance, or the
   * first row when no instance is given, and walking forward until a row has a non-null value
   * there. For example, 1.3.6.1.4.1.140.625.391.1.15 (11 sub-ids) starts at the first entry, and
   * ...391.1.15.7 starts after instance {7}. Running out of rows ends in NoNextObject, and this
   * method never moves on to another column.
   */
  protected void processGetNextRequest(SnmpVarBind varBind, 
                                       AgentNode root,
                                       VarBindRequestEvent requestEvent)
    throws AgentSnmpException {
    utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetNextRequest ");
  
    agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
    SnmpVar variable = null;

    int []    oid    = (int [])varBind.getObjectID().toValue();

    // fire the change event.

    fireChangeEvent(createChangeEvent(SnmpAPI.GETNEXT_REQ_MSG, root.getSubId(),
                                      varBind, oid));

    utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
    
    synchronized(this){

            ServerInfo server = super.setTableVectorForServer(requestEvent);
            server.taskRuntimeVector = server.getRuntimeMBeansVector(
                                  server.taskRuntimeVector, 
                                  ServerInfo.taskRuntime,
                                  "TaskRuntime",
                                  "weblogic.management.snmp.agent.TaskRuntimeEntry",
                                  "taskRuntime"); 

            if (preVector != server.taskRuntimeVector) {
                                   setTableVector (server.taskRuntimeVector);
                                   preVector = server.taskRuntimeVector;
                                }

            if (!server.isServerUp()) {
                utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }

            int []      value = null;
            TaskRuntimeEntry entry = null;

            // Fewer than 12 sub-ids means no instance was given, so the walk starts at the model's
            // first row.
            if (oid.length < TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep.length + 2)
            {
                entry = (TaskRuntimeEntry) tModelComplete.getFirstEntry();
            }
            else
            {
                value = (int [])AgentUtil.getInstance(oid,TaskRuntimeTableRequestHandler.taskRuntimeTableOidRep.length+1);
                // Starts at the row after the given instance, not at the instance itself.
                entry = (TaskRuntimeEntry) tModelComplete.getNext(value);
            }
        
            // now try to obtain a variable binding
        
            while(entry != null)
            {
                utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
               try{
                  // On success the overload has already set the value and pointed the OID at this
                  // entry, so the method returns at once.
                  processGetRequest(varBind, root.getSubId(), requestEvent, entry);
                  return;
               }catch(AgentSnmpException e){
                  // Any AgentSnmpException from the read, such as one for a null field, skips to
                  // the following row in model order.
                  entry = (TaskRuntimeEntry) tModelComplete.getNextEntry(entry);
               }
            }
            if ( entry == null) {
                 utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                 // Reached once the walk runs past the last row or the model is empty.
                 AgentUtil.throwNoNextObject();
            }

  }//synchronized
}


  /**
   * Deletes the row and drops any exception, so a failed delete leaves the row in place and the
   * set still returns normally.
   */
  private void remove(TaskRuntimeEntry entry) { 
      try {
        tModelComplete.deleteRow(entry);
      }catch(Exception e) {}
  }//remove

}
