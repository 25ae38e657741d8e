package weblogic.management.snmp.agent;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.security.AccessController;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RegistrationManager;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.snmp.SNMPLogger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The servers of the domain the agent serves, each with its ServerInfo, plus the domain-wide
 * ServerInfo of the admin server under the domain's name; and the MBean servers the tables are
 * read from. Filled from the management runtime on first use, or by initServerMap and
 * initServerInfo.
 */
public final class ServerMap {

   /**
    * Fetched once when the class loads; every runtime lookup in this class runs under this
    * identity.
    */
   private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

   /**
    * The MBean server of the configuration MBeans.
    */
   public static MBeanServerConnection adminRuntimeMBeanServer = null;

   /**
    * The MBean server of the runtime MBeans of the domain's servers.
    */
   public static MBeanServerConnection domainRuntimeMBeanServer = null;

   /**
    * The name of the domain: the key of the admin server's domain-wide ServerInfo.
    */
   public static String DomainAdmin = null;

   /**
    * The name of the domain's admin server.
    */
   public static String adminServerName = null;

   /**
    * Register MBeans (e.g. monitors) for the configuration and the runtime MBeans.
    */
   static RegistrationManager rAccess = null;
   static RegistrationManager dAccess = null;

   /**
    * The MBean types the MIB tables serve.
    */
   static MBeanTable mbeanTable = null;

   /**
    * Server name to ServerInfo; null until the map is filled.
    */
   private static Hashtable servers = null;

   public ServerMap() {
   }

   /**
    * Reads the domain's name and sets the MBean servers: both are this server's MBean server.
    *
    * @return false if the management runtime could not be read
    */
   public static synchronized boolean initServerMap() {
      // The fields are set one after another, so an exception partway leaves the earlier ones set
      // and the later ones as they were.
      try {
         DomainAdmin = ManagementService.getRuntimeAccess(kernelId).getDomainName();
         adminServerName = ManagementService.getRuntimeAccess(kernelId).getAdminServerName();
         rAccess = ManagementService.getRuntimeAccess(kernelId);
         dAccess = ManagementService.getDomainAccess(kernelId);
         adminRuntimeMBeanServer = ManagementFactory.getPlatformMBeanServer();
         // Both connections are the same platform MBean server, so runtime and configuration
         // queries see the same MBeans.
         domainRuntimeMBeanServer = adminRuntimeMBeanServer;
         mbeanTable = new MBeanTable();
         return true;
      } catch (RuntimeException e) {
         SNMPLogger.logSNMPConfigException(e);
         return false;
      }
   }

   /**
    * Creates the ServerInfo of every server of the domain and the domain-wide one.
    *
    * @return false if the management runtime could not be read
    */
   public static synchronized boolean initServerInfo() {
      try {
         RuntimeAccess runtime = ManagementService.getRuntimeAccess(kernelId);
         ServerMBean[] configured = runtime.getDomain().getServers();
         // Built in a local table and published whole at the end, so a failure partway keeps the
         // previous map and readers never see a half-filled one.
         Hashtable map = new Hashtable();
         for (int i = 0; i < configured.length; i++) {
            map.put(configured[i].getName(), new ServerInfo(configured[i].getName()));
         }
         // Put last, so a server named like the domain is replaced by the domain-wide entry.
         map.put(runtime.getDomainName(), new ServerInfo(runtime.getDomainName(), true));
         servers = map;
         return true;
      } catch (RuntimeException e) {
         SNMPLogger.logSNMPConfigException(e);
         return false;
      }
   }

   /**
    * Marks the configuration and every server's runtime data stale, so each table reloads its
    * rows on its next request.
    */
   public static synchronized void refreshServerInfo() {
      // Set before the null check, so a refresh before the map is filled still marks the
      // configuration stale.
      ServerInfo.isConfigStale1 = 0x8FFFFFFF;
      ServerInfo.isConfigStale2 = 0x4FFFFFFF;
      ServerInfo.isConfigStale3 = 0x2FFFFFFF;
      if (servers == null)
         return;
      for (Iterator it = servers.values().iterator(); it.hasNext();) {
         ServerInfo info = (ServerInfo) it.next();
         info.isRuntimeStale1 = 0x8FFFFFFF;
         info.isRuntimeStale2 = 0x4FFFFFFF;
         info.isRuntimeStale3 = 0x2FFFFFFF;
      }
   }

   /**
    * Fills the map on first use, and runs initServerInfo only after initServerMap succeeds. While
    * filling fails, callers get an empty table, and the next call tries again.
    */
   private static synchronized Hashtable getServers() {
      if (servers == null && initServerMap())
         initServerInfo();
      return (servers == null) ? new Hashtable() : servers;
   }

   /**
    * @return the names of the servers and the domain's name
    */
   public static Enumeration getServerNames() {
      // Enumerates the live table. initServerInfo replaces the table rather than changing it, so
      // an enumeration under way keeps reading the old one.
      return getServers().keys();
   }

   /**
    * @return the keys of the server map: the same names as getServerNames
    */
   public static Enumeration getServerKeys() {
      return getServerNames();
   }

   /**
    * @return the number of names getServerNames gives
    */
   public static int getServersNo() {
      return getServers().size();
   }

   /**
    * @return the ServerInfo of the server, or null for an unknown server
    */
   public static ServerInfo getServerInfo(String serverName) {
      return (ServerInfo) getServers().get(serverName);
   }

   /**
    * @return the admin server's domain-wide ServerInfo
    */
   public static ServerInfo getAdminServerInfo() {
      // getServers must come first: it may run initServerMap, which sets DomainAdmin.
      Hashtable map = getServers();
      return (DomainAdmin == null) ? null : (ServerInfo) map.get(DomainAdmin);
   }

   /**
    * The MBeans whose Type key is the given type (ignoring case).
    */
   public static Set getMBeansByType(MBeanServerConnection mbs, String type) {
      return getMBeansByType(mbs, type, null);
   }

   /**
    * The MBeans whose Type key is the given type (ignoring case) and whose Location key is the
    * given server; any location when serverName is null.
    */
   public static Set getMBeansByType(MBeanServerConnection mbs, String type, String serverName) {
      Set result = new HashSet();
      if (mbs == null)
         return result;
      Set names;
      try {
         // ObjectName patterns match key values exactly, so every name is fetched and the
         // case-blind Type match is done here.
         names = mbs.queryNames(null, null);
      } catch (IOException e) {
         // A failed query is logged and gives an empty set, the same as a null connection.
         SNMPLogger.logMBeanInfoError(type, e);
         return result;
      }
      for (Iterator it = names.iterator(); it.hasNext();) {
         ObjectName name = (ObjectName) it.next();
         // Names without a Type key never match. The Location must match exactly.
         if (type.equalsIgnoreCase(name.getKeyProperty("Type"))
               && (serverName == null || serverName.equals(name.getKeyProperty("Location")))) {
            result.add(name);
         }
      }
      return result;
   }
}
