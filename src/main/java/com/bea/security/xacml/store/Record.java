package com.bea.security.xacml.store;

import com.bea.common.security.xacml.policy.AbstractPolicy;

import java.util.Collection;

/**
 * A policy found by a store for an evaluation, with the target values the store's index already
 * matched for it.
 */
public class Record {
    private final AbstractPolicy policy;
    /**
     * Kept as passed in, not copied, so later changes to the caller's collection show through
     * getKnownMatch.
     */
    private final Collection knownMatch;

    public Record(AbstractPolicy policy, Collection knownMatch) {
        this.policy = policy;
        this.knownMatch = knownMatch;
    }

    public AbstractPolicy getPolicy() {
        return policy;
    }

    public Collection getKnownMatch() {
        return knownMatch;
    }
}
