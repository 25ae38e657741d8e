/*
 * Reports the running JVM's heap figures and platform properties; every getter reads its value
 * afresh from Runtime or the system properties, and only the server name is fixed at construction.
 */
package weblogic.t3.srvr;

import weblogic.management.runtime.JVMRuntimeMBean;

/**
 * The runtime of the Java virtual machine this server runs in.
 */
final class JVMRuntime implements JVMRuntimeMBean {

    private final String name;

    JVMRuntime(String serverName) {
        name = serverName;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return "JVMRuntime";
    }

    /**
     * Free bytes within the heap allocated so far, not within the maximum heap; the used heap is
     * getHeapSizeCurrent minus this value.
     */
    public long getHeapFreeCurrent() {
        return Runtime.getRuntime().freeMemory();
    }

    public long getHeapSizeCurrent() {
        return Runtime.getRuntime().totalMemory();
    }

    public String getJavaVersion() {
        return System.getProperty("java.version");
    }

    public String getJavaVendor() {
        return System.getProperty("java.vendor");
    }

    public String getOSName() {
        return System.getProperty("os.name");
    }

    public String getOSVersion() {
        return System.getProperty("os.version");
    }
}
