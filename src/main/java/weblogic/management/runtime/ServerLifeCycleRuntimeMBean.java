package weblogic.management.runtime;

import java.beans.PropertyChangeListener;

import weblogic.management.WebLogicMBean;

/**
 * The life cycle of one server of the domain, as the domain sees it.
 */
public interface ServerLifeCycleRuntimeMBean extends WebLogicMBean {

    /**
     * @return the server's state, e.g. "RUNNING"
     */
    String getState();

    /**
     * Tells the server's new state, e.g. "SHUTDOWN" (this process learns only its own).
     */
    void setState(String state);

    /**
     * Registers a listener for changes of this runtime's attributes (e.g. "State").
     */
    void addPropertyChangeListener(PropertyChangeListener listener);
}
