package weblogic.management.snmp.agent;

/**
 * Helpers for the traps the agent sends.
 */
public final class TrapUtil {

   private TrapUtil() {
   }

   /**
    * Converts an up time in milliseconds to the TimeTicks of RFC 1213 (hundredths of a second).
    */
   public static long convertTimeToRFC1213(long millis) {
      return millis / 10;
   }
}
