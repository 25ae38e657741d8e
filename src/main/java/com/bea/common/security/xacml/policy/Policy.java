package com.bea.common.security.xacml.policy;

import java.net.URI;

/**
 * An XACML 2.0 Policy.
 */
public class Policy extends AbstractPolicy {
    /**
     * AbstractPolicy.read returns this type for each document it reads.
     */
    public Policy(URI id, String version, Target target, String document) {
        super(id, version, target, document);
    }
}
