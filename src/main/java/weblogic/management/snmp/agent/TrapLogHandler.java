package weblogic.management.snmp.agent;

import java.security.AccessController;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import weblogic.logging.MessageLogger;
import weblogic.logging.WLLevel;
import weblogic.management.configuration.SNMPLogFilterMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * TrapLogHandler sends the messages of the server's log that pass one of the agent's log filters
 * as log traps (60). It hears the log of the server it runs in; the logs of the other servers are
 * out of its reach.
 */
public final class TrapLogHandler extends Handler
{
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private WlsSnmpAgent wlAgent = null;

    // The log filters applied to this server, once registered, and the lowest level each sends
    private SNMPLogFilterMBean[] filters = null;
    private Level[] levels = null;

    // The server's logger, held here: java.util.logging holds its loggers only weakly
    private Logger serverLog = null;

    /**
     * @param wlAgent - snmp subagent
     */
    public TrapLogHandler(WlsSnmpAgent wlAgent)
    {
        this.wlAgent = wlAgent;
    }

    /**
     * Starts listening to the server's log if the server is the one this agent runs in and a log
     * filter applies to it. A filter whose SeverityLevel names no severity is reported and left out.
     *
     * @param serverName - User Server Name
     */
    public synchronized void registerToOneServer(String serverName)
    {
        // Once filters is set, even to none, later calls return at once. Names other than this
        // server's are ignored.
        if (filters != null || !serverName.equals(ManagementService.getRuntimeAccess(kernelId).getServerName()))
            return;
        Vector applied = new Vector();
        Vector appliedLevels = new Vector();
        SNMPLogFilterMBean[] all = wlAgent.getSNMPAgentMBean().getSNMPLogFilters();
        for (int i = 0; i < all.length; i++) {
            if (TrapUtil.mbeanAppliedToServer(serverName, all[i])) {
                String severity = all[i].getSeverityLevel();
                // A filter with no SeverityLevel passes every level.
                Level level = (severity == null) ? Level.ALL : WLLevel.getLevel(severity);
                if (level == null) {
                    WlsSnmpAgent.log(16, "SNMP log filter " + all[i].getName() + " left out: its SeverityLevel " + severity + " names no severity");
                } else {
                    applied.addElement(all[i]);
                    appliedLevels.addElement(level);
                }
            }
        }
        // Set before the handler is added, so publish never sees filters or levels unset.
        // levels[i] belongs to filters[i].
        filters = (SNMPLogFilterMBean[]) applied.toArray(new SNMPLogFilterMBean[applied.size()]);
        levels = (Level[]) appliedLevels.toArray(new Level[appliedLevels.size()]);
        // With no filter applied, the handler is never added to the log.
        if (applied.isEmpty())
            return;
        serverLog = Logger.getLogger(MessageLogger.SERVER_LOG);
        serverLog.addHandler(this);
        WlsSnmpAgent.log(128, "Log traps registered for Server " + serverName);
    }

    /**
     * Sends a message that passes a filter: its severity is at least the filter's and its
     * subsystem is one the filter names (any if it names none).
     */
    public void publish(LogRecord record)
    {
        String logger = record.getLoggerName();
        // The subsystem is what follows the server log's name and a dot, e.g. "<server log>.JDBC"
        // gives "JDBC". Records of any other logger get an empty subsystem.
        String subsystem = (logger != null && logger.startsWith(MessageLogger.SERVER_LOG + "."))
            ? logger.substring(MessageLogger.SERVER_LOG.length() + 1) : "";
        for (int i = 0; i < filters.length; i++) {
            String[] subsystems = filters[i].getSubsystemNames();
            // Filters are tried in order and the first match sends, so a record gives at most one
            // trap.
            if (record.getLevel().intValue() >= levels[i].intValue()
                && (subsystems.length == 0 || Arrays.asList(subsystems).contains(subsystem))) {
                Vector varbinds = new Vector(7);
                TrapUtil.addVarBind(varbinds, 5, DateFormat.getDateTimeInstance().format(new Date(record.getMillis())));
                TrapUtil.addVarBind(varbinds, 10, ManagementService.getRuntimeAccess(kernelId).getServerName());
                TrapUtil.addVarBind(varbinds, 20, String.valueOf(record.getLongThreadID()));
                TrapUtil.addVarBind(varbinds, 35, subsystem);
                TrapUtil.addVarBind(varbinds, 45, record.getLevel().getName());
                TrapUtil.addVarBind(varbinds, 50, record.getMessage());
                TrapUtil.sendTrap(wlAgent, varbinds, 60);
                return;
            }
        }
    }

    /**
     * Traps are sent within publish; nothing is buffered.
     */
    public void flush()
    {
    }

    public void close()
    {
    }
}
