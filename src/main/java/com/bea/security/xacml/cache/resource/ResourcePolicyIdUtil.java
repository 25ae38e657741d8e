package com.bea.security.xacml.cache.resource;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Reads the resource and role out of the id of a role entitlement policy. Such ids have the form
 * <code>urn:xacml:entitlement:role:</code><i>resource</i><code>:</code><i>role</i>, both parts
 * URL-encoded in UTF-8; the resource part is the <code>toString()</code> of the resource.
 */
public class ResourcePolicyIdUtil {
    private static final String ROLE_ENTITLEMENT_PREFIX = "urn:xacml:entitlement:role:";

    /**
     * Returns the resource and role named by a role entitlement policy id, or null when the id is
     * not one.
     */
    public RoleResource getRoleResourceId(String policyId) {
        if (policyId == null || !policyId.startsWith(ROLE_ENTITLEMENT_PREFIX)) {
            return null;
        }
        String rest = policyId.substring(ROLE_ENTITLEMENT_PREFIX.length());
        // Only the first colon splits resource from role. For example, the rest "a%3Ab:admin"
        // gives resource "a:b" and role "admin".
        int i = rest.indexOf(':');
        // Without a second colon after the prefix, the id is not treated as a role entitlement.
        if (i == -1) {
            return null;
        }
        try {
            return new RoleResource(URLDecoder.decode(rest.substring(0, i), "UTF-8"),
                                    URLDecoder.decode(rest.substring(i + 1), "UTF-8"));
        }
        catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The resource and role of a role entitlement.
     */
    public static class RoleResource {
        private final String resourceId;
        private final String role;

        public RoleResource(String resourceId, String role) {
            this.resourceId = resourceId;
            this.role = role;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getRole() {
            return role;
        }
    }
}
