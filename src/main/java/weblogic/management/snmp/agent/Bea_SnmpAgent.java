package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.SnmpAgent;

/**
 * The SNMP engine of the server's agent: the UDP port, SNMP version and communities it serves
 * requests on.
 */
public class Bea_SnmpAgent extends SnmpAgent {
}
