package weblogic.transaction;

import javax.transaction.xa.Xid;

import weblogic.transaction.internal.XidImpl;

public final class XIDFactory {

   /**
     * Creates an xid from a global transaction id and an optional branch
     * qualifier. A null or empty branch qualifier is left out.
     */
    
    public static final Xid createXID(byte[] globalTransactionId, 
                                      byte[] branchQualifier) {

        // An empty array is treated like null, so an empty qualifier never reaches XidImpl and the
        // single-argument constructor is used instead.
        if(branchQualifier == null || branchQualifier.length == 0)
            return new XidImpl(globalTransactionId);
        else
            return new XidImpl(globalTransactionId, branchQualifier);
    }


    /**
     * Unlike the two-argument form, the branch qualifier is passed through as given, null or empty
     * included, along with the caller's format id.
     */
    public static Xid createXID(int formatId, 
                                byte[] globalTransactionId, 
                                byte[] branchQualifier) {
        return new XidImpl(formatId, globalTransactionId, 
                           branchQualifier);
    }

    
    /**
     * Return a string representation of the xid.
     * If <CODE>human</CODE> is set to <CODE>true</CODE>, then the string
     * will be human-readable.
     */
    public static String xidToString(Xid xid, boolean human) {
        // Any other Xid implementation ignores the human flag and falls back to its own toString.
        if (xid instanceof XidImpl) {
                return ((XidImpl)xid).toString(human);
        } else {
            // not pretty, but the best we can do
            return xid.toString();
        }
    }
}
