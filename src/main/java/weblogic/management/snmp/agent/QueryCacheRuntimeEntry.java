/*
 * Holds one row of a query-cache runtime table in protected fields. String columns are cut to
 * fixed maximum lengths when read, and count columns are returned as stored. The index column is
 * the only one with a setter, and it checks the SNMP type and the length before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class QueryCacheRuntimeEntry extends BaseTableEntry
{

	/**
	 * String fields start out as their own column names and counts start at 1, so a new entry
	 * answers every getter with a non-null value.
	 */
	protected String queryCacheRuntimeIndex = "queryCacheRuntimeIndex";

	protected String queryCacheRuntimeObjectName = "queryCacheRuntimeObjectName";

	protected String queryCacheRuntimeType = "queryCacheRuntimeType";

	protected String queryCacheRuntimeName = "queryCacheRuntimeName";

	protected String queryCacheRuntimeParent = "queryCacheRuntimeParent";

	protected Integer queryCacheRuntimeTotalCachedQueriesCount = new Integer(1);

	protected Integer queryCacheRuntimeCacheAccessCount = new Integer(1);

	protected Integer queryCacheRuntimeCacheHitCount = new Integer(1);

	protected Integer queryCacheRuntimeTotalCacheMissCount = new Integer(1);

	protected Integer queryCacheRuntimeCacheMissByTimeoutCount = new Integer(1);

	protected Integer queryCacheRuntimeCacheMissByBeanEvictionCount = new Integer(
			1);

	protected Integer queryCacheRuntimeCacheMissByRelatedQueryMissCount = new Integer(
			1);

	protected Integer queryCacheRuntimeCacheMissByDependentQueryMissCount = new Integer(
			1);

	private BEA_WEBLOGIC_MIB agentName;

	public void setAgentRef(BEA_WEBLOGIC_MIB agentRef)
	{
		agentName = agentRef;
	}

	/**
	 * Returns at most 16 characters, the same upper limit that setQueryCacheRuntimeIndex enforces;
	 * a 20-character stored value comes back as its first 16 characters.
	 */
	public String getQueryCacheRuntimeIndex() throws AgentSnmpException
	{

		if (queryCacheRuntimeIndex.length() > 16)
		{
			return queryCacheRuntimeIndex.substring(0, 16);
		}
		return queryCacheRuntimeIndex;
	}

	/**
	 * Checks run in order: a value that isn't an SnmpString gives GenErr; a null string, an empty
	 * string or one longer than 16 characters gives BadValue. Only a value that passes all of
	 * these is stored.
	 */
	public void setQueryCacheRuntimeIndex(SnmpVar value)
			throws AgentSnmpException
	{
		if (!(value instanceof SnmpString))
			AgentUtil.throwGenErr();

		String val = (String) value.getVarObject();
		if (val == null)
			AgentUtil.throwBadValue();

		if (val.length() < 1 || val.length() > 16)
			AgentUtil.throwBadValue();

		this.queryCacheRuntimeIndex = val;
	}

	/**
	 * Object name and parent are cut to 256 characters; type and name are cut to 64.
	 */
	public String getQueryCacheRuntimeObjectName() throws AgentSnmpException
	{

		if (queryCacheRuntimeObjectName.length() > 256)
		{
			return queryCacheRuntimeObjectName.substring(0, 256);
		}
		return queryCacheRuntimeObjectName;
	}

	public String getQueryCacheRuntimeType() throws AgentSnmpException
	{

		if (queryCacheRuntimeType.length() > 64)
		{
			return queryCacheRuntimeType.substring(0, 64);
		}
		return queryCacheRuntimeType;
	}

	public String getQueryCacheRuntimeName() throws AgentSnmpException
	{

		if (queryCacheRuntimeName.length() > 64)
		{
			return queryCacheRuntimeName.substring(0, 64);
		}
		return queryCacheRuntimeName;
	}

	public String getQueryCacheRuntimeParent() throws AgentSnmpException
	{

		if (queryCacheRuntimeParent.length() > 256)
		{
			return queryCacheRuntimeParent.substring(0, 256);
		}
		return queryCacheRuntimeParent;
	}

	/**
	 * Count getters return the stored Integer as it is, with no range check or copy.
	 */
	public Integer getQueryCacheRuntimeTotalCachedQueriesCount()
			throws AgentSnmpException
	{
		return queryCacheRuntimeTotalCachedQueriesCount;
	}

	public Integer getQueryCacheRuntimeCacheAccessCount()
			throws AgentSnmpException
	{
		return queryCacheRuntimeCacheAccessCount;
	}

	public Integer getQueryCacheRuntimeCacheHitCount() throws AgentSnmpException
	{
		return queryCacheRuntimeCacheHitCount;
	}

	public Integer getQueryCacheRuntimeTotalCacheMissCount()
			throws AgentSnmpException
	{
		return queryCacheRuntimeTotalCacheMissCount;
	}

	public Integer getQueryCacheRuntimeCacheMissByTimeoutCount()
			throws AgentSnmpException
	{
		return queryCacheRuntimeCacheMissByTimeoutCount;
	}

	public Integer getQueryCacheRuntimeCacheMissByBeanEvictionCount()
			throws AgentSnmpException
	{
		return queryCacheRuntimeCacheMissByBeanEvictionCount;
	}

	public Integer getQueryCacheRuntimeCacheMissByRelatedQueryMissCount()
			throws AgentSnmpException
	{
		return queryCacheRuntimeCacheMissByRelatedQueryMissCount;
	}

	public Integer getQueryCacheRuntimeCacheMissByDependentQueryMissCount()
			throws AgentSnmpException
	{
		return queryCacheRuntimeCacheMissByDependentQueryMissCount;
	}

	
}
