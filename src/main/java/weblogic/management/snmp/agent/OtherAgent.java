/*
 * Holds the port, OID, community and timeout that describe an external agent; all are set once in
 * the constructor and read through getters.
 */
package weblogic.management.snmp.agent;

//-------------------------------------------------------------------------------------
//-- Этот класс представляет внешнего агента.
//-------------------------------------------------------------------------------------
final class OtherAgent
{
	private int agentPort;
	private String agentOID;
	private String agentCommunity;
	private long agentTimeout;


	//-------------------------------------------------------------------------------------
	//-- Конструктор.
	//-------------------------------------------------------------------------------------
	public OtherAgent( int port, String oid, String community, long timeout  )
	{
		//------------------------------------------------------------------
		//-- Настраиваем данные взаимодействия
		//------------------------------------------------------------------
		agentOID = oid;
		// Values are stored exactly as given: nothing checks the port or timeout range, and
		// nothing checks the strings for null.
		agentPort = port;
		agentCommunity = community;
		agentTimeout = timeout;
	}


	//-------------------------------------------------------------------------------------
	//-- Вернуть OID внешнего агента
	//-------------------------------------------------------------------------------------
	public String getOID()
	{
		// The class has no setters, so after construction each getter returns the value that was
		// passed to the constructor.
		return agentOID;
	}


	//-------------------------------------------------------------------------------------
	//-- Вернуть Port внешнего агента
	//-------------------------------------------------------------------------------------
	public int getPort()
	{
		return agentPort;
	}


	//-------------------------------------------------------------------------------------
	//-- Вернуть Timeout для связи с внешним агентом
	//-------------------------------------------------------------------------------------
	public long getTimeout()
	{
		return agentTimeout;
	}


	//-------------------------------------------------------------------------------------
	//-- Вернуть Community внешнего агента
	//-------------------------------------------------------------------------------------
	public String getCommunity()
	{
		return agentCommunity;
	}

}
