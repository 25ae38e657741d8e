package weblogic.protocol;

import java.security.SecureRandom;

/**
 * The identity of the server this VM runs.
 */
public final class LocalServerIdentity {

    /**
     * Created once during class initialization, before getIdentity can return it.
     */
    private static final LocalServerIdentity IDENTITY = new LocalServerIdentity();

    /**
     * Drawn once per class load from SecureRandom. Every caller in this VM sees the same value,
     * and a fresh start almost surely draws another.
     */
    private final TransientIdentity transientIdentity = new TransientIdentity(new SecureRandom().nextLong());

    private LocalServerIdentity() {
    }

    public static LocalServerIdentity getIdentity() {
        return IDENTITY;
    }

    /** the identity of this run of the server, new at each start */
    public TransientIdentity getTransientIdentity() {
        return transientIdentity;
    }

    /** An identity of one run of a server. */
    public static final class TransientIdentity {

        private final long identity;

        TransientIdentity(long identity) {
            this.identity = identity;
        }

        public long getIdentityAsLong() {
            return identity;
        }
    }
}
