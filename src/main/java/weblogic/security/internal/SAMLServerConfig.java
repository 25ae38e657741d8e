package weblogic.security.internal;

import java.io.File;
import java.io.IOException;
import java.security.AccessController;
import java.util.Properties;

import weblogic.Home;
import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.BeanUpdateFailedException;
import weblogic.descriptor.BeanUpdateRejectedException;
import weblogic.management.configuration.FederationServicesMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.providers.saml.SAMLAssertionStore;
import weblogic.security.providers.saml.SAMLBeanUpdateListener;
import weblogic.security.providers.saml.SAMLSourceId;
import weblogic.security.providers.saml.SAMLUsedAssertionCache;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.shared.LoggerWrapper;
import weblogic.security.spi.ProviderInitializationException;
import weblogic.utils.FileUtils;

/**
 * Singleton holding the server-specific SAML configuration used by the
 * SAML source site and destination site services.
 */
public final class SAMLServerConfig implements Cloneable
{
    public static final String ITS_APP_BASIC = "samlits_ba";
    public static final String ITS_APP_CERT = "samlits_cc";
    public static final String ACS_APP = "samlacs";
    public static final String ARS_APP = "samlars";

    public static final String V1_SUFFIX = "_v1";
    public static final String V2_SUFFIX = "_v2";
    public static final String WAR_FILE_EXT = ".war";

    /**
     * This is resolved once at class load. The war files are looked up and copied in this
     * directory.
     */
    public static final String APPS_DIR = Home.getPath() + File.separator + "lib";

    private static final String DEFAULT_ASSERTION_STORE =
        "weblogic.security.providers.saml.SAMLAssertionStoreMemImpl";
    private static final String DEFAULT_ASSERTION_CACHE =
        "weblogic.security.providers.saml.SAMLUsedAssertionCacheMemImpl";


    private static final AuthenticatedSubject kernelId =
        (AuthenticatedSubject)AccessController.doPrivileged(
            PrivilegedActions.getKernelIdentityAction());

    private static LoggerWrapper LOGGER = LoggerWrapper.getInstance("SecuritySAMLService");

    private static FederationServicesMBean fsMBean = null;
    private static FederationServicesListener fsListener = null;
    private static SAMLServerConfig config = null;

    /* Values for internal configuration version (used to block V1 init
       calls once V2 initialization has completed, etc).
       NOTE: Since the ARS was added as a brand new service in V2, it could
             be initted mixed, either the same as ITS or with ACS it's own
             init.  To avoid unecessary complexity, ARS init will always
             default to the same configuration as the ITS service.
    */
    private static final int CONFIG_NONE = 0;
    private static final int CONFIG_V1 = 1;
    private static final int CONFIG_V2 = 2;

