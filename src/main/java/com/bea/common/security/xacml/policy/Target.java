package com.bea.common.security.xacml.policy;

import java.util.Collections;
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
     * Returns the values matched against <code>attributeId</code>, an empty list when none.
     */
    public List<String> getValues(String attributeId) {
        List<String> values = matches.get(attributeId);
        return (values != null) ? values : Collections.<String>emptyList();
    }
}
