// Replacement for the outside SNMP agent toolkit, written on SNMP4J: the MIB-module agent.
package com.adventnet.snmp.mibs.agent;

import com.adventnet.snmp.snmp2.agent.PduRequestHandler;

/**
 * An agent serving objects defined in MIB modules loaded at run time. Loading MIB modules needs
 * a MIB compiler that is not available here: setMibModules says so, and nothing is registered.
 */
public class InterprettedAgent
{
    public InterprettedAgent()
    {
    }

    /**
     * @exception UnsupportedOperationException always: MIB modules cannot be loaded here
     */
    public void setMibModules(String modules) throws Exception
    {
        // Throws always; the toolkit class loads the modules.
        throw new UnsupportedOperationException("cannot load MIB modules " + modules
                                                + ": user-defined MIB modules are not supported");
    }

    /**
     * Registers nothing, as no MIB module is loaded.
     */
    public void addRegistrationListener(PduRequestHandler hdlr)
    {
    }
}
