package weblogic.management.snmp.agent;

import java.io.File;
import java.security.AccessController;
import java.util.Enumeration;
import java.util.Vector;

import weblogic.logging.MessageLogger;
import weblogic.logging.WLLevel;
import weblogic.management.ManagementException;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.SNMPProxyMBean;
import weblogic.management.configuration.SNMPTrapDestinationMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.snmp.SNMPAgentRuntimeMBeanImpl;
import weblogic.management.snmp.SNMPLogger;
import weblogic.protocol.ServerURL;
import weblogic.protocol.URLManager;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * @exclude
 */ 
public final class WlsSnmpAgent extends BEA_WEBLOGIC_MIB
{
    /**
     * Kernel identity used for the runtime-access lookups in getAgentConfigs and startAgent. It is
     * resolved once, when the class loads.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged (PrivilegedActions.getKernelIdentityAction());

    public static WlsSnmpAgent agent = null;

    private static final long serialVersionUID = -199408689396134061L;
    private static final int  NO_DEBUG         = 0;

    /**
     * These defaults hold only until getAgentConfigs overwrites them from the SNMP agent MBean.
     */
    private static Integer agentPort                        = new Integer(161); // default SNMP port
    private static int     mibDataRefreshIntervalMS         = 300000;
    private static int     serverStatusCheckIntervalFactor  = 0;
    private static String  agentCommunity                   = "public";
    private static Integer debugLevel;
    /**
     * Stays null until getAgentConfigs runs. After that it is a Vector, empty when no trap
     * destinations are configured.
     */
    private static Vector  trapDestinationsEnabled          = null;

    private TrapLogHandler              trapLogHandler              = null;
    private TrapMonitorHandler          trapMonitorHandler          = null;
    private TrapAttributeChangeHandler  trapAttributeChangeHandler  = null;

    private static boolean automaticTrapEnabled     = true;
    private static int     snmpTrapVersion          = 0;

    private static boolean isRunning = false;
    private static SNMPAgentMBean snmpMBean = null;

    private static String  agentIPAddress = null;

    public WlsSnmpAgent (String[] args)
    {
	super (args);
    }

    public int getSNMPTrapVersion ()
    {
        return snmpTrapVersion;
    }

    /**
     * Main function to start the SNMP agent.
     *
     */
    public static void startAgent ()
    {
        // Eight slots hold three flag/value pairs plus "-v" and its version value.
        String [] arg = new String [8]; // arguments for the agent

        // Get Agent Configuration data from weblogic Server
        if (getAgentConfigs()) {
            SNMPLogger.logAgentInitializing();

            // set the command line arguments
            arg[0] = new String ("-p");
            arg[1] = new String (agentPort.toString());
            arg[2] = new String ("-c");
            arg[3] = new String (agentCommunity);
            arg[4] = new String ("-d");
            arg[5] = new String (debugLevel.toString());
            arg[6] = new String ("-v");
            // Only trap versions 1 and 2 fill slot 7. Any other value leaves arg[7] null when the
            // array is handed to the constructor.
            if (snmpTrapVersion == 2) {
                arg[7] = new String ("v2");
            } else  if (snmpTrapVersion == 1) {
                arg[7] = new String ("v1");
            }
            //call the agent constructor
            agent = new WlsSnmpAgent (arg);

            // A failure to register the runtime MBean does not stop the agent from starting.
            try {
                // register the SNMP Agent Runtime MBean, ignoring registration failures
                new SNMPAgentRuntimeMBeanImpl (agent);
            } catch (ManagementException ignore) {
            }

            // Initialize all the server information for each server in the domain
            if (!ServerMap.initServerInfo()) {
                // Returning here skips startTrap, so isRunning stays false and no cold-start trap
                // is sent.
                SNMPLogger.logAgentInitFailed();
                return;
            }

            // retrieve the IPAddress of the Admin Server
            if (null == agentIPAddress) {
                try {
                    agentIPAddress = (new ServerURL (URLManager.findAdministrationURL (ManagementService.getRuntimeAccess (kernelId).getAdminServerName()))).getHost();
                } catch (Exception eUnknownHost) {
                    log (16, "Unable to retrieve IP Address of Admin Server");
                }
            }

            // The trap handlers must exist before the server checks in mainLoopHandler run,
            // because sendStartupTrap uses all three of them.
            agent.startTrap();

            SNMPLogger.logAgentInitComplete();
            isRunning = true;
            if (automaticTrapEnabled) {
                // Generic trap 0 is the cold-start trap. It is sent only when automatic traps are
                // enabled in the configuration.
                TrapUtil.sendGenericTrap (agent, 0);
                SNMPLogger.logAgentColdStartSent();
            }
            // This call loops until the sleeping thread is interrupted, so startAgent does not
            // return before then.
            agent.mainLoopHandler();
        }
    }

