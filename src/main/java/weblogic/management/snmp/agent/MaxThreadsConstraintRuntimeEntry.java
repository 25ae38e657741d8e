/*
 * Holds one row of max-threads-constraint runtime values for the SNMP agent: five string columns
 * and two Integer counters, with a validated setter only for the index. Each string getter clips
 * its field to the column's maximum length and stores the clipped value back, so later reads
 * return the same shortened text.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 *MaxThreadsConstraintRuntimeEntry.java
 */
public class MaxThreadsConstraintRuntimeEntry extends BaseTableEntry {
	public MaxThreadsConstraintRuntimeEntry() {
		super();
	}
        private BEA_WEBLOGIC_MIB agentName;
        public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
           this.agentName = agentName;
        }

	/**
	 * Until changed, each string column holds its own field name and each counter holds 1. Only
	 * the index has a setter here, though the protected fields can be assigned from this package
	 * or a subclass.
	 */
	protected   String     maxThreadsConstraintRuntimeIndex = "maxThreadsConstraintRuntimeIndex";
	protected   String     maxThreadsConstraintRuntimeObjectName = "maxThreadsConstraintRuntimeObjectName";
	protected   String     maxThreadsConstraintRuntimeType = "maxThreadsConstraintRuntimeType";
	protected   String     maxThreadsConstraintRuntimeName = "maxThreadsConstraintRuntimeName";
	protected   String     maxThreadsConstraintRuntimeParent = "maxThreadsConstraintRuntimeParent";
	protected   Integer     maxThreadsConstraintRuntimeExecutingRequests = new Integer(1);
	protected   Integer     maxThreadsConstraintRuntimeDeferredRequests = new Integer(1);

	/**
	 * Returns Max Threads Constraint Index
	 * @return java.lang.String
	 * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException
	 */
	public String getMaxThreadsConstraintRuntimeIndex() throws AgentSnmpException 
	{
		// The limit of 16 matches the setter's upper bound, so an index stored through
		// setMaxThreadsConstraintRuntimeIndex is never clipped.
		if (maxThreadsConstraintRuntimeIndex.length() > 16) 
			maxThreadsConstraintRuntimeIndex = maxThreadsConstraintRuntimeIndex.substring(0, 16);
		return maxThreadsConstraintRuntimeIndex;
	}
	/**
	 * Sets Max Threads Constraint Index
	 * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException
	 */
	public void setMaxThreadsConstraintRuntimeIndex(SnmpVar var) throws AgentSnmpException {
		
		// The value must be an SnmpString, otherwise a general error is thrown. Its text must be 1
		// to 16 characters, otherwise bad value is thrown; a 17-character string, for example, is
		// rejected and the old index is kept.
		if(!(var instanceof SnmpString))
			    AgentUtil.throwGenErr();
	       
	       String val = (String)var.getVarObject();
	       if(val == null)
	            AgentUtil.throwBadValue();
	       
	       if((val.length() < 1) || (val.length() > 16))
	            AgentUtil.throwBadValue();
	       
		maxThreadsConstraintRuntimeIndex = val;
	}
	/**
	 * Returns ObjectName of Max Threads Constraint Runtime
	 * @return java.lang.String
	 * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException
	 */
	public String getMaxThreadsConstraintRuntimeObjectName() throws AgentSnmpException 
	{
		// ObjectName and Parent are clipped at 256 characters, Type and Name at 64. For example, a
		// 300-character object name comes back as its first 256 characters, and that shorter text
		// replaces the field.
		if (maxThreadsConstraintRuntimeObjectName.length() > 256) 
			maxThreadsConstraintRuntimeObjectName = maxThreadsConstraintRuntimeObjectName.substring(0, 256);
		return maxThreadsConstraintRuntimeObjectName;
	}
	/**
	 * Returns Max Threads Constraint Runtime Type
	 * @return java.lang.String
	 * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException
	 */
	public String getMaxThreadsConstraintRuntimeType() throws AgentSnmpException 
	{
		if (maxThreadsConstraintRuntimeType.length() > 64) 
			maxThreadsConstraintRuntimeType = maxThreadsConstraintRuntimeType.substring(0, 64);
		return maxThreadsConstraintRuntimeType;
	}
	/**
	 * Returns Max Threads Constraint Runtime Name
	 * @return java.lang.String
	 * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException
	 */
	public String getMaxThreadsConstraintRuntimeName() throws AgentSnmpException
	{
		if (maxThreadsConstraintRuntimeName.length() > 64) 
			maxThreadsConstraintRuntimeName = maxThreadsConstraintRuntimeName.substring(0, 64);
		return maxThreadsConstraintRuntimeName;
	}
	/**
	 * Returns Max Threads Constraint Runtime Parent
	 * @return java.lang.String
	 * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException
	 */
	public String getMaxThreadsConstraintRuntimeParent() throws AgentSnmpException
	{
		if (maxThreadsConstraintRuntimeParent.length() > 256)
			maxThreadsConstraintRuntimeParent = maxThreadsConstraintRuntimeParent.substring(0, 256);
		return maxThreadsConstraintRuntimeParent;
	}
	/**
	 * Returns Max Threads Constraint Runtime Executing Requests
	 * @return java.lang.Integer
	 * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException
	 */
	public Integer getMaxThreadsConstraintRuntimeExecutingRequests() throws AgentSnmpException {
		// Both counters are returned as stored, without clipping; this class has no setter for
		// either.
		return maxThreadsConstraintRuntimeExecutingRequests ;
	}
	/**
	 * Returns Max Threads Constraint Runtime Deferred Requests
	 * @return java.lang.Integer
	 * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException
	 */
	public Integer getMaxThreadsConstraintRuntimeDeferredRequests() throws AgentSnmpException {
		return maxThreadsConstraintRuntimeDeferredRequests ;
	}
	
}
