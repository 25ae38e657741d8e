// Replacement for the outside SNMP agent toolkit, written on SNMP4J: debug output and OID text.
package com.adventnet.utils.agent;

import java.util.Collections;
import java.util.Vector;

import org.snmp4j.smi.OID;

/**
 * Debug printing on stderr by level (0 none, 2 prints medium messages, 3 also low ones), OID
 * text, and ordering of table rows.
 */
public final class utils_2
{
    private static volatile int debugLevel = 0;

    private utils_2()
    {
    }

    public static void setDebugLevel(int level)
    {
        debugLevel = level;
    }

    public static int getDebugLevel()
    {
        return debugLevel;
    }

    /**
     * Prints a detail message when the debug level is 3 or more.
     */
    public static void debugPrintLow(String message)
    {
        if (debugLevel >= 3)
            System.err.println(message);
    }

    /**
     * Prints a message when the debug level is 2 or more.
     */
    public static void debugPrintMedium(String message)
    {
        if (debugLevel >= 2)
            System.err.println(message);
    }

    /**
     * Dotted form, e.g. "1.3.6.1".
     */
    public static String intArrayToString(int[] oid)
    {
        return oid == null ? "null" : new OID(oid).toDottedString();
    }

    /**
     * Sorts table rows (TableEntry) by instance OID.
     */
    @SuppressWarnings("unchecked")
    public static void sort(Vector rows)
    {
        Collections.sort((Vector<TableEntry>)rows,
                         (a, b) -> new OID(a.getInstanceOID()).compareTo(new OID(b.getInstanceOID())));
    }
}
