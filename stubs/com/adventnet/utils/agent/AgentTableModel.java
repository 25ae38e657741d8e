// Replacement for the outside SNMP agent toolkit, written on SNMP4J: rows of a table.
package com.adventnet.utils.agent;

import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.smi.OID;

/**
 * The rows of one SNMP table, kept in instance OID order. Every row is a TableEntry.
 */
public class AgentTableModel
{
    private final TreeMap<OID, Object> rows = new TreeMap<OID, Object>();

    public AgentTableModel()
    {
    }

    private static OID key(Object row)
    {
        return new OID(((TableEntry)row).getInstanceOID());
    }

    private static Object value(Map.Entry<OID, Object> entry)
    {
        return entry == null ? null : entry.getValue();
    }

    /**
     * Adds a row, replacing a row with the same instance OID.
     */
    public synchronized void addRow(Object row)
    {
        rows.put(key(row), row);
    }

    /**
     * Removes the row; nothing happens when it is not in the table.
     */
    public synchronized void deleteRow(Object row)
    {
        rows.remove(key(row), row);
    }

    /**
     * The row with this instance OID, or null.
     */
    public synchronized Object get(int[] instance)
    {
        return rows.get(new OID(instance));
    }

    /**
     * The first row whose instance OID comes after the given one, or null.
     */
    public synchronized Object getNext(int[] instance)
    {
        return value(rows.higherEntry(new OID(instance)));
    }

    public synchronized Object getFirstEntry()
    {
        return value(rows.firstEntry());
    }

    /**
     * The row after the given row, or null.
     */
    public synchronized Object getNextEntry(Object row)
    {
        return value(rows.higherEntry(key(row)));
    }
}
