/*
 * Holds one deployed application's name and its work manager collection, both fixed when the
 * context is built.
 */
package weblogic.application;

import weblogic.work.WorkManagerCollection;

/**
 * What the server keeps for one deployed application.
 */
public final class ApplicationContextInternal {

    private final String applicationName;
    private final WorkManagerCollection workManagers;

    public ApplicationContextInternal(String applicationName) {
        this.applicationName = applicationName;
        // Each context gets its own collection, made for this application's name; the getter
        // always returns that same instance.
        this.workManagers = new WorkManagerCollection(applicationName);
    }

    public String getApplicationName() {
        return applicationName;
    }

    public WorkManagerCollection getWorkManagerCollection() {
        return workManagers;
    }
}
