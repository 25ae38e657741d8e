// Replacement for the outside SNMP agent toolkit, written on SNMP4J: a trap to send.
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;
import java.util.Vector;

import org.snmp4j.smi.OID;

/**
 * A trap for SnmpTrapService.sendTrap: enterprise OID, generic type (6, enterprise-specific,
 * unless set), specific type, time stamp in hundredths of a second, and the varbinds
 * (SnmpVarBind) it carries.
 */
public class TrapRequestEvent extends EventObject
{
    private final Vector varBinds;
    private final OID enterprise;
    private final int specificType;
    private int genericType = 6;
    private long timeTicks;

    /**
     * @param source the agent raising the trap
     * @param varBinds the SnmpVarBinds the trap carries
     * @param k kept as given; nothing here depends on it
     * @param enterpriseOid dotted, a leading '.' allowed
     * @param specificType the enterprise-specific trap number
     */
    public TrapRequestEvent(Object source, Vector varBinds, int k, String enterpriseOid, int specificType)
    {
        super(source);
        this.varBinds = varBinds;
        this.enterprise = new OID(enterpriseOid.startsWith(".") ? enterpriseOid.substring(1) : enterpriseOid);
        this.specificType = specificType;
    }

    /**
     * The agent's up time in hundredths of a second.
     */
    public void setTimeTicks(long timeTicks)
    {
        this.timeTicks = timeTicks;
    }

    /**
     * 0 coldStart ... 5 egpNeighborLoss, 6 enterprise-specific.
     */
    public void setGenericType(int genericType)
    {
        this.genericType = genericType;
    }

    /**
     * Marks a trap raised by a sub-agent of the Windows SNMP service. This agent always sends its
     * traps itself, so the flag changes nothing.
     */
    public void setSubAgent(boolean subAgent)
    {
    }

    Vector getVarBinds()
    {
        return varBinds;
    }

    OID getEnterprise()
    {
        return enterprise;
    }

    int getGenericType()
    {
        return genericType;
    }

    int getSpecificType()
    {
        return specificType;
    }

    long getTimeTicks()
    {
        return timeTicks;
    }
}
