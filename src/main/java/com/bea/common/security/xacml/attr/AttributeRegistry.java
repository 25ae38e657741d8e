package com.bea.common.security.xacml.attr;

/**
 * Registry of the XACML attributes known to the evaluator. The policy stores only carry it along.
 */
public class AttributeRegistry {
}
