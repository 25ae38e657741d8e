/*
 * Checks how XIDFactory builds Xids, with the default format id or a given one, and how those Xids
 * compare and hash. It also checks the short and long forms of xidToString, and that xidToString
 * uses plain toString for an Xid it did not create.
 */
package weblogic.transaction;

import static org.junit.jupiter.api.Assertions.*;

import javax.transaction.xa.Xid;

import org.junit.jupiter.api.Test;

import weblogic.transaction.internal.Constants;

class XIDFactoryTest {

    /**
     * Two gtrid bytes and one bqual byte keep the expected hex strings short: 0A1B and 01.
     */
    private static final byte[] GTRID = {0x0a, 0x1b};
    private static final byte[] BQUAL = {0x01};

    @Test
    void createXidForms() {
        Xid withBranch = XIDFactory.createXID(GTRID, BQUAL);
        assertEquals(Constants.WL_XID_FORMAT_ID1, withBranch.getFormatId());
        assertArrayEquals(BQUAL, withBranch.getBranchQualifier());
        // An empty qualifier is treated like none.
        assertEquals(XIDFactory.createXID(GTRID, null), XIDFactory.createXID(GTRID, new byte[0]));
        assertEquals(0, XIDFactory.createXID(GTRID, null).getBranchQualifier().length);

        Xid formatted = XIDFactory.createXID(7, GTRID, BQUAL);
        assertEquals(7, formatted.getFormatId());
        assertArrayEquals(GTRID, formatted.getGlobalTransactionId());
        // The same ids with a different format id give unequal Xids.
        assertNotEquals(withBranch, formatted);
        // Equality goes by content, so cloned arrays give an equal Xid.
        assertEquals(formatted, XIDFactory.createXID(7, GTRID.clone(), BQUAL.clone()));
        assertEquals(formatted.hashCode(), XIDFactory.createXID(7, GTRID, BQUAL).hashCode());
    }

    @Test
    void xidToStringBothWaysAndForeignXid() {
        Xid xid = XIDFactory.createXID(7, GTRID, BQUAL);
        // The short form joins the format id, gtrid and bqual with dashes, with bytes in
        // upper-case hex: 7, {0x0a, 0x1b} becomes 0A1B, and {0x01} becomes 01.
        assertEquals("7-0A1B-01", XIDFactory.xidToString(xid, false));
        assertEquals("Xid(formatId=7, gtrid=0A1B, bqual=01)", XIDFactory.xidToString(xid, true));
        Xid foreign = new Xid() {
            public int getFormatId() { return 1; }
            public byte[] getGlobalTransactionId() { return GTRID; }
            public byte[] getBranchQualifier() { return BQUAL; }
            public String toString() { return "foreign"; }
        };
        // For an Xid built outside the factory, the long form is that object's own toString.
        assertEquals("foreign", XIDFactory.xidToString(foreign, true));
    }
}
