package com.bea.security.xacml;

/**
 * The context of one XACML evaluation.
 */
public interface EvaluationCtx {
}
