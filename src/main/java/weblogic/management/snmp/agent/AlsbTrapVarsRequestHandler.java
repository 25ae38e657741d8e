/*
 * Answers SNMP GET, SET and GET-NEXT requests for twelve read-only string scalars under the base
 * OID held in alsbTrapVarsOidRep. Each request first hands the event's property registration
 * listener to the agent object. It then checks the requested OID and picks the scalar by the
 * matched node's sub-id. The value is read from a BEA_WEBLOGIC_MIBInstrument that the constructor
 * creates and links to that same agent, and it is returned as an SnmpString. A null value is
 * reported as no such instance or no next object, and every SET on a known scalar is refused with
 * a no-access error.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.SimpleRequestHandler;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;

/**
 * getOidRep and getSubidList describe the subtree and the leaves this handler serves; each process
 * method receives the matched AgentNode for one variable binding and switches on its sub-id.
 */
public final class AlsbTrapVarsRequestHandler extends SimpleRequestHandler
{
    /**
     * Column sub-ids of the twelve scalars, one per trap variable; each must appear in
     * getSubidList and as a case in all three process methods, otherwise requests for it fall to
     * the default branch and are rejected.
     */
    static final int TRAPALSBALERTTRAPTYPE = 1;
    static final int TRAPALSBALERTSEVERITY = 2;
    static final int TRAPALSBALERTDOMAINNAME = 3;
    static final int TRAPALSBALERTSERVERNAME = 4;
    static final int TRAPALSBALERTALERTID = 5;
    static final int TRAPALSBALERTRULEID = 6;
    static final int TRAPALSBALERTRULENAME = 7;
    static final int TRAPALSBALERTRULECONDITION = 8;
    static final int TRAPALSBALERTALERTTIME = 9;
    static final int TRAPALSBALERTANNOTATION = 10;
    static final int TRAPALSBALERTSERVICENAME = 11;
    static final int TRAPALSBALERTSERVICEPATH = 12;    

    /**
     * Base OID of the subtree, nine sub-ids long; a full scalar instance OID is this base plus the
     * scalar's sub-id plus a trailing 0, which makes eleven sub-ids.
     */
    private static final int[] alsbTrapVarsOidRep =
        { 1, 3, 6, 1, 4, 1, 140, 800, 100};
    /**
     * Agent object whose property registration listener is reset from each incoming request before
     * any value is read; it is also handed to the instrument as its agent reference.
     */
    private BEA_WEBLOGIC_MIB agentName;
    private static final int REMOVE_ENTRY = -1;
            
    /**
     * Source of every scalar value; built once per handler in the constructor, so all requests on
     * this handler read through the same instance.
     */
    BEA_WEBLOGIC_MIBInstrument instrument = null;

    /**
     * The instrument is linked to the agent here, so its agent reference is already set before any
     * request method calls one of its getters.
     */
    public AlsbTrapVarsRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {        
        this.agentName = agentName;
        instrument = new BEA_WEBLOGIC_MIBInstrument();
        instrument.setAgentRef(this.agentName);
    }
    
    /**
     * Returns the shared static array itself, not a copy; getOidRep returns the same array.
     */
    public static int[] getalsbTrapVarsOidRep()
    {
        return alsbTrapVarsOidRep;
    }

    public int[] getOidRep()
    {
        return alsbTrapVarsOidRep;
    }

    /**
     * Sub-ids 1 to 12, matching the column constants; a new array is built on each call.
     */
    protected int[] getSubidList()
    {
        return new int[]
        {1,2,3,4,5,6,7,8,9,10,11,12};
    }

