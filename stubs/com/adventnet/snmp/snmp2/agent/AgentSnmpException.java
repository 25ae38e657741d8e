// Replacement for the outside SNMP agent toolkit, written on SNMP4J: a request failure.
package com.adventnet.snmp.snmp2.agent;

/**
 * Thrown by a request handler to fail one varbind. The kind says what went wrong;
 * PduRequestHandler turns it into the v1 or v2c answer.
 */
public class AgentSnmpException extends Exception
{
    static final int NO_SUCH_INSTANCE = 1;
    static final int NO_SUCH_OBJECT = 2;
    static final int NO_NEXT_OBJECT = 3;
    static final int NO_ACCESS = 4;
    static final int BAD_VALUE = 5;
    static final int GEN_ERR = 6;

    private final int kind;

    AgentSnmpException(String message, int kind)
    {
        super(message);
        this.kind = kind;
    }

    int getKind()
    {
        return kind;
    }
}
