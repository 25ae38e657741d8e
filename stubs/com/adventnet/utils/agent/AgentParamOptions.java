// Replacement for the outside SNMP agent toolkit, written on SNMP4J: the agent's start options.
package com.adventnet.utils.agent;

/**
 * Agent options from a command line: -p port, -c community, -d debug level, -v version
 * ("v1" = 0, "v2"/"v2c" = 1). Missing options keep their defaults (161, "public", 0, v1); null
 * slots in the array are skipped.
 */
public class AgentParamOptions
{
    private int port = 161;
    private String community = "public";
    private int debugLevel = 0;
    private int version = 0;

    public AgentParamOptions()
    {
    }

    public AgentParamOptions(String[] argv)
    {
        for (int i = 0; argv != null && i + 1 < argv.length; i++) {
            String value = argv[i + 1];
            if (argv[i] == null || value == null)
                continue;
            switch (argv[i]) {
            case "-p": port = Integer.parseInt(value.trim()); i++; break;
            case "-c": community = value; i++; break;
            case "-d": debugLevel = Integer.parseInt(value.trim()); i++; break;
            case "-v":
                if (value.equalsIgnoreCase("v1"))
                    version = 0;
                else if (value.equalsIgnoreCase("v2") || value.equalsIgnoreCase("v2c"))
                    version = 1;
                i++;
                break;
            default:
                break;
            }
        }
    }

    public int getPort()
    {
        return port;
    }

    public String getCommunity()
    {
        return community;
    }

    public int getDebugLevel()
    {
        return debugLevel;
    }

    /**
     * 0 for SNMPv1, 1 for SNMPv2c.
     */
    public int getVersion()
    {
        return version;
    }
}
