package com.bea.common.security.xacml.policy;

/**
 * A member of an XACML policy set: a policy or a policy set.
 */
public interface PolicySetMember {
}
