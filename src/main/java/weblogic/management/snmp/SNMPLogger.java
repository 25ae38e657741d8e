/*
 * Routes the SNMP agent's messages to one java.util.logging logger. Each static method joins its
 * arguments into a fixed sentence and logs it at a fixed level: failures at WARNING with the cause
 * attached, progress at INFO, and the failed initialisation at SEVERE. The level and handlers set
 * on the logger named "SNMP Agent" therefore govern every message here. A null argument prints as
 * "null".
 */
package weblogic.management.snmp;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SNMP agent's messages, written to the "SNMP Agent" logger.
 */
public final class SNMPLogger {

    /**
     * Held in a static field, which keeps the named logger and its configured level from being
     * reclaimed by the logging framework.
     */
    private static final Logger LOG = Logger.getLogger("SNMP Agent");

    /**
     * Static methods only; no instances.
     */
    private SNMPLogger() {
    }

    /**
     * Passing t to log lets the handler print its stack trace after the message.
     */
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

    /**
     * The parameters come as table, attribute, type, name, but the sentence reads attribute, name,
     * type, table; callers must follow the parameter order.
     */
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

    public static void logAgentInitializing() {
        LOG.info("The SNMP agent is initializing.");
    }

    /**
     * The only SEVERE message here.
     */
    public static void logAgentInitFailed() {
        LOG.severe("The SNMP agent could not read the servers of the domain and does not start.");
    }

    public static void logAgentInitComplete() {
        LOG.info("The SNMP agent is initialized.");
    }

    public static void logAgentColdStartSent() {
        LOG.info("The SNMP agent sent the cold-start trap.");
    }

    /**
     * Logs the number as given, so 2 gives "...of SNMP version 2."; there is no range check.
     */
    public static void logTrapVersionInfo(int version) {
        LOG.info("The SNMP agent's traps are of SNMP version " + version + ".");
    }

    /**
     * Only reports the problem; deciding that the root lacks a leading '.' is up to the caller.
     */
    public static void logSNMPProxyBadOID(String proxy, String oidRoot) {
        LOG.warning("The SNMP proxy " + proxy + " is skipped: its OID root " + oidRoot + " does not start with '.'.");
    }

    public static void logSNMPServerStatusException(Throwable t) {
        LOG.log(Level.WARNING, "Could not check the states of the servers.", t);
    }

    public static void logGaugeMonitorCreateError(String monitor) {
        LOG.warning("Could not create the gauge monitor " + monitor + ".");
    }

    public static void logCounterMonitorCreateError(String monitor) {
        LOG.warning("Could not create the counter monitor " + monitor + ".");
    }

    public static void logStringMonitorCreateError(String monitor) {
        LOG.warning("Could not create the string monitor " + monitor + ".");
    }

    /**
     * Argument order is monitor, type, server, as in the sentence.
     */
    public static void logMonitorCreationError(String monitor, String type, String server, Throwable t) {
        LOG.log(Level.WARNING, "Could not create the monitor " + monitor + " on the MBeans of type " + type + " of server " + server + ".", t);
    }

    public static void logMonitorListenerError(String type, String server, Throwable t) {
        LOG.log(Level.WARNING, "Could not listen for new MBeans of type " + type + " of server " + server + ".", t);
    }

    /**
     * Here server comes before type, the reverse of logMonitorListenerError; swapped arguments
     * still compile because both are strings.
     */
    public static void logMonitorNotificationError(String server, String type, String name, Throwable t) {
        LOG.log(Level.WARNING, "Could not send the trap of a monitor of the MBean " + name + " of type " + type + " of server " + server + ".", t);
    }

    public static void logMonitorInstanceNotificationError(String type, Throwable t) {
        LOG.log(Level.WARNING, "Could not create a monitor for a new MBean of type " + type + ".", t);
    }

    /**
     * Like logMonitorListenerError, type precedes server.
     */
    public static void logAttributeChangeListenerError(String type, String server, Throwable t) {
        LOG.log(Level.WARNING, "Could not listen for attribute changes of the MBeans of type " + type + " of server " + server + ".", t);
    }
}
