package weblogic.management.provider;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * The runtime of this server: its name, its configuration and its domain's.
 */
public final class RuntimeAccess implements RegistrationManager {

    private final DomainMBean domain;
    private final String serverName;

    RuntimeAccess(DomainMBean domain, String serverName) {
        this.domain = domain;
        this.serverName = serverName;
    }

    public DomainMBean getDomain() {
        return domain;
    }

    /**
     * @return the configuration of this server, or null if the domain does not list it
     */
    public ServerMBean getServer() {
        // Searched on every call rather than cached, so after a reload it reflects the current
        // servers list.
        ServerMBean[] servers = domain.getServers();
        for (int i = 0; i < servers.length; i++) {
            // An exact, case-sensitive match against the trimmed name from the settings file.
            if (servers[i].getName().equals(serverName))
                return servers[i];
        }
        return null;
    }

    public String getServerName() {
        return serverName;
    }

    public String getDomainName() {
        return domain.getName();
    }

    public String getAdminServerName() {
        return domain.getAdminServerName();
    }
}
