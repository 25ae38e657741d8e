package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.SimpleRequestHandler;

/**
 * Handler of the MIB's experimental group. The group's OIDs are not known here, so it registers
 * no node.
 */
public final class ExperimentalRequestHandler extends SimpleRequestHandler {

   private BEA_WEBLOGIC_MIB agentName;

   public ExperimentalRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      this.agentName = agentName;
   }

   public int[] getOidRep() {
      return new int[0];
   }

   protected int[] getSubidList() {
      return new int[0];
   }
}
