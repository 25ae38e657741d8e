/*
 * Holds one row of the persistent store connection table: five string columns and five Integer
 * counters. String fields start out holding their own names, and counters start at 1. String
 * getters shorten long values to a fixed limit: 16 characters for the index, 256 for the object
 * name and the parent, and 64 for the type and the name. Only the index has a setter, and it
 * validates its input before storing it. The other fields can be changed only through their
 * protected access.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**PersistentStoreConnectionRuntimeTable entry.
 */
public class PersistentStoreConnectionRuntimeEntry extends BaseTableEntry
{


	/** PersistentStoreConnectionRuntimeIndex variable declared as String */
	protected String persistentStoreConnectionRuntimeIndex = "persistentStoreConnectionRuntimeIndex";

	/** PersistentStoreConnectionRuntimeObjectName variable declared as String */
	protected String persistentStoreConnectionRuntimeObjectName = "persistentStoreConnectionRuntimeObjectName";

	/** PersistentStoreConnectionRuntimeType variable declared as String */
	protected String persistentStoreConnectionRuntimeType = "persistentStoreConnectionRuntimeType";

	/** PersistentStoreConnectionRuntimeName variable declared as String */
	protected String persistentStoreConnectionRuntimeName = "persistentStoreConnectionRuntimeName";

	/** PersistentStoreConnectionRuntimeParent variable declared as String */
	protected String persistentStoreConnectionRuntimeParent = "persistentStoreConnectionRuntimeParent";

	/** PersistentStoreConnectionRuntimeCreateCount variable declared as Integer */
	protected Integer persistentStoreConnectionRuntimeCreateCount = new Integer( 1 );

	/** PersistentStoreConnectionRuntimeReadCount variable declared as Integer */
	protected Integer persistentStoreConnectionRuntimeReadCount = new Integer( 1 );

	/** PersistentStoreConnectionRuntimeUpdateCount variable declared as Integer */
	protected Integer persistentStoreConnectionRuntimeUpdateCount = new Integer( 1 );

	/** PersistentStoreConnectionRuntimeDeleteCount variable declared as Integer */
	protected Integer persistentStoreConnectionRuntimeDeleteCount = new Integer( 1 );

	/** PersistentStoreConnectionRuntimeObjectCount variable declared as Integer */
	protected Integer persistentStoreConnectionRuntimeObjectCount = new Integer( 1 );

	private BEA_WEBLOGIC_MIB agentName;

	public PersistentStoreConnectionRuntimeEntry()
	{
	}

	public void setAgentRef(BEA_WEBLOGIC_MIB a)
	{
		agentName = a;
	}

	/**PersistentStoreConnectionRuntimeIndex : returns String
	 */
	public String getPersistentStoreConnectionRuntimeIndex()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		// The value is shortened, not rejected; a value set through the setter is at most 16
		// characters long, so only the default or a directly assigned value gets cut.
		if ( persistentStoreConnectionRuntimeIndex.length() > 16 )
			return persistentStoreConnectionRuntimeIndex.substring( 0, 16 );
		return persistentStoreConnectionRuntimeIndex;
	}


	/**PersistentStoreConnectionRuntimeIndex : sets a String value to PersistentStoreConnectionRuntimeIndex
	 */
	public void setPersistentStoreConnectionRuntimeIndex( SnmpVar value )
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		// A value of the wrong type is reported as a general error, not as a bad value.
		if ( !( value instanceof SnmpString ) )
			AgentUtil.throwGenErr();

		String str = (String) value.getVarObject();
		if ( str == null )
			AgentUtil.throwBadValue();
		// The accepted lengths are 1 to 16, which match the getter's limit; an empty string or a
		// 17-character string is rejected, and the old value is kept.
		if ( ( str.length() < 1 ) || ( str.length() > 16 ) )
			AgentUtil.throwBadValue();
		persistentStoreConnectionRuntimeIndex = str;
	}

	/**PersistentStoreConnectionRuntimeObjectName : returns String
	 */
	public String getPersistentStoreConnectionRuntimeObjectName()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		// Values longer than 256 characters are cut to their first 256; the parent getter below
		// uses the same limit.
		if ( persistentStoreConnectionRuntimeObjectName.length() > 256 )
			return persistentStoreConnectionRuntimeObjectName.substring( 0, 256 );
		return persistentStoreConnectionRuntimeObjectName;
	}


	/**PersistentStoreConnectionRuntimeType : returns String
	 */
	public String getPersistentStoreConnectionRuntimeType()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		// Values longer than 64 characters are cut to their first 64, the same limit the name
		// getter uses.
		if ( persistentStoreConnectionRuntimeType.length() > 64 )
			return persistentStoreConnectionRuntimeType.substring( 0, 64 );
		return persistentStoreConnectionRuntimeType;
	}


	/**PersistentStoreConnectionRuntimeName : returns String
	 */
	public String getPersistentStoreConnectionRuntimeName()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		if ( persistentStoreConnectionRuntimeName.length() > 64 )
			return persistentStoreConnectionRuntimeName.substring( 0, 64 );
		return persistentStoreConnectionRuntimeName;
	}


	/**PersistentStoreConnectionRuntimeParent : returns String
	 */
	public String getPersistentStoreConnectionRuntimeParent()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		if ( persistentStoreConnectionRuntimeParent.length() > 256 )
			return persistentStoreConnectionRuntimeParent.substring( 0, 256 );
		return persistentStoreConnectionRuntimeParent;
	}


	/**PersistentStoreConnectionRuntimeCreateCount : returns Integer
	 */
	public Integer getPersistentStoreConnectionRuntimeCreateCount()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		// Returns the stored Integer object itself; the counter getters never convert or bound
		// their values.
		return persistentStoreConnectionRuntimeCreateCount;
	}


	/**PersistentStoreConnectionRuntimeReadCount : returns Integer
	 */
	public Integer getPersistentStoreConnectionRuntimeReadCount()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		return persistentStoreConnectionRuntimeReadCount;
	}


	/**PersistentStoreConnectionRuntimeUpdateCount : returns Integer
	 */
	public Integer getPersistentStoreConnectionRuntimeUpdateCount()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		return persistentStoreConnectionRuntimeUpdateCount;
	}


	/**PersistentStoreConnectionRuntimeDeleteCount : returns Integer
	 */
	public Integer getPersistentStoreConnectionRuntimeDeleteCount()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		return persistentStoreConnectionRuntimeDeleteCount;
	}


	/**PersistentStoreConnectionRuntimeObjectCount : returns Integer
	 */
	public Integer getPersistentStoreConnectionRuntimeObjectCount()
	throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{
		return persistentStoreConnectionRuntimeObjectCount;
	}


}
