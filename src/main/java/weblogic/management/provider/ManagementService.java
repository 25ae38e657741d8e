package weblogic.management.provider;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import weblogic.management.configuration.DomainMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * The management runtime of this server: the domain's configuration and the server's runtime,
 * filled from the domain's settings file. The file is the one named by the system property
 * {@value #SETTINGS_PROPERTY}, else {@code domain.properties} on the class path. Its key
 * {@code server} names the server this process runs; the keys {@code domain.*} are the domain's
 * configuration (see {@link DomainMBean}).
 */
public final class ManagementService {

    /** System property naming the domain's settings file. */
    public static final String SETTINGS_PROPERTY = "weblogic.management.settings";

    private static RuntimeAccess runtimeAccess;
    private static DomainAccess domainAccess;

    private ManagementService() {
    }

    /**
     * @param kernelId the identity of the caller
     * @return the runtime of this server
     */
    public static synchronized RuntimeAccess getRuntimeAccess(AuthenticatedSubject kernelId) {
        load();
        return runtimeAccess;
    }

    /**
     * @param kernelId the identity of the caller
     * @return the domain-wide runtime, as the admin server sees it
     */
    public static synchronized DomainAccess getDomainAccess(AuthenticatedSubject kernelId) {
        load();
        return domainAccess;
    }

    private static void load() {
        if (runtimeAccess != null)
            return;
        String file = System.getProperty(SETTINGS_PROPERTY);
        Properties props = new Properties();
        try (InputStream in = (file != null) ? new FileInputStream(file) : ManagementService.class.getResourceAsStream("/domain.properties")) {
            if (in == null)
                throw new IOException("domain.properties is not on the class path");
            props.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the domain's settings: " + e.getMessage(), e);
        }
        DomainMBean domain = Settings.bind(DomainMBean.class, props, "domain.", null);
        String serverName = props.getProperty("server", domain.getAdminServerName()).trim();
        runtimeAccess = new RuntimeAccess(domain, serverName);
        domainAccess = new DomainAccess(domain, serverName);
    }
}
