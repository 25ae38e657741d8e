/*
 * Constant names for an LDAP schema of SAML partner entries: generic container object classes,
 * then a base partner object class with its shared attributes, then asserting-party and
 * relying-party object classes, each followed by its own attribute names. As interface fields they
 * are implicitly public, static and final, so implementers and callers can read them without an
 * instance.
 */
package weblogic.security.providers.saml.registry;

/**
 * Class holding all the LDAP schema data like Class names and attribute names.
 */
public interface SAMLPartnerLDAPSchema {

  // Object classes that are supported.
  public static final String CLASS_TOP = "top";
  /**
   * domain and organizationalUnit are standard LDAP object class names, listed alongside top,
   * which every LDAP entry carries at the root of its class chain.
   */
  public static final String CLASS_DOMAIN = "domain";
  public static final String CLASS_ORG_UNIT = "organizationalUnit";
  
  // Shared attributes
  public static final String ATTR_OBJECT_CLASS = "objectclass";
  
  // Object classes
  public static final String CLASS_PARTNER = "beaSAMLPartner";
  
  // Shared attributes
  public static final String ATTR_ID = "cn";
  /**
   * Every partner attribute after the identifier uses the beaSAML prefix, while the identifier
   * itself reuses the standard cn attribute name.
   */
  public static final String ATTR_ENABLED = "beaSAMLPartnerEnabled";
  public static final String ATTR_DESC = "beaSAMLPartnerDescription";
  public static final String ATTR_PROFILE = "beaSAMLProfile";
  public static final String ATTR_TARGET_URL = "beaSAMLTargetURL";
  public static final String ATTR_AUTH_USERNAME = "beaSAMLAuthUsername";
  public static final String ATTR_AUTH_PASSWORD = "beaSAMLAuthPassword";
  public static final String ATTR_AUDIENCE_URI = "beaSAMLAudienceURI";
  public static final String ATTR_SIGNED_ASSERTIONS = "beaSAMLSignedAssertions";
  public static final String ATTR_NAME_MAPPER = "beaSAMLNameMapperClass";
  public static final String ATTR_GROUPS_ENABLED = "beaSAMLGroupsAttributeEnabled";
  
  // Object classes
  public static final String CLASS_ASSERTING_PARTY = 
                               "beaSAMLAssertingParty";
  
  // Attributes
  public static final String ATTR_ISSUER_URI = "beaSAMLIssuerURI";
  /**
   * These attributes are grouped only by their position in the source; nothing in the constants
   * ties an attribute to its object class.
   */
  public static final String ATTR_SOURCE_ID = "beaSAMLSourceId";
  public static final String ATTR_ARS_URL = "beaSAMLAssertionRetrievalURL";
  public static final String ATTR_ITS_URL = "beaSAMLIntersiteTransferURL";
  public static final String ATTR_ITS_PARAMS = "beaSAMLIntersiteTransferParams";
  public static final String ATTR_REDIRECT_URIS = "beaSAMLRedirectURIs";
  public static final String ATTR_ASSN_SIGN_ALIAS = "beaSAMLAssertionSigningCertAlias";
  public static final String ATTR_PRTCL_SIGN_ALIAS = "beaSAMLProtocolSigningCertAlias";
  public static final String ATTR_VIRTUAL_USER_ENABLED = "beaSAMLVirtualUserEnabled";
  public static final String ATTR_PERSISTENT_ARS_ENABLED = "beaSAMLPersistentARSConnEnabled";

  // Object classes
  public static final String CLASS_RELYING_PARTY = 
                               "beaSAMLRelyingParty";
  
  // Attributes
  public static final String ATTR_ACS_URL = "beaSAMLAssertionConsumerURL";
  /**
   * These constants sit likewise under the relying-party class; Java compares these strings
   * case-sensitively, while LDAP matches attribute names case-insensitively.
   */
  public static final String ATTR_ACS_PARAMS = "beaSAMLAssertionConsumerParams";
  public static final String ATTR_POST_FORM = "beaSAMLPostForm";
  public static final String ATTR_AUTH_SSL_CLIENT_ALIAS = "beaSAMLAuthSSLClientCertAlias";
  public static final String ATTR_TIME_TO_LIVE = "beaSAMLTimeToLive";
  public static final String ATTR_TTL_OFFSET = "beaSAMLTimeToLiveOffset";
  public static final String ATTR_DO_NOT_CACHE = "beaSAMLDoNotCacheCondition";
  public static final String ATTR_KEYINFO_INCLUDED = "beaSAMLKeyinfoIncluded";
}
