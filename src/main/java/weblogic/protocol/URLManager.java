package weblogic.protocol;

import java.security.AccessController;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The URLs the servers of the domain are reached at, from their listen address and port.
 */
public final class URLManager {

    /**
     * The kernel identity, fetched once when the class loads; it gives the runtime access through
     * which findAdministrationURL reads the domain's servers.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private URLManager() {
    }

    /**
     * @param adminServerName the name of the domain's admin server
     * @return its URL, {@code t3://<listen address>:<listen port>}; null if the domain does not
     *         list the server or its listen address is not set
     */
    public static String findAdministrationURL(String adminServerName) {
        ServerMBean[] servers = ManagementService.getRuntimeAccess(kernelId).getDomain().getServers();
        for (int i = 0; i < servers.length; i++) {
            if (servers[i].getName().equals(adminServerName) && servers[i].getListenAddress() != null)
                return "t3://" + servers[i].getListenAddress() + ":" + servers[i].getListenPort();
        }
        return null;
    }
}
