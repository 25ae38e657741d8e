/*
 * Drives SAMLServerConfig through its static lifecycle: V2 initialisation from the federation
 * services settings, checked and committed updates, reloads of the settings file, the V1 source
 * and destination site initialisers, and the check that copies an application archive into place.
 * The settings live in a domain.properties copied into a temporary server home. Tests change them
 * either by appending lines and reloading, or by wrapping the live bean in a proxy that overrides
 * chosen getters. The configuration is held in static fields, so each test clears them first, and
 * the version-mismatch checks depend on the order of init calls within one test.
 */
package weblogic.security.internal;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.descriptor.BeanUpdateRejectedException;
import weblogic.management.configuration.FederationServicesMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.providers.saml.SAMLAssertionStoreMemImpl;
import weblogic.security.providers.saml.SAMLUsedAssertionCacheMemImpl;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.spi.ProviderInitializationException;

/** Runs against the federation services of AdminServer in a copy of src/main/resources/domain.properties. */
class SAMLServerConfigTest {

    /**
     * Static so that one directory outlives every test and can be set as weblogic.home before
     * SAMLServerConfig loads.
     */
    @TempDir
    static Path home;

    @BeforeAll
    static void serverHome() throws Exception {
        // read once, when SAMLServerConfig is loaded
        System.setProperty("weblogic.home", home.toString());
        // The lib folder is where the last test writes the application archives and where they are
        // copied.
        Files.createDirectories(home.resolve("lib"));
        System.setProperty(ManagementService.SETTINGS_PROPERTY, home.resolve("domain.properties").toString());
        // Every run starts from an unchanged copy of the shipped settings.
        editSettings("");
    }

    /** Writes the settings file: the shipped one with the lines added (a later key wins). */
    private static void editSettings(String lines) throws Exception {
        // The shipped file is reached through a URI, which needs the test resources to be on the
        // file system rather than inside a jar.
        Path shipped = Path.of(SAMLServerConfigTest.class.getResource("/domain.properties").toURI());
        Files.writeString(home.resolve("domain.properties"), Files.readString(shipped) + lines);
    }

