package weblogic.management.snmp.agent;

/**
 * A receiver of the agent's traps, as the agent's settings name it.
 */
final class TrapDestination {

   /**
    * Fixed at construction. TrapUtil reads them again for every trap.
    */
   private final String host;
   private final int port;
   private final String community;

   TrapDestination(String name, String host, int port, String community) {
      this.host = host;
      this.port = port;
      this.community = community;
   }

   String getHost() {
      return host;
   }

   int getPort() {
      return port;
   }

   String getCommunity() {
      return community;
   }
}
