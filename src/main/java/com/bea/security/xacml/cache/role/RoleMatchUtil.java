package com.bea.security.xacml.cache.role;

import com.bea.common.security.xacml.policy.Target;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the role a role assignment policy's target assigns: the value its match elements compare
 * with the XACML role attribute.
 */
public class RoleMatchUtil {
    public static final String ROLE_ID = "urn:oasis:names:tc:xacml:2.0:subject:role";

    public RoleMatchUtil() {
    }

    /**
     * Returns the role the target matches, or "" when the target names no role.
     *
     * @throws MultipleRoleTargetException the target names more than one role
     */
    public String getTargetRole(Target target) throws MultipleRoleTargetException {
        List<String> values = (target != null) ? target.getValues(ROLE_ID) : null;
        if (values == null || values.isEmpty()) {
            return "";
        }
        Set<String> distinct = new HashSet<String>(values);
        if (distinct.size() > 1) {
            throw new MultipleRoleTargetException("Target names roles " + distinct);
        }
        return values.get(0);
    }
}
