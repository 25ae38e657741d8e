package com.bea.common.security.xacml;

/**
 * Helper for building hash codes from several values.
 */
public final class HashCodeUtil {
    private static final int PRIME = 31;

    private HashCodeUtil() {
    }

    /**
     * Returns the hash code of <code>seed</code> combined with the hash code of <code>value</code>;
     * a null value counts as 0.
     */
    public static int hash(int seed, Object value) {
        // Int arithmetic wraps on overflow. Example: hash(1, null) is 31 and hash(0, "a") is 97.
        return PRIME * seed + (value == null ? 0 : value.hashCode());
    }
}
