package com.bea.security.xacml.cache.role;

import com.bea.common.security.xacml.policy.Target;

/**
 * Finds the role a role assignment policy's target assigns: the value its match elements compare
 * with the XACML role attribute.
 */
public class RoleMatchUtil {
    private static final String ROLE_ID = "urn:oasis:names:tc:xacml:2.0:subject:role";

    /**
     * Returns the role the target matches, or "" when the target names no role.
     *
     * @throws MultipleRoleTargetException the target names more than one role
     */
    public String getTargetRole(Target target) throws MultipleRoleTargetException {
        String role = target.getSingleValue(ROLE_ID);
        // A null value is taken to mean several roles. Any other value, the empty string included,
        // is returned as it is.
        if (role == null) {
            throw new MultipleRoleTargetException("Target names more than one role");
        }
        return role;
    }
}
