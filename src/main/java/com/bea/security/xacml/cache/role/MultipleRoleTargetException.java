package com.bea.security.xacml.cache.role;

/**
 * Thrown when a policy target names more than one role.
 */
public class MultipleRoleTargetException extends Exception {
    /**
     * Checked, so callers of getTargetRole must deal with a target that names several roles.
     */
    public MultipleRoleTargetException(String msg) {
        super(msg);
    }
}
