/*
 * Declares two parameterless void operations, construct and encrypt, left wholly to implementers.
 */
package weblogic.security.providers.saml.registry;

public interface SAMLPartnerRuntime {
  
  void construct();
  
  void encrypt();
}
