package weblogic.work;

import java.util.HashMap;
import java.util.Map;

/**
 * The work managers of one application: its default one and those its modules ask for by name.
 * A name asked for the first time gets a work manager of its own.
 */
public final class WorkManagerCollection {

    private final String applicationName;
    private final WorkManager defaultWorkManager;
    private final Map<String, WorkManager> workManagers = new HashMap<>();

    public WorkManagerCollection(String applicationName) {
        this.applicationName = applicationName;
        // The default work manager is not in the map, so get(module, "default") creates a
        // different one.
        this.defaultWorkManager = new ServerWorkManagerImpl("default", applicationName, null, false);
    }

    public WorkManager getDefault() {
        return defaultWorkManager;
    }

    /** the work manager of that name in the module */
    public synchronized WorkManager get(String moduleName, String name) {
        // The key joins module and name, e.g. "m/wm". Each key gets one manager, created on first
        // request; the method is synchronized because HashMap is not thread-safe.
        return workManagers.computeIfAbsent(moduleName + '/' + name,
            k -> new ServerWorkManagerImpl(name, applicationName, moduleName, false));
    }
}
