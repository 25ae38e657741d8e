package com.bea.security.providers.xacml;

import com.bea.security.xacml.EvaluationCtx;

import weblogic.security.spi.Resource;

/**
 * Evaluation context for a request on a resource.
 */
public class BasicEvaluationCtx implements EvaluationCtx {
    private final Resource resource;

    public BasicEvaluationCtx(Resource resource) {
        // The resource is kept as given; null is not rejected here.
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }
}