    public SNMPAgentMBean getSNMPAgentMBean ()
    {
	return snmpMBean;
    }


    /**
     * Log a message...
     */
    public static void log (int severity, String message)
    {
        MessageLogger.log (WLLevel.getLevel(severity),
                           "SNMP Agent",
                           message);
    }

    /**
     * Shutdown the service and send shutdown traps to all servers
     *
     */
    public static void shutDownService ()
    {
        // Shutdown traps go out only after getAgentConfigs has run and at least one trap
        // destination is configured.
        if ((trapDestinationsEnabled != null) &&
            (trapDestinationsEnabled.isEmpty() != true)) {
            Enumeration ev            = ServerMap.getServerKeys();
            String      serverName    = null;
            ServerInfo  serverInfo    = null;
            while (ev.hasMoreElements()) {
                serverName = (String)ev.nextElement();
                // Skip the Domain Administrative Server
                if (serverName.equals(ServerMap.DomainAdmin)) {
                    continue;
                }

                serverInfo = ServerMap.getServerInfo (serverName);
                // Send the shutdown trap
                TrapUtil.sendTrap (agent,
                                   serverInfo.getServerName(),
                                   70);
            }
        }
    }

    public TrapMonitorHandler getTrapMonitorHandler ()
    {
	return trapMonitorHandler;
    }

    public TrapAttributeChangeHandler getTrapAttributeChangeHandler ()
    {
	return trapAttributeChangeHandler;
    }

    public Vector getTrapDestinationsEnabled ()
    {
	return trapDestinationsEnabled;
    }

    public void sendShutdownTrap (ServerInfo serverInfo)
    {
        // This expects getAgentConfigs to have run first, so that the destination Vector is not
        // null.
        if (trapDestinationsEnabled.isEmpty() != true) {
            log (128, "sendShutdownTrap for Server: " + serverInfo.getServerName());
            TrapUtil.sendTrap (this,
                               serverInfo.getServerName(),
                               70);
        }
    }

    public boolean isRunning ()
    {
	return isRunning;
    }


