// Replacement for the outside SNMP agent toolkit, written on SNMP4J: a table row.
package com.adventnet.utils.agent;

/**
 * A row of an AgentTableModel. Rows are ordered by their instance OID.
 */
public interface TableEntry
{
    /**
     * The instance part of the row's cell OIDs.
     */
    int[] getInstanceOID();
}