    private static void logDebug(String method, String message) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SAMLServerConfig." + method + "(): " + message);
        }
    }

    private int configVersion = CONFIG_NONE;
    private boolean sourceSiteInitted = false;
    private boolean sourceSiteEnabled = false;
    private boolean itsPostEnabled = false;
    private boolean itsArtifactEnabled = false;
    private String sourceSiteURL = null;
    private String sourceIdHex = null;
    private byte[] sourceIdBytes = null;
    private String assertionStoreClassName = null;
    private Properties assertionStoreProperties = null;
    private SAMLAssertionStore assertionStore = null;
    private String[] itsURIs = null;
    private boolean itsRequiresSSL = false;
    private String[] arsURIs = null;
    private boolean arsRequiresSSL = false;
    private boolean arsRequiresTwoWaySSL = false;

    private boolean destinationSiteInitted = false;
    private boolean destinationSiteEnabled = false;
    private boolean acsPostEnabled = false;
    private boolean acsArtifactEnabled = false;
    private boolean postRecipientCheckEnabled = false;
    private boolean postOneUseCheckEnabled = false;
    private String usedAssertionCacheClassName = null;
    private Properties usedAssertionCacheProperties = null;
    private SAMLUsedAssertionCache usedAssertionCache = null;
    private String[] acsURIs = null;
    private boolean acsRequiresSSL = false;


    private SAMLServerConfig() {
    }

    protected Object clone() {
        try {
            // Cloneable is implemented, so super.clone does not throw here and null is never
            // returned in practice.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }


    /**
     * The instance is created lazily and starts at CONFIG_NONE, so isInitted stays false until one
     * of the init methods succeeds.
     */
    public static synchronized SAMLServerConfig getConfig()
        throws ProviderInitializationException  {

        if (config == null) {
            config = new SAMLServerConfig();
        }

        return config;
    }

    private static synchronized void setConfig(SAMLServerConfig newConfig)
        throws ProviderInitializationException  {

        // The first init may set any version. After that, only the same version may replace it.
        // For example, once V2 is set, a later V1 init call fails here, and a bean update after V1
        // init fails because createNewConfig always produces V2.
        if (config.configVersion != CONFIG_NONE &&
            config.configVersion != newConfig.configVersion) {
            throw new ProviderInitializationException(
                "SAMLServerConfig.setConfig(): version mismatch");
        }

        config = newConfig;

    }


    /* Builds a new config instance from a valid, currently initialized
       config and the supplied bean.  If forceStaticInit is true or any
       "static" params have yet to be initted, override them as well.
    */
    private static SAMLServerConfig createNewConfig(FederationServicesMBean bean,
                                                    boolean forceStaticInit ) {
        // Cloning the current config means a failure anywhere below only discards this copy, and
        // the live config stays as it was until setConfig swaps it in. The clone is shallow, so
        // URI arrays, Properties and plugin instances are shared with the current config unless
        // they are reassigned below.
        SAMLServerConfig cfg = (SAMLServerConfig)getConfig().clone();

        // we are done with V1 initialization, so bump version number
        cfg.configVersion = CONFIG_V2;

        /* Initialize or change static init params.  If forceStaticInit then
           overwrite all, else only overwrite those that have not yet been
           initialized.
         */
        if ( (!cfg.sourceSiteInitted || forceStaticInit) ) {
            logDebug("initConfig", "Initializing static source site params");

            cfg.itsURIs = bean.getIntersiteTransferURIs();
            cfg.arsURIs = bean.getAssertionRetrievalURIs();

            cfg.assertionStoreClassName = bean.getAssertionStoreClassName();
            cfg.assertionStoreProperties = bean.getAssertionStoreProperties();
        }

        if ( (!cfg.destinationSiteInitted || forceStaticInit) ) {
            logDebug("initConfig", "Initializing static destination site params");

            cfg.acsURIs = bean.getAssertionConsumerURIs();

            cfg.usedAssertionCacheClassName = bean.getUsedAssertionCacheClassName();
            cfg.usedAssertionCacheProperties = bean.getUsedAssertionCacheProperties();
        }

        // dynamic and switchable const params, just copy them all over
        logDebug("createNewConfig", "Initializing/updating dynamic settings");

        cfg.destinationSiteEnabled = bean.isDestinationSiteEnabled();
        cfg.sourceSiteEnabled = bean.isSourceSiteEnabled();

        cfg.postRecipientCheckEnabled = bean.isPOSTRecipientCheckEnabled();
        cfg.postOneUseCheckEnabled = bean.isPOSTOneUseCheckEnabled();

        cfg.sourceSiteURL = bean.getSourceSiteURL();

        cfg.itsRequiresSSL = bean.isITSRequiresSSL();
        cfg.arsRequiresSSL = bean.isARSRequiresSSL();
        cfg.arsRequiresTwoWaySSL = bean.isARSRequiresTwoWaySSL();
        cfg.acsRequiresSSL = bean.isACSRequiresSSL();

        // V2 has no separate switches for POST or artifact. POST follows the site enable flag, and
        // ITS artifact additionally needs at least one ARS URI. For example, with source enabled
        // and arsURIs of length 0, POST is on and artifact is off.
        cfg.itsPostEnabled = cfg.sourceSiteEnabled;
        cfg.itsArtifactEnabled = (cfg.sourceSiteEnabled && 
                                  ((cfg.arsURIs != null) && (cfg.arsURIs.length > 0))); // optional ars
        cfg.acsPostEnabled = cfg.destinationSiteEnabled;
        cfg.acsArtifactEnabled = cfg.destinationSiteEnabled;

        /* This call to validate source settings might throw, which will
           be caught our caller's handler, which will result in an exception
           getting thrown from the setter methods used to configure the
           identity assertion providers at runtime, leaving the config
           unchanged on account of the exception.
        */
        cfg.validateSourceSite(forceStaticInit);
        // The flag is set only after validation succeeds, and only on the clone, so a failed pass
        // leaves the live flags untouched.
        cfg.sourceSiteInitted = true;

        /* This call to validate destination settings might throw, which will
           be caught our caller's handler, which will result in an exception
           getting thrown from the setter methods used to configure the
           identity assertion providers at runtime, leaving the config
           unchanged on account of the exception.
        */
        cfg.validateDestinationSite(forceStaticInit);
        cfg.destinationSiteInitted = true;

        return cfg;
    }


    /* Initialize all settings from the supplied FederationServicesBean.
       This will cause all static settings to be initialized, overriding
       any settings manually configured through any of the provider supplied
       initXXX() methods.  Thus this method should only be called at runtime.
    */
    public static synchronized void initConfig()
        throws ProviderInitializationException {

        // The bean is looked up and the listener registered only once, so repeated initConfig
        // calls do not register duplicate listeners.
        if (fsMBean == null) {
            fsMBean =
                ManagementService.getRuntimeAccess(kernelId).getServer().
                getFederationServices();

            fsListener = new FederationServicesListener(fsMBean);
            logDebug("initConfig", "Registered bean update listener");
        }

        // Passing commit true means static params already set through a V1 init are kept, not
        // overwritten. Because this produces a V2 config, it fails in setConfig if a V1 init ran
        // first.
        updateConfig(fsMBean, true);

        logDebug("initConfig", "Init/update successful");

    }


    public static void updateConfig() {
        // This reuses the bean fetched by initConfig, which holds the committed values by the time
        // the listener's handleBeanUpdate calls it.
        updateConfig(fsMBean, true);
    }

    /* Update configuration from supplied FederationServicesMBean.
       If commit is true then the updated configuration from the bean
       will be committed.  If false the bean will be used for validation
       purposes, allowing it to throw an exception which will allow
       bean updates to be rolled back if the values in the bean are not
       valid.
       This update method is synchronized as used in one place during
       normal initializtion and in the bean update listener.
    */
    public static synchronized void updateConfig(FederationServicesMBean fsBean, boolean commit)
        throws ProviderInitializationException {

        SAMLServerConfig cfg = null;

        // Any exception, RuntimeException or otherwise, should force a veto
        try {
            // The flag is inverted on purpose. A validation-only pass (commit false) forces every
            // static param, including plugin instantiation, to be rebuilt from the proposed bean
            // so that bad values are caught. A committing pass keeps static params that are
            // already initialized, which is why changing them requires a restart.
            cfg = createNewConfig(fsBean, !commit);
        } catch (Exception e) {
            String errMsg = "Create new SAML server config failed: " + e.getLocalizedMessage();
            logDebug("InitConfig", errMsg);
            throw new ProviderInitializationException(errMsg);
        }

        // If commit is set commit the changes
        if (commit) {
            setConfig(cfg);
        }
    }


    public static synchronized void initV1SourceSiteConfig(boolean itsArtifactEnabled,
                                                           boolean itsPostEnabled,
                                                           String sourceSiteURL,
                                                           String[] itsURIs,
                                                           String[] arsURIs,
                                                           String assertionStoreClassName,
                                                           Properties assertionStoreProperties)
        throws ProviderInitializationException {

        try {

            // First get current config, then override dynamic const params

            SAMLServerConfig cfg = (SAMLServerConfig)getConfig().clone();

            // we are in compatibility (read V1) mode, so bump version number
            cfg.configVersion = CONFIG_V1;

            // Static params are taken only on the first source site init. Later V1 calls change
            // only the dynamic flags and the URL.
            if (!cfg.sourceSiteInitted) {
                cfg.itsURIs = itsURIs;
                cfg.arsURIs = arsURIs;
                cfg.assertionStoreClassName = assertionStoreClassName;
                cfg.assertionStoreProperties = assertionStoreProperties;
            }

            cfg.itsArtifactEnabled = itsArtifactEnabled;
            cfg.itsPostEnabled = itsPostEnabled;
            cfg.sourceSiteURL = sourceSiteURL;
            // In V1 the site counts as enabled when either profile is on.
            cfg.sourceSiteEnabled = (itsArtifactEnabled || itsPostEnabled);

            // no SSL in V1 configuration
            cfg.itsRequiresSSL = false;
            cfg.arsRequiresSSL = false;
            cfg.arsRequiresTwoWaySSL = false;


            /* This call to validate settings might throw, which will
               be caught our handler, which will result in an exception
               getting thrown from the compat initializer
            */
            cfg.validateSourceSite(false);
            cfg.sourceSiteInitted = true;

            setConfig(cfg);

        } catch (Exception e) {
            String errMsg = "Init V1 Source Site Config failed: " + e.getLocalizedMessage();
            logDebug("InitV1SourceSiteConfig", errMsg);
            throw new ProviderInitializationException(errMsg);
        }
    }

    public static synchronized void initV1DestinationSite(boolean acsArtifactEnabled,
                                                          boolean acsPostEnabled,
                                                          boolean postRecipientCheckEnabled,
                                                          boolean postOneUseCheckEnabled,
                                                          String[] acsURIs,
                                                          String usedAssertionCacheClassName,
                                                          Properties usedAssertionCacheProperties)
        throws ProviderInitializationException {

        try {

            // First get current config, then override dynamic const params

            SAMLServerConfig cfg = (SAMLServerConfig)getConfig().clone();

            // we are in compatibility (read V1) mode, so bump version number
            cfg.configVersion = CONFIG_V1;

            // Static params are taken only on the first destination site init.
            if (!cfg.destinationSiteInitted) {
                cfg.acsURIs = acsURIs;
                cfg.usedAssertionCacheClassName = usedAssertionCacheClassName;
                cfg.usedAssertionCacheProperties = usedAssertionCacheProperties;
            }

            cfg.acsArtifactEnabled = acsArtifactEnabled;
            cfg.acsPostEnabled = acsPostEnabled;
            cfg.postRecipientCheckEnabled = postRecipientCheckEnabled;
            cfg.postOneUseCheckEnabled = postOneUseCheckEnabled;

            // In V1 the site counts as enabled when either profile is on.
            cfg.destinationSiteEnabled = (acsArtifactEnabled || acsPostEnabled);

            // no SSL in V1 configuration
            cfg.acsRequiresSSL = false;

            /* This call to validate settings might throw, which will
               be caught our handler, which will result in an exception
               getting thrown from the compat initializer
            */
            cfg.validateDestinationSite(false);
            cfg.destinationSiteInitted = true;

            setConfig(cfg);

        } catch (Exception e) {
            String errMsg = "Init V1 Destination Site failed: " + e.getLocalizedMessage();
            logDebug("InitV1DestinationSite", errMsg);
            throw new ProviderInitializationException(errMsg);
        }
    }


    private void validateSourceSite(boolean clearStaticParams)
        throws ProviderInitializationException {

        // create and init assertion store only if required, and
        // only if static init params changing or initting
        if ( ( !sourceSiteInitted || clearStaticParams) && itsArtifactEnabled ) {

            // A null or empty class name falls back to the in-memory implementation.
            if (assertionStoreClassName == null || assertionStoreClassName.length() == 0)
                assertionStoreClassName = DEFAULT_ASSERTION_STORE;

            try {
                assertionStore =
                    (SAMLAssertionStore)instantiatePlugin(
                        assertionStoreClassName,
                        SAMLAssertionStore.class);

                if (assertionStore != null) {
                    assertionStore.initStore(assertionStoreProperties);
                }
            } catch (Exception e) {
                throw new ProviderInitializationException("Unable to instantiate/initialize assertion store plugin '" +
                                                          assertionStoreClassName + "': " + e.toString());
            }

        }

        if (sourceSiteEnabled && (itsURIs == null || itsURIs.length == 0)) {
            throw new ProviderInitializationException("Must set ITS/ARS URIs and restart server to enable Source Site");
        }

        // This runs on every pass, so a carried-over null store still rejects enabling the
        // artifact profile without a restart.
        if (itsArtifactEnabled &&
            (arsURIs == null || arsURIs.length == 0 ||
             assertionStore == null) ) {

            throw new ProviderInitializationException(
                "Must set ARS URIs and assertion store plugin and restart server to enable Source Site Artifact Profile");
        }

        // The source id is recomputed from sourceSiteURL on every pass with artifact enabled,
        // because the URL is a dynamic setting.
        if (itsArtifactEnabled) {
            if (sourceSiteURL == null || sourceSiteURL.length() == 0) {
                throw new ProviderInitializationException("Invalid Source Site Configuration");
            }

            SAMLSourceId sourceId = instantiateSourceId(sourceSiteURL);

            if (sourceId == null) {
                throw new ProviderInitializationException("Invalid Source Site URL");
            }

            sourceIdHex = sourceId.getSourceIdHex();
            sourceIdBytes = sourceId.getSourceIdBytes();

        }

    }

    private void validateDestinationSite(boolean clearStaticParams)
        throws ProviderInitializationException {

        // create and init used assertion cache only if required, and
        // only if static init params changing or initting
        if ( (!destinationSiteInitted || clearStaticParams) &&
             acsPostEnabled && postOneUseCheckEnabled) {

            // A null or empty class name falls back to the in-memory implementation.
            if (usedAssertionCacheClassName == null ||
                usedAssertionCacheClassName.length() == 0)
                usedAssertionCacheClassName = DEFAULT_ASSERTION_CACHE;

            try {
                usedAssertionCache =
                    (SAMLUsedAssertionCache)instantiatePlugin(
                        usedAssertionCacheClassName,
                        SAMLUsedAssertionCache.class);

                if (usedAssertionCache != null) {
                    usedAssertionCache.initCache(usedAssertionCacheProperties);
                }
            } catch (Exception e) {
                throw new ProviderInitializationException("Unable to instantiate/initialize used assertion cache plugin '" +
                                                          usedAssertionCacheClassName + "': " + e.toString());
            }

        }

        if (destinationSiteEnabled && (acsURIs == null || acsURIs.length == 0)) {
            throw new ProviderInitializationException("Must set ACS URIs and restart server to enable Destination Site");
        }


        // This is checked on every pass, so the one-use check cannot be enabled at runtime unless
        // a cache was created during a static init.
        if (acsPostEnabled && postOneUseCheckEnabled &&
            usedAssertionCache == null) {

            throw new ProviderInitializationException(
                "Must set used assertion cache plugin and restart server to enable POST One Use Check");
        }

    }


    private SAMLSourceId instantiateSourceId(String sourceURL)
        throws ProviderInitializationException {

        SAMLSourceId sourceId = null;

        try {
            sourceId = new SAMLSourceId(sourceURL);
        } catch (IllegalArgumentException e) {
            sourceId = null;
        }

        return sourceId;

    }

    private Object instantiatePlugin(String className, Class type)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException {

        Object obj = Class.forName(className).newInstance();

        if (!type.isInstance(obj)) {
            throw new InstantiationException("Class '" + className + "' is not an instance of '" +
                                             type.getName() + "'");
        }

        return obj;
    }



    public static boolean isApplicationConfigured(String appName) {

        SAMLServerConfig cfg = getConfig();
        boolean isConfigured = false;

        // Not initialized yet, so there is no configuration to deploy against
        if (!cfg.isInitted()) {
            logDebug("isApplicationConfigured", "SAML services not enabled, application '" +
                     appName + "' will not be deployed");
            return false;
        }


        // Both ITS variants are checked against the ITS URIs. ARS is checked against its own URIs.
        if (appName.equals(ITS_APP_BASIC) || appName.equals(ITS_APP_CERT)) {

            if (isAppContextConfigured(appName, cfg.getIntersiteTransferURIs()))
                isConfigured = true;

        } else if (appName.equals(ACS_APP) ) {

            if (isAppContextConfigured(appName, cfg.getAssertionConsumerURIs()))
                isConfigured = true;

        } else if (appName.equals(ARS_APP) ) {

            if (isAppContextConfigured(appName, cfg.getAssertionRetrievalURIs()))
                isConfigured = true;

        } else {
            logDebug("isApplicationConfigured", "Unknown application '" + appName + "' will not be deployed");
        }

        if (isConfigured) {
            // copy _v1 or _v2 to .war if file copy succeeds deploy
            if (copyAppToDeployedName(cfg, appName)) {
                logDebug("isApplicationConfigured",
                         "Application '" + appName + "' will be deployed");
            } else {
                // file copy failed, so don't deploy, but log that this will happen
                isConfigured = false;
                logDebug("isApplicationConfigured", 
                         "Application '" + appName + "' should deploy but .war file copy failed");
            }
        } else {
            logDebug("isApplicationConfigured",
                     "Application '" + appName + "' will not be deployed");
        }

        return isConfigured;
    }


    private static boolean isAppContextConfigured(String appName, String[] sources) {

        // The application name is the first path segment. For example, appName "samlacs" matches
        // "/samlacs/acs" but not "/samlacsx/acs" or "samlacs/acs". Null entries and a null array
        // count as not configured.
        String context = "/" + appName + "/";

        for (int i = 0; sources != null && i < sources.length; i++) {
            if (sources[i] != null && sources[i].startsWith(context)) {
                return true;
            }
        }

        return false;
    }

    private static boolean copyAppToDeployedName(SAMLServerConfig cfg, String appName) {
        // The variant is chosen by the config version. For example, a V2 config copies
        // samlacs_v2.war over samlacs.war in APPS_DIR.
        String versionSuffix = cfg.isV1Config() ? V1_SUFFIX : V2_SUFFIX;
        File source =
            new File(APPS_DIR, appName + versionSuffix + WAR_FILE_EXT);
        File dest =
            new File(APPS_DIR, appName + WAR_FILE_EXT);

        try {

            FileUtils.copy(source, dest);

        } catch (IOException e) {

            logDebug("copyAppToDeployedName", "Could not copy '" +
                     source.getPath() + "' to '" + dest.getPath() +
                     "': " + e.toString());
            // A failed copy prevents deployment instead of deploying a stale or missing war.
            return false;
        }

        return true;
    }


    public boolean isInitted() {
        return (configVersion != CONFIG_NONE);
    }

    public boolean isV1Config() {
        return (configVersion == CONFIG_V1);
    }

    public boolean isV2Config() {
        return (configVersion == CONFIG_V2);
    }

    public boolean isDestinationSiteEnabled() {
        return destinationSiteEnabled;
    }

    public boolean isSourceSiteEnabled() {
        return sourceSiteEnabled;
    }

    public boolean isACSArtifactEnabled() {
        return acsArtifactEnabled;
    }

    public boolean isACSPostEnabled() {
        return acsPostEnabled;
    }

    public boolean isACSRequiresSSL() {
        return acsRequiresSSL;
    }

    public String[] getAssertionConsumerURIs() {
        return acsURIs;
    }

    public boolean isARSRequiresSSL() {
        return arsRequiresSSL;
    }

    public boolean isARSRequiresTwoWaySSL() {
        return arsRequiresTwoWaySSL;
    }

    public String[] getAssertionRetrievalURIs() {
        return arsURIs;
    }

    public SAMLAssertionStore getAssertionStore() {
        return assertionStore;
    }

    public boolean isITSArtifactEnabled() {
        return itsArtifactEnabled;
    }

    public  boolean isITSPostEnabled() {
        return itsPostEnabled;
    }

    public  boolean isITSRequiresSSL() {
        return itsRequiresSSL;
    }

    public String[] getIntersiteTransferURIs() {
        return itsURIs;
    }

    public boolean isPOSTOneUseCheckEnabled() {
        return postOneUseCheckEnabled;
    }

    public boolean isPOSTRecipientCheckEnabled() {
        return postRecipientCheckEnabled;
    }

    /**
     * The same array instance is shared with every clone and caller.
     */
    public byte[] getSourceIdBytes() {
        // NOTE: the returned arry must not be modified
        return sourceIdBytes;
    }

    public String getSourceIdHex() {
        return sourceIdHex;
    }

    public SAMLUsedAssertionCache getUsedAssertionCache() {
        return usedAssertionCache;
    }

    /**
     * This listener bridges bean update events to updateConfig. The prepare step validates and the
     * handle step commits.
     */
    private static class FederationServicesListener implements SAMLBeanUpdateListener.UpdateListener {

        public FederationServicesListener(FederationServicesMBean fsMBean) {
            SAMLBeanUpdateListener.registerListener(fsMBean, this, "SAMLServerConfig", LOGGER);
        }

        public void handleBeanUpdate(BeanUpdateEvent updEvent)
            throws BeanUpdateFailedException {

            logDebug("listener", "handleBeanUpdate() called");

            // The commit is taken from fsMBean, which now holds the accepted values. Static params
            // already initialized are left unchanged.
            try {
                SAMLServerConfig.updateConfig();
            } catch (Exception e) {
                logDebug("listener", "Update failed");
                throw new BeanUpdateFailedException(e.toString());
            }
            logDebug("listner", "Update succeeded");
        }

        public void prepareBeanUpdate(BeanUpdateEvent updEvent)
            throws BeanUpdateRejectedException {

            logDebug("listener", "prepareBeanUpdate() called");

            // The proposed bean is validated but not committed. Any failure rejects the update
            // before it is applied.
            try {
                SAMLServerConfig.updateConfig(
                    (FederationServicesMBean)updEvent.getProposedBean(), false);
            } catch (Exception e) {
                logDebug("listener", "prepareBeanUpdate() failed: " + e.getMessage());
                throw new BeanUpdateRejectedException(e.toString());
            }

            logDebug("listner", "prepareBeanUpdate() succeeded");

        }

        public void rollbackBeanUpdate(BeanUpdateEvent updEvent) {
            // Nothing to revert: the current configuration is only replaced
            // when an update is handled, so getConfig keeps returning it.
            logDebug("listener", "rollbackBeanUpdate() called, nothing to do");
        }
    }

}
