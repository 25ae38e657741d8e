package weblogic.application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The contexts of the applications deployed on the server, by application name.
 */
public final class ApplicationAccess {

    private static final ApplicationAccess INSTANCE = new ApplicationAccess();

    /**
     * ConcurrentHashMap, so deployments and lookups can run on different threads. It rejects null
     * names and contexts with NullPointerException.
     */
    private final Map<String, ApplicationContextInternal> contexts = new ConcurrentHashMap<>();

    private ApplicationAccess() {
    }

    public static ApplicationAccess getApplicationAccess() {
        return INSTANCE;
    }

    /** the context of the deployed application, or null */
    public ApplicationContextInternal getApplicationContext(String applicationName) {
        // A null name throws NullPointerException instead of returning null.
        return contexts.get(applicationName);
    }

    /** Called when the application is deployed. */
    public void addApplicationContext(ApplicationContextInternal context) {
        // A second context with the same name replaces the first.
        contexts.put(context.getApplicationName(), context);
    }
}
