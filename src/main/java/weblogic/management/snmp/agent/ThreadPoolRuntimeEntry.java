/*
 * Holds one row of the thread-pool runtime table: five string columns, twelve Integer columns and
 * a reference to the agent. The constructor fills every column with a placeholder, setting each
 * string to its own column name and each Integer to 1, so a fresh entry answers every read with a
 * non-null value. Each string getter enforces its column's maximum length by truncating the value
 * and storing the shortened form back. Only the index column has a setter, and it checks the
 * value's type and length.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class ThreadPoolRuntimeEntry extends BaseTableEntry
{
  private BEA_WEBLOGIC_MIB agentName;
  protected String threadPoolRuntimeIndex ;
  protected String threadPoolRuntimeObjectName ;
  protected String threadPoolRuntimeType ;
  protected String threadPoolRuntimeName ;
  protected String threadPoolRuntimeParent ;
  protected Integer threadPoolRuntimeExecuteThreadTotalCount ;
  protected Integer threadPoolRuntimeExecuteThreadIdleCount ;
  protected Integer threadPoolRuntimeQueueLength ;
  protected Integer threadPoolRuntimePendingUserRequestCount ;
  protected Integer threadPoolRuntimeSharedCapacityForWorkManagers ;
  protected Integer threadPoolRuntimeCompletedRequestCount ;
  protected Integer threadPoolRuntimeHoggingThreadCount ;
  protected Integer threadPoolRuntimeStandbyThreadCount ;
  protected Integer threadPoolRuntimeThroughput ;
  protected Integer threadPoolRuntimeMinThreadsConstraintsPending ;
  protected Integer threadPoolRuntimeMinThreadsConstraintsCompleted ;
  protected Integer threadPoolRuntimeSuspended ;

  /**
   * The placeholders keep every getter non-null, since each string getter calls length() on its
   * field.
   */
  public ThreadPoolRuntimeEntry() {
      threadPoolRuntimeIndex="threadPoolRuntimeIndex";
      threadPoolRuntimeObjectName="threadPoolRuntimeObjectName";
      threadPoolRuntimeType="threadPoolRuntimeType";
      threadPoolRuntimeName="threadPoolRuntimeName";
      threadPoolRuntimeParent="threadPoolRuntimeParent";
      threadPoolRuntimeExecuteThreadTotalCount=new Integer(1);
      threadPoolRuntimeExecuteThreadIdleCount=new Integer(1);
      threadPoolRuntimeQueueLength=new Integer(1);
      threadPoolRuntimePendingUserRequestCount=new Integer(1);
      threadPoolRuntimeSharedCapacityForWorkManagers=new Integer(1);
      threadPoolRuntimeCompletedRequestCount=new Integer(1);
      threadPoolRuntimeHoggingThreadCount=new Integer(1);
      threadPoolRuntimeStandbyThreadCount=new Integer(1);
      threadPoolRuntimeThroughput=new Integer(1);
      threadPoolRuntimeMinThreadsConstraintsPending=new Integer(1);
      threadPoolRuntimeMinThreadsConstraintsCompleted=new Integer(1);
      threadPoolRuntimeSuspended=new Integer(1);
  }

  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
	  this.agentName = agentName;
  }

  /**
   * Truncates to 16 characters, the same upper bound the setter enforces. A 20-character value
   * becomes its first 16 characters, and the field keeps that shortened form for later reads.
   */
  public String getThreadPoolRuntimeIndex () throws AgentSnmpException {
    if (threadPoolRuntimeIndex.length() >16)
          threadPoolRuntimeIndex = threadPoolRuntimeIndex.substring(0,16);

    return threadPoolRuntimeIndex;
  }

  /**
   * Accepts only an SnmpString (otherwise GenErr) whose text is 1 to 16 characters long (otherwise
   * BadValue), so an empty string fails the lower bound.
   */
  public void setThreadPoolRuntimeIndex (SnmpVar __value) throws AgentSnmpException {
    if (!(__value instanceof SnmpString)) AgentUtil.throwGenErr();
    String __value_s = (String)__value.getVarObject();
    if ( __value_s == null ) AgentUtil.throwBadValue();
    if (__value_s.length() < 1 || __value_s.length() > 16 ) AgentUtil.throwBadValue();
    threadPoolRuntimeIndex = __value_s; 
  }

  /**
   * Caps the value at 256 characters and stores the truncated form back; the parent column shares
   * this cap, while type and name use 64.
   */
  public String getThreadPoolRuntimeObjectName () throws AgentSnmpException {
    if (threadPoolRuntimeObjectName.length() >256)
          threadPoolRuntimeObjectName = threadPoolRuntimeObjectName.substring(0,256);

    return threadPoolRuntimeObjectName;
  }

  /**
   * Applies a 64-character cap in the same truncate-and-store way as the other string columns.
   */
  public String getThreadPoolRuntimeType () throws AgentSnmpException {
    if (threadPoolRuntimeType.length() >64)
          threadPoolRuntimeType = threadPoolRuntimeType.substring(0,64);

    return threadPoolRuntimeType;
  }

  public String getThreadPoolRuntimeName () throws AgentSnmpException {
    if (threadPoolRuntimeName.length() >64)
          threadPoolRuntimeName = threadPoolRuntimeName.substring(0,64);

    return threadPoolRuntimeName;
  }

  public String getThreadPoolRuntimeParent () throws AgentSnmpException {
    if (threadPoolRuntimeParent.length() >256)
          threadPoolRuntimeParent = threadPoolRuntimeParent.substring(0,256);

    return threadPoolRuntimeParent;
  }

  /**
   * The Integer columns are returned exactly as stored, with no range check, and each holds the
   * constructor's 1 until something replaces it.
   */
  public Integer getThreadPoolRuntimeExecuteThreadTotalCount () throws AgentSnmpException {
    return threadPoolRuntimeExecuteThreadTotalCount;
  }

  public Integer getThreadPoolRuntimeExecuteThreadIdleCount () throws AgentSnmpException {
    return threadPoolRuntimeExecuteThreadIdleCount;
  }

  public Integer getThreadPoolRuntimeQueueLength () throws AgentSnmpException {
    return threadPoolRuntimeQueueLength;
  }

  public Integer getThreadPoolRuntimePendingUserRequestCount () throws AgentSnmpException {
    return threadPoolRuntimePendingUserRequestCount;
  }

  public Integer getThreadPoolRuntimeSharedCapacityForWorkManagers () throws AgentSnmpException {
    return threadPoolRuntimeSharedCapacityForWorkManagers;
  }

  public Integer getThreadPoolRuntimeCompletedRequestCount () throws AgentSnmpException {
    return threadPoolRuntimeCompletedRequestCount;
  }

  public Integer getThreadPoolRuntimeHoggingThreadCount () throws AgentSnmpException {
    return threadPoolRuntimeHoggingThreadCount;
  }

  public Integer getThreadPoolRuntimeStandbyThreadCount () throws AgentSnmpException {
    return threadPoolRuntimeStandbyThreadCount;
  }

  public Integer getThreadPoolRuntimeThroughput () throws AgentSnmpException {
    return threadPoolRuntimeThroughput;
  }

  public Integer getThreadPoolRuntimeMinThreadsConstraintsPending () throws AgentSnmpException {
    return threadPoolRuntimeMinThreadsConstraintsPending;
  }

  public Integer getThreadPoolRuntimeMinThreadsConstraintsCompleted () throws AgentSnmpException {
    return threadPoolRuntimeMinThreadsConstraintsCompleted;
  }

  public Integer getThreadPoolRuntimeSuspended () throws AgentSnmpException {
    return threadPoolRuntimeSuspended;
  }

}
