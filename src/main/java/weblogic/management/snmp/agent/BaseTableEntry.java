package weblogic.management.snmp.agent;

import com.adventnet.utils.agent.TableEntry;

/**
 * Base of the rows of the MIB tables: a row is known by its instance OID (the part of a cell OID
 * after the column), and the table model orders its rows by it.
 */
public class BaseTableEntry implements TableEntry {

   /**
    * The instance OID of this row.
    */
   private int[] instanceOID = null;

   public BaseTableEntry() {
   }

   public int[] getInstanceOID() {
      return instanceOID;
   }

   public void setInstanceOID(int[] instanceOID) {
      // Stored as given, not copied, so a caller that changes the array afterwards changes this
      // row's OID.
      this.instanceOID = instanceOID;
   }
}
