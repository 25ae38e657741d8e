package weblogic.management.provider;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.BeanUpdateFailedException;
import weblogic.descriptor.BeanUpdateRejectedException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.FederationServicesMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.saml.SAMLBeanUpdateListener;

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

    /**
     * All three are filled together by load on first use. Every access to them runs under the
     * class lock.
     */
    private static RuntimeAccess runtimeAccess;
    private static DomainAccess domainAccess;
    private static Properties settings;

    private ManagementService() {
    }

    /**
     * @param kernelId the identity of the caller
     * @return the runtime of this server
     */
    public static synchronized RuntimeAccess getRuntimeAccess(AuthenticatedSubject kernelId) {
        // Loads on first call. A missing or unreadable settings file surfaces here as
        // IllegalStateException.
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

    /**
     * Reads the domain's settings file again and hands a change of this server's federation
     * services on as the domain's configuration system does: {@link SAMLBeanUpdateListener#prepareUpdate}
     * with the server's bean as source validates the bean bound to the new file; a rejection is
     * thrown and the running settings stay as they were. Once accepted, the running settings take
     * the new file's values and {@link SAMLBeanUpdateListener#activateUpdate} follows.
     */
    public static synchronized void reloadSettings() throws BeanUpdateRejectedException, BeanUpdateFailedException {
        load();
        Properties next = read();
        // For server "ms1" this is "domain.Servers.ms1.FederationServices". If only keys outside
        // it changed, the running settings keep their old values.
        String key = "domain.Servers." + runtimeAccess.getServerName() + ".FederationServices";
        if (Settings.under(settings, key).equals(Settings.under(next, key)))
            return;
        // The new bean is bound to next, so prepareUpdate sees the new values while the running
        // bean still reads the old ones.
        BeanUpdateEvent event = new BeanUpdateEvent(runtimeAccess.getServer().getFederationServices(),
            Settings.bind(FederationServicesMBean.class, next, key + ".", null));
        SAMLBeanUpdateListener.prepareUpdate(event);
        // Refilled in place rather than replaced, because every bean already bound reads this same
        // Properties object and so sees the new values at once.
        settings.clear();
        settings.putAll(next);
        // Runs after the copy, so the server's running bean already reads the new values when
        // activation acts on it.
        SAMLBeanUpdateListener.activateUpdate(event);
    }

    private static void load() {
        // The file is read once here; after that only reloadSettings reads it again.
        if (runtimeAccess != null)
            return;
        Properties props = read();
        settings = props;
        DomainMBean domain = Settings.bind(DomainMBean.class, props, "domain.", null);
        // With no server key this process runs the admin server. Trimmed because Properties keeps
        // trailing spaces of a value.
        String serverName = props.getProperty("server", domain.getAdminServerName()).trim();
        runtimeAccess = new RuntimeAccess(domain, serverName);
        domainAccess = new DomainAccess(domain, serverName);
    }

    private static Properties read() {
        String file = System.getProperty(SETTINGS_PROPERTY);
        Properties props = new Properties();
        // A named file comes from the file system. Otherwise the class-path resource is used,
        // which is null when absent.
        try (InputStream in = (file != null) ? new FileInputStream(file) : ManagementService.class.getResourceAsStream("/domain.properties")) {
            if (in == null)
                throw new IOException("domain.properties is not on the class path");
            props.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the domain's settings: " + e.getMessage(), e);
        }
        return props;
    }
}