    /**
     * Fills var with the current value of the one scalar it names. Example: a GET for the base
     * followed by 3.0 has eleven sub-ids and passes both checks, and node sub-id 3 reads the
     * domain name getter into an SnmpString.
     */
    protected void processGetRequest(SnmpVarBind var, AgentNode node,
            VarBindRequestEvent event) throws AgentSnmpException
    {   agentName.setPropertyRegistrationListener
            (event.getPropertyRegistrationListener());
        // A null node means the OID matched no leaf of this handler.
        if (node == null)
        {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] idx = (int[]) var.getObjectID().toValue();
        // Accepts only base, then sub-id, then instance, exactly two sub-ids past the base; a
        // request for the bare column (ten sub-ids) or anything longer is answered as no such
        // instance.
        if (idx.length != alsbTrapVarsOidRep.length + 2)
        {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // scalar instances must end in .0
        if(((int[]) AgentUtil.getInstance(idx, alsbTrapVarsOidRep.length))[1] != 0)
        {
            // getInstance returns the sub-ids past the base, so index 0 holds the column sub-id
            // and index 1 holds the instance, which for a scalar may only be 0.
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        Object value = null;
        
        // The scalar is chosen by the matched node's sub-id, not read from idx.
        int colid = node.getSubId();
        switch (colid)
        {
            
                // Each case reads one instrument getter; a null result is treated as the instance
                // not existing, so nothing is set on var in its place.
                case TRAPALSBALERTTRAPTYPE :
                String val1 = instrument.getTrapALSBAlertTrapType();
                if (val1 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val1));
                break;

                case TRAPALSBALERTSEVERITY :
                String val2 = instrument.getTrapALSBAlertSeverity();
                if (val2 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val2));
                break;

                case TRAPALSBALERTDOMAINNAME :
                String val3 = instrument.getTrapALSBAlertDomainName();
                if (val3 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val3));
                break;

                case TRAPALSBALERTSERVERNAME :
                String val4 = instrument.getTrapALSBAlertServerName();
                if (val4 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val4));
                break;

