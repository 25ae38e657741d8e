package weblogic.management.configuration;

import java.util.Properties;

import weblogic.descriptor.DescriptorBean;

/**
 * A server's SAML federation services settings: the source site (intersite transfer and
 * assertion retrieval services) and the destination site (assertion consumer service).
 */
public interface FederationServicesMBean extends DescriptorBean {

    boolean isSourceSiteEnabled();

    String getSourceSiteURL();

    String[] getIntersiteTransferURIs();

    boolean isITSRequiresSSL();

    String[] getAssertionRetrievalURIs();

    boolean isARSRequiresSSL();

    /**
     * Two-way SSL also requires the client to present its own certificate.
     */
    boolean isARSRequiresTwoWaySSL();

    String getAssertionStoreClassName();

    Properties getAssertionStoreProperties();

    boolean isDestinationSiteEnabled();

    String[] getAssertionConsumerURIs();

    boolean isACSRequiresSSL();

    boolean isPOSTRecipientCheckEnabled();

    boolean isPOSTOneUseCheckEnabled();

    String getUsedAssertionCacheClassName();

    Properties getUsedAssertionCacheProperties();
}
