package com.bea.common.security.xacml.policy;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The target of an XACML policy: for each attribute id, the values its match elements compare
 * against.
 */
public class Target {
    private final Map<String, List<String>> matches;

    public Target(Map<String, List<String>> matches) {
        this.matches = matches;
    }

    /**
     * Returns the value matched against <code>attributeId</code>: "" when none, null when the
     * target matches it against more than one value.
     */
    public String getSingleValue(String attributeId) {
        List<String> values = matches.get(attributeId);
        if (values == null) {
            return "";
        }
        // Duplicates count once: [a, a] gives "a" and [a, b] gives null. Lists built by
        // AbstractPolicy.read are never empty.
        return (new HashSet<String>(values).size() > 1) ? null : values.get(0);
    }
}
