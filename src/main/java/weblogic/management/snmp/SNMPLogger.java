package weblogic.management.snmp;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SNMP agent's messages, written to the "SNMP Agent" logger.
 */
public final class SNMPLogger {

    private static final Logger LOG = Logger.getLogger("SNMP Agent");

    private SNMPLogger() {
    }

    public static void logClassNotFoundforBeanInfo(String className, Throwable t) {
        LOG.log(Level.WARNING, "The table entry class " + className + " was not found.", t);
    }

    public static void logMBeanInfoError(String type, Throwable t) {
        LOG.log(Level.WARNING, "Could not read the MBean info of the MBeans of type " + type + ".", t);
    }

    public static void logEntryObjectNoInstantiation(String className, Throwable t) {
        LOG.log(Level.WARNING, "Could not create an instance of the table entry class " + className + ".", t);
    }

    public static void logAddIndexError(String type, Throwable t) {
        LOG.log(Level.WARNING, "Could not set the index of a table entry for the MBean type " + type + ".", t);
    }

    public static void logSNMPBeanInfoError(String table, String attribute, String type, String name, Throwable t) {
        LOG.log(Level.WARNING, "Could not read the attribute " + attribute + " of the MBean " + name + " of type " + type + " for the table " + table + ".", t);
    }

    public static void logEntryFieldValueError(Throwable t) {
        LOG.log(Level.WARNING, "Could not set a field of a table entry.", t);
    }

    public static void logSNMPConfigException(Throwable t) {
        LOG.log(Level.WARNING, "Could not read the domain's configuration for the SNMP agent.", t);
    }

    public static void logUnableToProxy(Throwable t) {
        LOG.log(Level.WARNING, "Unable to set up the SNMP proxies: the local host address is unknown.", t);
    }
}
