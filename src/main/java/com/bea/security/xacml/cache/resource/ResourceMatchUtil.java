package com.bea.security.xacml.cache.resource;

import com.bea.common.security.xacml.policy.Target;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the resource a policy target protects: the value its match elements compare with the
 * XACML resource-id attribute. That value is the <code>toString()</code> of the protected
 * resource.
 */
public class ResourceMatchUtil {
    public static final String RESOURCE_ID = "urn:oasis:names:tc:xacml:1.0:resource:resource-id";

    public ResourceMatchUtil() {
    }

    /**
     * Returns the resource the target matches, or "" when the target names no resource.
     *
     * @throws MultipleResourceTargetException the target names more than one resource
     */
    public String getTargetResource(Target target) throws MultipleResourceTargetException {
        List<String> values = (target != null) ? target.getValues(RESOURCE_ID) : null;
        if (values == null || values.isEmpty()) {
            return "";
        }
        Set<String> distinct = new HashSet<String>(values);
        if (distinct.size() > 1) {
            throw new MultipleResourceTargetException("Target names resources " + distinct);
        }
        return values.get(0);
    }
}