    @BeforeEach
    void noConfigYet() throws Exception {
        // Clearing these three static fields returns SAMLServerConfig to its uninitialised state,
        // so initConfig and the V1 initialisers start fresh. Tests also call this part-way through
        // to switch between V1 and V2.
        for (String name : new String[] {"config", "fsMBean", "fsListener"}) {
            Field f = SAMLServerConfig.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private static FederationServicesMBean settings() {
        // Reads the federation services of the server in the loaded settings, using the kernel
        // identity for access.
        return ManagementService.getRuntimeAccess(PrivilegedActions.getKernelIdentityAction().run())
            .getServer().getFederationServices();
    }

    /** The settings with some values replaced, as a proposed bean. */
    private static FederationServicesMBean proposed(Object... changes) {
        FederationServicesMBean live = settings();
        Map<String, Object> changed = new HashMap<>();
        // Arguments come as pairs of getter name and value, so their count must be even; for
        // example ("getSourceSiteURL", null) makes getSourceSiteURL return null.
        for (int i = 0; i < changes.length; i += 2) {
            changed.put((String) changes[i], changes[i + 1]);
        }
        return (FederationServicesMBean) Proxy.newProxyInstance(FederationServicesMBean.class.getClassLoader(),
            new Class<?>[] {FederationServicesMBean.class}, (p, m, args) -> {
                String name = m.getName();
                // Using containsKey rather than a null check lets a change set a getter to null.
                // Every other call is passed on to the live bean.
                return changed.containsKey(name) ? changed.get(name) : m.invoke(live, args);
            });
    }

    private static String sha1Hex(String s) throws Exception {
        // SHA-1 yields 20 bytes, formatted here as 40 lowercase hex digits.
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void initConfigReadsTheSettingsFile() throws Exception {
        SAMLServerConfig.initConfig();
        SAMLServerConfig cfg = SAMLServerConfig.getConfig();
        assertTrue(cfg.isV2Config());
        assertArrayEquals(new String[] {"/samlits_ba/its", "/samlits_cc/its"}, cfg.getIntersiteTransferURIs());
        assertArrayEquals(new String[] {"/samlars/ars"}, cfg.getAssertionRetrievalURIs());
        assertArrayEquals(new String[] {"/samlacs/acs"}, cfg.getAssertionConsumerURIs());
        assertTrue(cfg.isSourceSiteEnabled() && cfg.isITSPostEnabled() && cfg.isITSArtifactEnabled());
        assertTrue(cfg.isITSRequiresSSL() && cfg.isARSRequiresSSL() && !cfg.isARSRequiresTwoWaySSL());
        assertTrue(cfg.isDestinationSiteEnabled() && cfg.isACSPostEnabled() && cfg.isACSArtifactEnabled());
        assertTrue(cfg.isPOSTRecipientCheckEnabled() && cfg.isPOSTOneUseCheckEnabled() && !cfg.isACSRequiresSSL());
        // no class names set: the in-memory defaults
        assertInstanceOf(SAMLAssertionStoreMemImpl.class, cfg.getAssertionStore());
        assertInstanceOf(SAMLUsedAssertionCacheMemImpl.class, cfg.getUsedAssertionCache());
        // The source id is the SHA-1 of the source site URL, so its hex form must match and its
        // byte form must be 20 bytes long.
        assertEquals(sha1Hex(settings().getSourceSiteURL()), cfg.getSourceIdHex());
        assertEquals(20, cfg.getSourceIdBytes().length);
    }

    @Test
    void badSettingsAreRefusedAndLeaveTheConfig() throws Exception {
        SAMLServerConfig.initConfig();
        SAMLServerConfig before = SAMLServerConfig.getConfig();
        // Each row pairs a getter with an invalid value: a URL that does not parse, an empty URL,
        // a class that is not an assertion store, a class that does not exist, no ITS URIs, and
        // null ACS URIs.
        Object[][] bad = {
            {"getSourceSiteURL", "no url"},
            {"getSourceSiteURL", ""},
            {"getAssertionStoreClassName", "java.lang.String"},
            {"getUsedAssertionCacheClassName", "no.such.Cache"},
            {"getIntersiteTransferURIs", new String[0]},
            {"getAssertionConsumerURIs", null}};
        for (Object[] change : bad) {
            // With false, the update is only checked. Each bad value must raise
            // ProviderInitializationException, and the getter name labels the failure.
            assertThrows(ProviderInitializationException.class,
                () -> SAMLServerConfig.updateConfig(proposed(change), false), (String) change[0]);
        }
        // a committed update keeps the plugins: changing them needs a restart
        SAMLServerConfig.updateConfig(proposed("getAssertionStoreClassName", "java.lang.String"), true);
        // The stores are compared by identity, so the very same instance must survive the commit.
        assertSame(before.getAssertionStore(), SAMLServerConfig.getConfig().getAssertionStore());
        // artifact profile off: no source site URL needed
        SAMLServerConfig.updateConfig(proposed("getAssertionRetrievalURIs", new String[0], "getSourceSiteURL", null), false);
    }

    @Test
    void settingsFileUpdatesArePreparedThenActivated() throws Exception {
        SAMLServerConfig.initConfig();
        // The leading newline keeps each appended key on its own line, even if the shipped file
        // does not end with one.
        String fs = "\ndomain.Servers.AdminServer.FederationServices.";
        editSettings(fs + "ITSRequiresSSL=false" + fs + "POSTRecipientCheckEnabled=false");
        // The reload must reach SAMLServerConfig, so both switched-off flags show in its current
        // config.
        ManagementService.reloadSettings();
        assertFalse(SAMLServerConfig.getConfig().isITSRequiresSSL() || SAMLServerConfig.getConfig().isPOSTRecipientCheckEnabled());

        editSettings(""); // both on again
        ManagementService.reloadSettings();
        SAMLServerConfig on = SAMLServerConfig.getConfig();
        assertTrue(on.isITSRequiresSSL() && on.isPOSTRecipientCheckEnabled());

        // An empty value leaves the ACS URI list empty, which the reload rejects before anything
        // is applied.
        editSettings(fs + "AssertionConsumerURIs=");
        BeanUpdateRejectedException e = assertThrows(BeanUpdateRejectedException.class, ManagementService::reloadSettings);
        assertTrue(e.getMessage().contains("Must set ACS URIs"), e.getMessage());
        // After the rejection, neither the config object nor the settings bean has changed.
        assertSame(on, SAMLServerConfig.getConfig());
        assertArrayEquals(new String[] {"/samlacs/acs"}, settings().getAssertionConsumerURIs());
    }

    @Test
    void v1InitsAndVersionMismatch() throws Exception {
        // In V1 the source id is the SHA-1 of this URL.
        String url = "https://127.0.0.1:7002/samlits_ba/its";
        // With the first flag true and the second false, only the ITS artifact profile is on, SSL
        // is not required, and no destination site exists.
        SAMLServerConfig.initV1SourceSiteConfig(true, false, url,
            new String[] {"/samlits_ba/its"}, new String[] {"/samlars/ars"}, null, null);
        SAMLServerConfig cfg = SAMLServerConfig.getConfig();
        assertTrue(cfg.isV1Config() && cfg.isSourceSiteEnabled() && cfg.isITSArtifactEnabled());
        assertFalse(cfg.isITSPostEnabled() || cfg.isITSRequiresSSL() || cfg.isDestinationSiteEnabled());
        assertInstanceOf(SAMLAssertionStoreMemImpl.class, cfg.getAssertionStore());
        assertEquals(sha1Hex(url), cfg.getSourceIdHex());

        // a second V1 call changes the profiles, not the URIs
        SAMLServerConfig.initV1SourceSiteConfig(false, true, null, new String[] {"/other/its"}, null, null, null);
        cfg = SAMLServerConfig.getConfig();
        assertArrayEquals(new String[] {"/samlits_ba/its"}, cfg.getIntersiteTransferURIs());
        assertTrue(cfg.isITSPostEnabled() && !cfg.isITSArtifactEnabled());

        ProviderInitializationException bad = assertThrows(ProviderInitializationException.class,
            () -> SAMLServerConfig.initV1DestinationSite(true, false, false, false, new String[0], null, null));
        assertTrue(bad.getMessage().startsWith("Init V1 Destination Site failed: Must set ACS URIs"), bad.getMessage());
        // Here only the ACS POST profile comes on, and the used-assertion cache defaults to the
        // in-memory one.
        SAMLServerConfig.initV1DestinationSite(false, true, true, true, new String[] {"/samlacs/acs"}, "", null);
        cfg = SAMLServerConfig.getConfig();
        assertTrue(cfg.isDestinationSiteEnabled() && cfg.isACSPostEnabled() && !cfg.isACSArtifactEnabled());
        assertInstanceOf(SAMLUsedAssertionCacheMemImpl.class, cfg.getUsedAssertionCache());

        ProviderInitializationException mismatch =
            assertThrows(ProviderInitializationException.class, SAMLServerConfig::initConfig);
        assertTrue(mismatch.getMessage().contains("version mismatch"), mismatch.getMessage());
        assertSame(cfg, SAMLServerConfig.getConfig());

        // After a reset and a V2 init, a V1 destination init must fail the same way and keep the
        // V2 config.
        noConfigYet();
        SAMLServerConfig.initConfig();
        mismatch = assertThrows(ProviderInitializationException.class,
            () -> SAMLServerConfig.initV1DestinationSite(false, true, false, false, new String[] {"/samlacs/acs"}, null, null));
        assertTrue(mismatch.getMessage().contains("version mismatch"), mismatch.getMessage());
        assertTrue(SAMLServerConfig.getConfig().isV2Config());
    }

    @Test
    void applicationConfiguredWhenItsURIIsSetAndItsArchiveCopies() throws Exception {
        Path lib = home.resolve("lib");
        // Without any config, no application counts as configured.
        assertFalse(SAMLServerConfig.isApplicationConfigured(SAMLServerConfig.ACS_APP));

        SAMLServerConfig.initConfig();
        Files.writeString(lib.resolve("samlacs_v2.war"), "acs v2");
        Files.writeString(lib.resolve("samlacs_v1.war"), "acs v1");
        Files.writeString(lib.resolve("samlits_cc_v2.war"), "its v2");
        // The V2 config picks samlacs_v2.war and copies it to samlacs.war.
        assertTrue(SAMLServerConfig.isApplicationConfigured(SAMLServerConfig.ACS_APP));
        assertEquals("acs v2", Files.readString(lib.resolve("samlacs.war")));
        // ITS_APP_CERT is matched by the /samlits_cc/its URI and its samlits_cc_v2.war archive.
        assertTrue(SAMLServerConfig.isApplicationConfigured(SAMLServerConfig.ITS_APP_CERT));
        // configured, but no archive to copy
        assertFalse(SAMLServerConfig.isApplicationConfigured(SAMLServerConfig.ARS_APP));
        assertFalse(Files.exists(lib.resolve("samlars.war")));
        // An unknown application name is never configured.
        assertFalse(SAMLServerConfig.isApplicationConfigured("other"));

        noConfigYet();
        SAMLServerConfig.initV1DestinationSite(false, true, false, false, new String[] {"/samlacs/acs"}, null, null);
        assertTrue(SAMLServerConfig.isApplicationConfigured(SAMLServerConfig.ACS_APP));
        // A V1 config copies the v1 archive instead, overwriting the earlier samlacs.war.
        assertEquals("acs v1", Files.readString(lib.resolve("samlacs.war")));
        // The V1 destination site sets no ITS URIs, so ITS_APP_BASIC is not configured.
        assertFalse(SAMLServerConfig.isApplicationConfigured(SAMLServerConfig.ITS_APP_BASIC));

        noConfigYet();
        SAMLServerConfig.initV1DestinationSite(false, true, false, false, new String[] {"/samlacsx/acs", "samlacs/acs"}, null, null);
        // Neither /samlacsx/acs nor samlacs/acs (which lacks the leading slash) counts as the ACS
        // application's URI.
        assertFalse(SAMLServerConfig.isApplicationConfigured(SAMLServerConfig.ACS_APP));
    }
}