    /**
     * Initialize the SNMP agent configuration data with the data for this domain
     * retrieved from the runtime management service.
     *
     */
    private static boolean getAgentConfigs ()
    {
        boolean result = true;
        SNMPTrapDestinationMBean[] snmpTrapDestinations;
        // The destination list is rebuilt on every call, so repeated configuration reads do not
        // pile up entries.
        trapDestinationsEnabled = new Vector(10);
        try {
            new ServerMap();
            if (!ServerMap.initServerMap ())
                return false;

            // get the instance of the SNMP agent for this domain
            snmpMBean = ManagementService.getRuntimeAccess(kernelId).getDomain().getSNMPAgent();

            // A disabled agent returns false, and startAgent then does nothing at all.
            if (!snmpMBean.isEnabled ()) {
                return false;
            }

            agentPort                        = new Integer (snmpMBean.getSNMPPort());
            // The configured interval is in seconds. For example, 300 becomes 300000 ms.
            mibDataRefreshIntervalMS         = snmpMBean.getMibDataRefreshInterval() * 1000;
            serverStatusCheckIntervalFactor  = snmpMBean.getServerStatusCheckIntervalFactor();
            agentCommunity                   = snmpMBean.getCommunityPrefix();
            userDefinedMib                   = snmpMBean.getUserDefinedMib();
            debugLevel                       = new Integer (snmpMBean.getDebugLevel());
            automaticTrapEnabled             = snmpMBean.isSendAutomaticTrapsEnabled();
            snmpTrapVersion                  = snmpMBean.getSNMPTrapVersion();
            SNMPLogger.logTrapVersionInfo (snmpTrapVersion);

            snmpTrapDestinations = snmpMBean.getSNMPTrapDestinations();
            String community;
            for (int i = 0; i < snmpTrapDestinations.length; i++) {
                community = snmpTrapDestinations[i].getCommunity();
                // A destination with no community string is given "public".
                if (null == community)
                    community = "public";
                trapDestinationsEnabled.addElement (new TrapDestination (snmpTrapDestinations[i].getName(),
                                                                         snmpTrapDestinations[i].getHost(),
                                                                         snmpTrapDestinations[i].getPort(),
                                                                         community));
            }

            // get the snmp proxy definitions and add them to the list for this agent
            agentList = new Vector(); // reset the proxy agent list
            SNMPProxyMBean[] snmpProxies = snmpMBean.getSNMPProxies ();
            // A null proxy array is treated the same as an empty one.
            int snmpProxyCount = (snmpProxies != null) ? snmpProxies.length : 0;
            for (int i = 0; i < snmpProxyCount; i++) {
                SNMPProxyMBean snmpProxy = snmpProxies[i];
                if (snmpProxy.getOidRoot() != null) {
                    // Only OID roots that start with '.' become proxy agents. Any other root is
                    // logged and skipped.
                    if (snmpProxy.getOidRoot().charAt(0) == '.') {
                        agentList.addElement (new OtherAgent (snmpProxy.getPort(),
							      snmpProxy.getOidRoot(),
                                                              snmpProxy.getCommunity(),
                                                              snmpProxy.getTimeout()));
                    } else {
                        SNMPLogger.logSNMPProxyBadOID (snmpProxy.getName(),
                                                       snmpProxy.getOidRoot());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception aborts the configuration and makes startAgent do nothing. Entries
            // already added to the lists are kept.
            SNMPLogger.logSNMPConfigException (e);
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Function to check if any servers have gone UP and DOWN and send an appropriate trap
     *
     */
    private void checkServerUpDown ()
    {
        Enumeration ev                  = ServerMap.getServerKeys();
        String      serverName          = null;
        ServerInfo  serverInfo          = null;
        boolean     currentServerState  = false;
        boolean     oldServerState      = false;
        int         upServers           = 0;
        int         downServers         = 0;

        while (ev.hasMoreElements()) {
            serverName = (String)ev.nextElement();
            // Skip the Domain Administrative Server
            if (serverName.equals(ServerMap.DomainAdmin)) {
                continue;
            }

            serverInfo = ServerMap.getServerInfo (serverName);
            currentServerState = serverInfo.isServerUpForTrap();
            oldServerState     = serverInfo.checkServerUpForTrap();
            // A trap is sent only when the two state readings differ. Equal readings send nothing.
            if (currentServerState && !oldServerState) { // server went down
                sendShutdownTrap (serverInfo);
            }
            if (!currentServerState && oldServerState) { // server came up
                sendStartupTrap (serverInfo);
            }
        }
    }

    /**
     * Function to send a startup Trap for this server
     *
     * @param serverInfo ServerInfo object for the server that has started up.
     */
    private void sendStartupTrap (ServerInfo serverInfo)
    {
        // Each handler is registered with the server before startup trap 65 is sent. All of this
        // is skipped when there are no destinations.
        if (trapDestinationsEnabled.isEmpty() != true) {
            trapLogHandler.registerToOneServer (serverInfo.getServerName());
            trapMonitorHandler.registerToOneServer (serverInfo.getServerName());
            trapAttributeChangeHandler.registerToOneServer (serverInfo.getServerName());
            log (128, "sendStartupTrap for Server: " + serverInfo.getServerName());
            TrapUtil.sendTrap (this,
                               serverInfo.getServerName(),
                               65);
        }
    }
    /**
     * Main loop for the SNMP agent used to refresh the data that can be accessed via
     * an SNMP Get or getnext into the SNMP agent
     *
     */
    private void mainLoopHandler ()
    {
        int count = 0;
        while (true) {

            // While the agent is uninitialized, this thread waits on the agent's own monitor, so
            // any notify must synchronize on the same instance. After waking, it deletes TrapTable
            // from the working directory to reset the trap receipt values.
            synchronized (this) {
	        try {
		    if (!isInitialized()) {
			this.wait ();
		    // delete TrapTable file to restore initial trap receipt values
			String userDir = System.getProperty("user.dir");
			File file = new File (userDir + "/TrapTable");
			if (file.exists ())
			    file.delete ();
		    }
	        } catch (InterruptedException e) {
                    if (debugLevel.intValue () != NO_DEBUG)
                        e.printStackTrace();
	        }
            }

            // First get the current state of the Managed Servers
            ServerMap.refreshServerInfo();
            // check if we are using server status checking
            if (count < serverStatusCheckIntervalFactor && serverStatusCheckIntervalFactor != 1) {
                // not time to check the server status
                count++;
            } else {
                try {
                    // Now check if any servers have gone UP and DOWN and send traps
                    checkServerUpDown();
                } catch (Exception e) {
                    // A failed check is logged, and the loop carries on with the next refresh.
                    SNMPLogger.logSNMPServerStatusException (e);
                }
                // The counter restarts at 1, not 0, so the next check comes exactly factor cycles
                // later.
                count = 1;
            }
            try {
                // This interval sets the pace for both data refreshes and server status checks.
                Thread.sleep (mibDataRefreshIntervalMS);
            } catch (InterruptedException e) {
                // stop the agent loop when interrupted
                return;
            }
        }
    }

    /**
     * Start the handling of alerts 
     */
    private void startTrap ()
    {
        // Only the monitor and attribute-change handlers get init(). The log handler is used only
        // through registerToOneServer.
        trapLogHandler = new TrapLogHandler(this);
        trapMonitorHandler = new TrapMonitorHandler (this);
        trapAttributeChangeHandler = new TrapAttributeChangeHandler (this);
        trapMonitorHandler.init ();
        trapAttributeChangeHandler.init ();
    }

    protected String getAgentIPAddress ()
    {
        return agentIPAddress;
    }
}