                case TRAPALSBALERTALERTID :
                String val5 = instrument.getTrapALSBAlertAlertId();
                if (val5 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val5));
                break;

                case TRAPALSBALERTRULEID :
                String val6 = instrument.getTrapALSBAlertRuleId();
                if (val6 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val6));
                break;

                case TRAPALSBALERTRULENAME :
                String val7 = instrument.getTrapALSBAlertRuleName();
                if (val7 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val7));
                break;

                case TRAPALSBALERTRULECONDITION :
                String val8 = instrument.getTrapALSBAlertRuleCondition();
                if (val8 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val8));
                break;

                case TRAPALSBALERTALERTTIME :
                String val9 = instrument.getTrapALSBAlertAlertTime();
                if (val9 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val9));
                break;

                case TRAPALSBALERTANNOTATION :
                String val10 = instrument.getTrapALSBAlertAnnotation();
                if (val10 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val10));
                break;
                
                case TRAPALSBALERTSERVICENAME :
                String val11 = instrument.getTrapALSBAlertServiceName();
                if (val11 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val11));
                break;  
                
                case TRAPALSBALERTSERVICEPATH :
                String val12 = instrument.getTrapALSBAlertServicePath();
                if (val12 == null)
                    AgentUtil.throwNoSuchInstance(event.getVersion());

                var.setVariable(new SnmpString(val12));
                break;         
            // A node sub-id outside 1 to 12 is not one of this handler's scalars.
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // Rewrites the response OID from the base and the node's sub-id, so the reply names the
        // scalar the node stands for.
        var.setObjectID(AgentUtil.getScalarSnmpOID(alsbTrapVarsOidRep,
                node.getSubId()));
    }

    /**
     * Validates the OID exactly as processGetRequest does, so malformed or unknown OIDs report no
     * such instance while well-formed OIDs for any of the twelve scalars report no access; no
     * value is ever written.
     */
    protected void processSetRequest(SnmpVarBind var, AgentNode node,
            VarBindRequestEvent event) throws AgentSnmpException
    {   agentName.setPropertyRegistrationListener
            (event.getPropertyRegistrationListener());
        if (node == null)
        {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] idx = (int[]) var.getObjectID().toValue();
        if (idx.length != alsbTrapVarsOidRep.length + 2)
        {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // scalar instances must end in .0
        if(((int[]) AgentUtil.getInstance(idx, alsbTrapVarsOidRep.length))[1] != 0)
        {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        
        var.getVariable();
        // Known sub-ids are told apart from unknown ones only to pick the error: no access for the
        // twelve scalars, no such instance otherwise.
        int colid = node.getSubId();
        // all trap variables are read-only
        switch (colid)
        {            
            case TRAPALSBALERTTRAPTYPE :
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case TRAPALSBALERTSEVERITY :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                
            case TRAPALSBALERTDOMAINNAME :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                
            case TRAPALSBALERTSERVERNAME :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                
            case TRAPALSBALERTALERTID :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                 
            case TRAPALSBALERTRULEID :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                
            case TRAPALSBALERTRULENAME :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                 
            case TRAPALSBALERTRULECONDITION :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                
            case TRAPALSBALERTALERTTIME :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                 
            case TRAPALSBALERTANNOTATION :
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case TRAPALSBALERTSERVICENAME :
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case TRAPALSBALERTSERVICEPATH :
                AgentUtil.throwNoAccess(event.getVersion());
                break;                
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
    }

    /**
     * Resolves the scalar that getNearestLeafCell picks for the requested OID and returns its
     * value and OID. Unlike GET, a null node or null value throws no next object rather than no
     * such instance.
     */
    protected void processGetNextRequest(SnmpVarBind var, AgentNode node,
            VarBindRequestEvent event) throws AgentSnmpException
    {   agentName.setPropertyRegistrationListener
            (event.getPropertyRegistrationListener());
        if (node == null)
        {
            AgentUtil.throwNoNextObject();
        }
        Object value = null;
        
        int[] idx = (int[]) var.getObjectID().toValue();
        // Only OIDs shorter than a full instance are resolved here, meaning fewer than eleven
        // sub-ids, such as the base alone or base.3. An OID that already names an instance or goes
        // deeper throws no next object.
        if (idx.length >= alsbTrapVarsOidRep.length + 2)
        {
            AgentUtil.throwNoNextObject();
        }
        // Replaces node with the leaf that getNearestLeafCell finds for idx; the switch and the
        // response OID below both use that leaf's sub-id, not the one in the request.
        node = node.getNearestLeafCell(idx);

        int colid = node.getSubId();
        switch (colid)
        {
                case TRAPALSBALERTTRAPTYPE :
                String val1 = instrument.getTrapALSBAlertTrapType();
                // As in GET, each case reads one instrument getter, but a null value here throws
                // no next object.
                if (val1 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val1));
                break;

                case TRAPALSBALERTSEVERITY :
                String val2 = instrument.getTrapALSBAlertSeverity();
                if (val2 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val2));
                break;

                case TRAPALSBALERTDOMAINNAME :
                String val3 = instrument.getTrapALSBAlertDomainName();
                if (val3 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val3));
                break;

                case TRAPALSBALERTSERVERNAME :
                String val4 = instrument.getTrapALSBAlertServerName();
                if (val4 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val4));
                break;

                case TRAPALSBALERTALERTID :
                String val5 = instrument.getTrapALSBAlertAlertId();
                if (val5 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val5));
                break;

                case TRAPALSBALERTRULEID :
                String val6 = instrument.getTrapALSBAlertRuleId();
                if (val6 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val6));
                break;

                case TRAPALSBALERTRULENAME :
                String val7 = instrument.getTrapALSBAlertRuleName();
                if (val7 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val7));
                break;

                case TRAPALSBALERTRULECONDITION :
                String val8 = instrument.getTrapALSBAlertRuleCondition();
                if (val8 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val8));
                break;

                case TRAPALSBALERTALERTTIME :
                String val9 = instrument.getTrapALSBAlertAlertTime();
                if (val9 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val9));
                break;

                case TRAPALSBALERTANNOTATION :
                String val10 = instrument.getTrapALSBAlertAnnotation();
                if (val10 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val10));
                break;
                
                case TRAPALSBALERTSERVICENAME :
                String val11 = instrument.getTrapALSBAlertServiceName();
                if (val11 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val11));
                break;
                
                case TRAPALSBALERTSERVICEPATH :
                String val12 = instrument.getTrapALSBAlertServicePath();
                if (val12 == null)
                    AgentUtil.throwNoNextObject();

                var.setVariable(new SnmpString(val12));
                break;
                
            // Any leaf sub-id outside 1 to 12 yields no next object.
            default:
                AgentUtil.throwNoNextObject();
        }
        // Sets the response OID to the scalar OID of the resolved leaf, so the caller sees which
        // object was returned, which can differ from the OID it asked for.
        var.setObjectID(AgentUtil.getScalarSnmpOID(alsbTrapVarsOidRep,
                node.getSubId()));
    }
}
