package com.bea.security.xacml.cache.resource;

import com.bea.common.security.xacml.policy.Target;

/**
 * Finds the resource a policy target protects: the value its match elements compare with the
 * XACML resource-id attribute. That value is the <code>toString()</code> of the protected
 * resource.
 */
public class ResourceMatchUtil {
    /**
     * The target's match elements are looked up by this attribute id.
     */
    private static final String RESOURCE_ID = "urn:oasis:names:tc:xacml:1.0:resource:resource-id";

    /**
     * Returns the resource the target matches, or "" when the target names no resource.
     *
     * @throws MultipleResourceTargetException the target names more than one resource
     */
    public String getTargetResource(Target target) throws MultipleResourceTargetException {
        String resource = target.getSingleValue(RESOURCE_ID);
        // A null value is taken to mean several resources. Any other value, the empty string
        // included, is returned as it is.
        if (resource == null) {
            throw new MultipleResourceTargetException("Target names more than one resource");
        }
        return resource;
    }
}
