package com.bea.security.providers.xacml.store.ldap;

import com.bea.security.xacml.PolicyStoreException;

/**
 * Thrown when the directory of an LDAP policy store reports an error.
 */
public class LDAPException extends PolicyStoreException {
    /**
     * Keeps the directory's exception, with its result code, as the cause.
     */
    public LDAPException(netscape.ldap.LDAPException cause) {
        super(cause);
    }
}
