/*
 * Holds a transaction id as a format id plus private copies of the global transaction id and
 * branch qualifier bytes, so no array passed in or handed out can change it. Two instances are
 * equal when all three parts match by value, which lets them serve as hash keys, and
 * toString(boolean) renders the bytes as upper-case hex.
 */
package weblogic.transaction.internal;

import java.util.Arrays;

import javax.transaction.xa.Xid;

/**
 * The server's transaction id: a format id, a global transaction id and a branch qualifier,
 * compared by value.
 */
public final class XidImpl implements Xid {

    private static final byte[] EMPTY = new byte[0];

    private final int formatId;
    private final byte[] globalTransactionId;
    private final byte[] branchQualifier;

    public XidImpl(byte[] globalTransactionId) {
        this(Constants.WL_XID_FORMAT_ID1, globalTransactionId, EMPTY);
    }

    public XidImpl(byte[] globalTransactionId, byte[] branchQualifier) {
        this(Constants.WL_XID_FORMAT_ID1, globalTransactionId, branchQualifier);
    }

    public XidImpl(int formatId, byte[] globalTransactionId, byte[] branchQualifier) {
        this.formatId = formatId;
        this.globalTransactionId = globalTransactionId.clone();
        // A null qualifier becomes the shared empty array, so later code never checks it for null;
        // a null global id fails on clone with NullPointerException.
        this.branchQualifier = branchQualifier == null ? EMPTY : branchQualifier.clone();
    }

    public int getFormatId() {
        return formatId;
    }

    public byte[] getGlobalTransactionId() {
        return globalTransactionId.clone();
    }

    public byte[] getBranchQualifier() {
        return branchQualifier.clone();
    }

    /**
     * The human-readable form names its parts; the other is the compact hex form
     * {@code formatId-gtrid-bqual}.
     */
    public String toString(boolean human) {
        if (human) {
            return "Xid(formatId=" + formatId + ", gtrid=" + hex(globalTransactionId)
                + ", bqual=" + hex(branchQualifier) + ")";
        }
        return Integer.toHexString(formatId) + "-" + hex(globalTransactionId) + "-" + hex(branchQualifier);
    }

    public boolean equals(Object o) {
        if (!(o instanceof XidImpl)) {
            return false;
        }
        XidImpl other = (XidImpl) o;
        return formatId == other.formatId
            && Arrays.equals(globalTransactionId, other.globalTransactionId)
            && Arrays.equals(branchQualifier, other.branchQualifier);
    }

    public int hashCode() {
        // Computes 31*(31*formatId + hash(gtrid)) + hash(bqual) over array contents, so ids that
        // are equal give equal hashes.
        return 31 * (31 * formatId + Arrays.hashCode(globalTransactionId)) + Arrays.hashCode(branchQualifier);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first; masking with 0xf drops the sign
            // extension, so byte -1 gives "ff", upper-cased to "FF".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString().toUpperCase();
    }
}
