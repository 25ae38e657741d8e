/*
 * Holds one row of values for the TaskRuntime table, one field per column, each starting at a
 * placeholder: its own column name for a string column, 1 for an integer column. String getters
 * cut an over-long value to its column's maximum length and write the cut value back into the
 * field, so later reads return it without cutting again. Integer getters return their field
 * unchanged. Of the columns, only the index has a setter, which accepts an SNMP string of 1 to 16
 * characters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * An instance of the TaskRuntimeEntry class represents one entry of the
 * TaskRuntime sequence within the BEA-WEBLOGIC-MIB.
 *
 */
public class TaskRuntimeEntry extends BaseTableEntry {

   /**
    * A reference back to the BEA_WEBLOGIC_MIB this
    * entry is a part of.
    */
   private BEA_WEBLOGIC_MIB agentName;

   /**
    * Sets the reference to the agent this entry belongs to.
    * @param agentName the root of the SNMP agent implementation
    */
   public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
      this.agentName = agentName;
   }

   /**
    * The index limit is 16 characters, both in its getter and in its setter, so a value stored
    * through setTaskRuntimeIndex is never cut later.
    */
   protected String taskRuntimeIndex = "taskRuntimeIndex";
   protected String taskRuntimeObjectName = "taskRuntimeObjectName";
   protected String taskRuntimeType = "taskRuntimeType";
   protected String taskRuntimeName = "taskRuntimeName";
   protected String taskRuntimeParent = "taskRuntimeParent";
   /**
    * Each entry gets its own Integer object holding 1, the placeholder for every integer column
    * until other code changes the field.
    */
   protected Integer taskRuntimeBeginTime = new Integer(1);
   protected String taskRuntimeDescription = "taskRuntimeDescription";
   protected Integer taskRuntimeEndTime = new Integer(1);
   protected String taskRuntimeStatus = "taskRuntimeStatus";
   protected Integer taskRuntimeRunning = new Integer(1);
   protected Integer taskRuntimeSystemTask = new Integer(1);

   public String getTaskRuntimeIndex() throws AgentSnmpException  {
      // Example: a 20-character index becomes its first 16 characters, and the field itself is
      // overwritten, so this getter changes the entry's state.
      if(taskRuntimeIndex.length()>16) {
          taskRuntimeIndex = taskRuntimeIndex.substring(0, 16 ); //truncate it!
      }
      return taskRuntimeIndex;
   }

   /**
    * The checks run in order (type, then null, then length), and only a value passing all three
    * replaces the index.
    */
   public void setTaskRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      if ( !(snmpVar instanceof  SnmpString)) {
          AgentUtil.throwGenErr();
      }
      String newVal = (String) snmpVar.getVarObject();
      if (newVal == null){
          AgentUtil.throwBadValue();
      }
      // Example: "" (length 0) or a 17-character string is rejected as a bad value, while 1 to 16
      // characters is accepted.
      if ((newVal.length() < 1) || (newVal.length() > 16)) {
          AgentUtil.throwBadValue();
      }
      taskRuntimeIndex = newVal;
   }

   public String getTaskRuntimeObjectName() throws AgentSnmpException  {
      // Object name and parent are capped at 256 characters, and type, name, description and
      // status at 64.
      if(taskRuntimeObjectName.length()>256) {
          taskRuntimeObjectName = taskRuntimeObjectName.substring(0, 256 ); //truncate it!
      }
      return taskRuntimeObjectName;
   }
   public String getTaskRuntimeType() throws AgentSnmpException  {
      if(taskRuntimeType.length()>64) {
          taskRuntimeType = taskRuntimeType.substring(0, 64 ); //truncate it!
      }
      return taskRuntimeType;
   }
   public String getTaskRuntimeName() throws AgentSnmpException  {
      if(taskRuntimeName.length()>64) {
          taskRuntimeName = taskRuntimeName.substring(0, 64 ); //truncate it!
      }
      return taskRuntimeName;
   }
   public String getTaskRuntimeParent() throws AgentSnmpException  {
      if(taskRuntimeParent.length()>256) {
          taskRuntimeParent = taskRuntimeParent.substring(0, 256 ); //truncate it!
      }
      return taskRuntimeParent;
   }
   /**
    * Integer columns have no range check and no setter here.
    */
   public Integer getTaskRuntimeBeginTime() throws AgentSnmpException  {
      return taskRuntimeBeginTime;
   }
   public String getTaskRuntimeDescription() throws AgentSnmpException  {
      if(taskRuntimeDescription.length()>64) {
          taskRuntimeDescription = taskRuntimeDescription.substring(0, 64 ); //truncate it!
      }
      return taskRuntimeDescription;
   }
   public Integer getTaskRuntimeEndTime() throws AgentSnmpException  {
      return taskRuntimeEndTime;
   }
   public String getTaskRuntimeStatus() throws AgentSnmpException  {
      if(taskRuntimeStatus.length()>64) {
          taskRuntimeStatus = taskRuntimeStatus.substring(0, 64 ); //truncate it!
      }
      return taskRuntimeStatus;
   }
   public Integer getTaskRuntimeRunning() throws AgentSnmpException  {
      return taskRuntimeRunning;
   }
   public Integer getTaskRuntimeSystemTask() throws AgentSnmpException  {
      return taskRuntimeSystemTask;
   }
}
