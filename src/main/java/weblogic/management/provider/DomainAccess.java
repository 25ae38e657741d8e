/*
 * Holds the domain's configuration and one life-cycle runtime per configured server, built once
 * when ManagementService first loads the settings. Each runtime starts as RUNNING if its name
 * equals the local server's name and as UNKNOWN otherwise. setState later changes a runtime's
 * state and notifies the listeners added to that same runtime. Registering custom MBeans comes
 * from the RegistrationManager defaults.
 */
package weblogic.management.provider;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;

/**
 * The domain-wide runtime: the domain's configuration and the life cycle of each of its servers.
 */
public final class DomainAccess implements RegistrationManager {

    private final DomainMBean domain;
    /**
     * One runtime per entry of domain.getServers() at construction, in that order; servers added
     * to the settings later get none.
     */
    private final ServerLifeCycleRuntimeMBean[] lifeCycles;

    /**
     * The name comparison is exact and case-sensitive, so with localServerName "admin" and a
     * server named "Admin" every runtime starts UNKNOWN.
     */
    DomainAccess(DomainMBean domain, String localServerName) {
        this.domain = domain;
        ServerMBean[] servers = domain.getServers();
        lifeCycles = new ServerLifeCycleRuntimeMBean[servers.length];
        for (int i = 0; i < servers.length; i++) {
            // This process only knows its own state; another server's is unknown until it is told.
            lifeCycles[i] = new LifeCycle(servers[i].getName(), servers[i].getName().equals(localServerName) ? "RUNNING" : "UNKNOWN");
        }
    }

    public DomainMBean getDomain() {
        return domain;
    }

    public ServerLifeCycleRuntimeMBean[] getServerLifecycleRuntimes() {
        // Returns the shared array itself, not a copy.
        return lifeCycles;
    }

    /**
     * The life-cycle runtime of one server.
     */
    private static final class LifeCycle implements ServerLifeCycleRuntimeMBean {

        private final String name;
        /**
         * Volatile so that a state set on one thread is read on others without locking.
         */
        private volatile String state;
        private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

        LifeCycle(String name, String state) {
            this.name = name;
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return "ServerLifeCycleRuntime";
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            String old = this.state;
            this.state = state;
            // PropertyChangeSupport fires nothing when old and new are equal and non-null: RUNNING
            // to SHUTDOWN notifies, RUNNING to RUNNING does not.
            listeners.firePropertyChange("State", old, state);
        }

        public void addPropertyChangeListener(PropertyChangeListener listener) {
            listeners.addPropertyChangeListener(listener);
        }
    }
}
