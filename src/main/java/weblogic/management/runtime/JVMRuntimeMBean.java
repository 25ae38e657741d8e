package weblogic.management.runtime;

import weblogic.management.WebLogicMBean;

/**
 * The Java virtual machine a server runs in.
 */
public interface JVMRuntimeMBean extends WebLogicMBean {

    /** @return the free heap in bytes */
    long getHeapFreeCurrent();

    /** @return the heap's size in bytes */
    long getHeapSizeCurrent();

    String getJavaVersion();

    String getJavaVendor();

    String getOSName();

    String getOSVersion();
}
