package weblogic.management.runtime;

import java.io.Serializable;

import weblogic.management.WebLogicObjectName;

/**
 * Monitoring view of one execute thread: what it runs, for whom and in which state.
 */
public interface ExecuteThread extends Serializable {

    String getName();

    WebLogicObjectName getExecuteQueueRuntimeName();

    /** request currently being executed, or null if idle */
    String getCurrentRequest();

    String getLastRequest();

    int getServicedRequestTotalCount();

    JTATransaction getTransaction();

    String getUser();

    boolean isIdle();

    boolean isStuck();

    boolean isHogger();

    boolean isStandby();

    long getCurrentRequestStartTime();

    /**
     * Thread is not Serializable, so an implementation holding it in a non-transient field cannot
     * be serialized.
     */
    Thread getExecuteThread();

    String getWorkManagerName();

    String getApplicationName();

    String getModuleName();
}
