/*
 * Maps MBean type names, matched without regard to case, to a MIB table handler class name and the
 * case-sensitive MBean type. Both strings are packed into one value, "handler ; Type", in a static
 * Hashtable keyed by the lower-case type. The constructor fills that table on the first instance
 * only, and every later instance shares those entries. Each lookup method lower-cases the name it
 * is given, fetches the packed value and splits it at its first semicolon, taking either the left
 * part or the right part. An instance must exist before a lookup or printKeys is called, because
 * the table field stays null until then. getMBeans does not use the table and returns a fixed pair
 * of type names.
 */
package weblogic.management.snmp.agent;

import java.util.Enumeration;
import java.util.Hashtable;

//----------------------------------------------------------------------
//                                 MBeanTable
//----------------------------------------------------------------------

/**
 * 	Mapping between MBean type and MIB table handler class name.
 */

public final class MBeanTable
{
    /**
     * Shared by every instance and null until the first constructor call creates and fills it; the
     * lookup methods and printKeys dereference it directly, so calling them before any
     * construction throws NullPointerException.
     */
    private static Hashtable	mbeantable = null;

    /**
     * Builds the shared table on first use; constructing more instances afterwards costs nothing
     * and leaves existing entries untouched.
     */
    public MBeanTable( )
    { 
	// The null check limits population to one pass: a second `new MBeanTable()` sees the table
	// already set and skips every put below.
	if( null == mbeantable ) {
	  mbeantable = new Hashtable( );
	
	  // key: lower-case mbean type; value: "<handler class name> ; <case-sensitive mbean type>"
	  mbeantable.put( "application", "ApplicationTable ; Application" );
	  // Keys are all lower case so they line up with the `toLowerCase()` done in both lookups; a
	  // key added with any capital letter could never be found.
	  mbeantable.put( "applicationruntime", "ApplicationRuntimeTable ; ApplicationRuntime" );
	  mbeantable.put( "basetable", "BaseTableTable ; BaseTable" );
	  mbeantable.put( "bridgedestination", "BridgeDestinationTable ; BridgeDestination" );
	  mbeantable.put( "cluster", "ClusterTable ; Cluster" );
	  mbeantable.put( "clusterruntime", "ClusterRuntimeTable ; ClusterRuntime" );
	  mbeantable.put( "connectorconnectionpoolruntime", "ConnectorConnectionPoolRuntimeTable ; ConnectorConnectionPoolRuntime" );
	  mbeantable.put( "connectorconnectionruntime", "ConnectorConnectionRuntimeTable ; ConnectorConnectionRuntime" );
	  mbeantable.put( "connectorserviceruntime", "ConnectorServiceRuntimeTable ; ConnectorServiceRuntime" );
	  mbeantable.put( "deploymentruntime", "DeploymentRuntimeTable ; DeploymentRuntime" );
	  mbeantable.put( "deploymenttaskruntime", "DeploymentTaskRuntimeTable ; DeploymentTaskRuntime" );
	  mbeantable.put( "domain", "DomainTable ; Domain" );
	  mbeantable.put( "domainruntime", "DomainRuntimeTable ; DomainRuntime" );
	  // The two halves of a value are cased independently (handler "EjbCacheRuntimeTable", type
	  // "EJBCacheRuntime"), so neither can be derived from the other or from the key; both must be
	  // spelled out in each entry.
	  mbeantable.put( "ejbcacheruntime", "EjbCacheRuntimeTable ; EJBCacheRuntime" );
	  mbeantable.put( "ejbcomponent", "EjbComponentTable ; EJBComponent" );
	  mbeantable.put( "ejbcomponentruntime", "EjbComponentRuntimeTable ; EJBComponentRuntime" );
	  mbeantable.put( "ejblockingruntime", "EjbLockingRuntimeTable ; EJBLockingRuntime" );
	  mbeantable.put( "ejbpoolruntime", "EjbPoolRuntimeTable ; EJBPoolRuntime" );
	  mbeantable.put( "ejbtransactionruntime", "EjbTransactionRuntimeTable ; EJBTransactionRuntime" );
	  mbeantable.put( "entitycachecumulativeruntime", "EntityCacheCumulativeRuntimeTable ; EntityCacheCumulativeRuntime" );
	  mbeantable.put( "entitycacheruntime", "EntityCacheRuntimeTable ; EntityCacheRuntime" );
	  mbeantable.put( "executequeue", "ExecuteQueueTable ; ExecuteQueue" );
	  mbeantable.put( "executequeueruntime", "ExecuteQueueRuntimeTable ; ExecuteQueueRuntime" );
	  mbeantable.put( "jmsdurablesubscriberruntime", "JMSDurableSubscriberRuntimeTable ; JMSDurableSubscriberRuntime" );
	  mbeantable.put( "jdbcconnectionpool", "JdbcConnectionPoolTable ; JDBCConnectionPool" );
	  mbeantable.put( "jdbcconnectionpoolruntime", "JdbcConnectionPoolRuntimeTable ; JDBCConnectionPoolRuntime" );
	  mbeantable.put( "jdbcdatasource", "JdbcDataSourceTable ; JDBCDataSource" );
	  mbeantable.put( "jdbcmultipool", "JdbcMultiPoolTable ; JDBCMultiPool" );
	  mbeantable.put( "jdbctxdatasource", "JdbcTxDataSourceTable ; JDBCTxDataSource" );
	  mbeantable.put( "jmsconnectionconsumer", "JmsConnectionConsumerTable ; JMSConnectionConsumer" );
	  mbeantable.put( "jmsconnectionfactory", "JmsConnectionFactoryTable ; JMSConnectionFactory" );
	  mbeantable.put( "jmsconnectionruntime", "JmsConnectionRuntimeTable ; JMSConnectionRuntime" );
	  mbeantable.put( "jmsconsumerruntime", "JmsConsumerRuntimeTable ; JMSConsumerRuntime" );
	  mbeantable.put( "jmsdestinationkey", "JmsDestinationKeyTable ; JMSDestinationKey" );
	  mbeantable.put( "jmsdestinationruntime", "JmsDestinationRuntimeTable ; JMSDestinationRuntime" );
	  mbeantable.put( "jmsfilestore", "JmsFileStoreTable ; JMSFileStore" );
	  mbeantable.put( "jmsjdbcstore", "JmsJDBCStoreTable ; JMSJDBCStore" );
	  mbeantable.put( "jmsproducerruntime", "JmsProducerRuntimeTable ; JMSProducerRuntime" );
	  mbeantable.put( "jmsqueue", "JmsQueueTable ; JMSQueue" );
	  mbeantable.put( "jmsruntime", "JmsRuntimeTable ; JMSRuntime" );
	  mbeantable.put( "jmsserver", "JmsServerTable ; JMSServer" );
	  mbeantable.put( "jmsserverruntime", "JmsServerRuntimeTable ; JMSServerRuntime" );
	  mbeantable.put( "jmssessionpool", "JmsSessionPoolTable ; JMSSessionPool" );
	  mbeantable.put( "jmssessionpoolruntime", "JmsSessionPoolRuntimeTable ; JMSSessionPoolRuntime" );
	  mbeantable.put( "jmssessionruntime", "JmsSessionRuntimeTable ; JMSSessionRuntime" );
	  mbeantable.put( "jmstopic", "JmsTopicTable ; JMSTopic" );
	  mbeantable.put( "joltconnectionpoolruntime", "JoltConnectionPoolRuntimeTable ; JoltConnectionPoolRuntime" );
	  mbeantable.put( "joltconnectionruntime", "JoltConnectionRuntimeTable ; JoltConnectionRuntime" );
	  mbeantable.put( "joltconnectionserviceruntime", "JoltConnectionServiceRuntimeTable ; JoltConnectionServiceRuntime" );
	  mbeantable.put( "jta", "JtaTable ; JTA" );
	  mbeantable.put( "jtarecoveryruntime", "JtaRecoveryRuntimeTable ; JTARecoveryRuntime" );
	  mbeantable.put( "jtaruntime", "JtaRuntimeTable ; JTARuntime" );
	  mbeantable.put( "jvmruntime", "JvmRuntimeTable ; JVMRuntime" );
	  mbeantable.put( "logbroadcasterruntime", "LogBroadcasterRuntimeTable ; LogBroadcasterRuntime" );
	  mbeantable.put( "log", "LogTable ; Log" );
	  mbeantable.put( "messagingbridge", "MessagingBridgeTable ; MessagingBridge" );
	  mbeantable.put( "messagedrivenejbruntime", "MessageDrivenEjbRuntimeTable ; MessageDrivenEJBRuntime" );
	  mbeantable.put( "server", "ServerTable ; Server" );
	  mbeantable.put( "serverlifecycleruntime", "ServerLifeCycleRuntimeTable ; ServerLifeCycleRuntime" );
	  mbeantable.put( "serverruntime", "ServerRuntimeTable ; ServerRuntime" );
	  mbeantable.put( "serversecurityruntime", "ServerSecurityRuntimeTable ; ServerSecurityRuntime" );
	  mbeantable.put( "servletruntime", "ServletRuntimeTable ; ServletRuntime" );
	  mbeantable.put( "servletsessionruntime", "ServletSessionRuntimeTable ; ServletSessionRuntime" );
	  mbeantable.put( "startupclass", "StartupClassTable ; StartupClass" );
	  mbeantable.put( "taskruntime", "TaskRuntimeTable ; TaskRuntime" );
	  mbeantable.put( "transactionnameruntime", "TransactionNameRuntimeTable ; TransactionNameRuntime" );
	  mbeantable.put( "transactionresourceruntime", "TransactionResourceRuntimeTable ; TransactionResourceRuntime" );
	  mbeantable.put( "virtualhost", "VirtualHostTable ; VirtualHost" );
	  mbeantable.put( "webappcomponent", "WebAppComponentTable ; WebAppComponent" );
	  mbeantable.put( "webappcomponentruntime", "WebAppComponentRuntimeTable ; WebAppComponentRuntime" );
	  mbeantable.put( "webserver", "WebServerTable ; WebServer" );
	  mbeantable.put( "webserverruntime", "WebServerRuntimeTable ; WebServerRuntime" );
	  mbeantable.put( "wlecconnectionpool", "WlecConnectionPoolTable ; WLECConnectionPool" );
	  mbeantable.put( "wlecconnectionpoolruntime", "WlecConnectionPoolRuntimeTable ; WLECConnectionPoolRuntime" );
	  mbeantable.put( "wlecconnectionruntime", "WlecConnectionRuntimeTable ; WLECConnectionRuntime" );
	  mbeantable.put( "wlecconnectionserviceruntime", "WlecConnectionServiceRuntimeTable ; WLECConnectionServiceRuntime" );
	  mbeantable.put( "xmlentitycache", "XmlEntityCacheTable ; XMLEntityCache" );
	  mbeantable.put( "xmlentityspecregistry", "XmlEntitySpecRegistryTable ; XMLEntitySpecRegistry" );
	  mbeantable.put( "xmlparserselectregistry", "XmlParserSelectRegistryTable ; XMLParserSelectRegistry" );
	  // The case-sensitive half need not be the key re-cased: a lookup of "XmlRegistry" lowers to
	  // "xmlregistry" and getCaseSensitiveMbeanType returns "XMLRegistryEntry".
	  mbeantable.put( "xmlregistry", "XmlRegistryTable ; XMLRegistryEntry" );
	  mbeantable.put( "ejbcontainer", "EjbContainerTable ; EJBContainer" );
	  mbeantable.put( "jmsdestcommon", "JmsDestCommonTable ; JMSDestCommon" );
	  mbeantable.put( "kernel", "KernelTable ; Kernel" );
	  mbeantable.put( "machine", "MachineTable ; Machine" );
	  mbeantable.put( "security", "SecurityTable ; Security" );
	  mbeantable.put( "serverstart", "ServerStartTable ; ServerStart" );
	  mbeantable.put( "com", "ComTable ; COM" );
	  mbeantable.put( "iiop", "IiopTable ; IIOP" );
	  mbeantable.put( "jdbcdatasourcefactory", "JdbcDataSourceFactoryTable ; JDBCDataSourceFactory" );
	  mbeantable.put( "jmsbridgedestination", "JmsBridgeDestinationTable ; JMSBridgeDestination" );
	  mbeantable.put( "jmsvirtualdestination", "JmsVirtualDestinationTable ; JMSVirtualDestination" );
	  mbeantable.put( "networkchannel", "NetworkChannelTable ; NetworkChannel" );
	  mbeantable.put( "networkaccesspoint", "NetworkAccessPointTable ; NetworkAccessPoint" );
	  mbeantable.put( "wtctbridgeglobal", "WtctBridgeGlobalTable ; WTCtBridgeGlobal" );
	  mbeantable.put( "wtcexport", "WtcExportTable ; WTCExport" );
	  mbeantable.put( "wtcimport", "WtcImportTable ; WTCImport" );
	  mbeantable.put( "wtclocaltuxdom", "WtcLocalTuxDomTable ; WTCLocalTuxDom" );
	  mbeantable.put( "wtcremotetuxdom", "WtcRemoteTuxDomTable ; WTCRemoteTuxDom" );
	  mbeantable.put( "wtctbridgeredirect", "WtctBridgeRedirectTable ; WTCtBridgeRedirect" );
	  mbeantable.put( "jmspooledconnectionruntime", "JmsPooledConnectionRuntimeTable ; JMSPooledConnectionRuntime" );
	  mbeantable.put( "jrockitruntime", "JrockitRuntimeTable ; JRockitRuntime" );
	  mbeantable.put( "messagingbridgeruntime", "MessagingBridgeRuntimeTable ; MessagingBridgeRuntime" );
	  mbeantable.put( "nonxaresourceruntime", "NonXAResourceRuntimeTable ; NonXAResourceRuntime" );
	  mbeantable.put( "bridgedestinationcommon", "BridgeDestinationCommonTable ; BridgeDestinationCommon" );
	  mbeantable.put( "foreignjmsconnectionfactory", "ForeignJMSConnectionFactoryTable ; ForeignJMSConnectionFactory" );
	  mbeantable.put( "foreignjmsdestination", "ForeignJMSDestinationTable ; ForeignJMSDestination" );
	  mbeantable.put( "foreignjmsserver", "ForeignJMSServerTable ; ForeignJMSServer" );
	  mbeantable.put( "jmsdistributeddestination", "JmsDistributedDestinationTable ; JMSDistributedDestination" );
	  mbeantable.put( "jmsdistributeddestinationmember", "JmsDistributedDestinationMemberTable ; JMSDistributedDestinationMember" );
	  mbeantable.put( "jmstemplate", "JmsTemplateTable ; JMSTemplate" );
	  mbeantable.put( "rmcfactory", "RmcFactoryTable ; RMCFactory" );
	  mbeantable.put( "snmpagent", "SnmpAgentTable ; SNMPAgent" );
	  mbeantable.put( "ssl", "SslTable ; SSL" );
	  mbeantable.put( "wsreliabledeliverypolicy", "WsReliableDeliveryPolicyTable ; WSReliableDeliveryPolicy" );
	  mbeantable.put( "wtcpassword", "WtcPasswordTable ; WTCPassword" );
	  mbeantable.put( "wtcresources", "WtcResourcesTable ; WTCResources" );
	  // Spacing around the semicolon varies from here on (for example "Table ;Type" with no space
	  // after it); this is harmless because both lookup methods trim whatever side they return.
	  mbeantable.put( "connectorcomponentruntime","ConnectorComponentRuntimeTable ; ConnectorComponentRuntime");
	  mbeantable.put( "connectorinboundruntime","ConnectorInboundRuntimeTable ; ConnectorInboundRuntime");
	  mbeantable.put( "ejbtimerruntime","EjbTimerRuntimeTable ;EJBTimerRuntime");
	  mbeantable.put( "interceptioncomponentruntime", "InterceptionComponentRuntimeTable ;InterceptionComponentRuntime");
	  // The stored type is returned exactly as written, so
	  // getCaseSensitiveMbeanType("jdbcdatasourceruntime") yields "JDBCDatasourceRuntime" with a
	  // lower-case "source".
	  mbeantable.put( "jdbcdatasourceruntime","JdbcDatasourceRuntimeTable ;JDBCDatasourceRuntime");
	  mbeantable.put( "jmscomponentruntime", "JmsComponentRuntimeTable ;JMSComponentRuntime");
	  mbeantable.put( "libraryruntime","LibraryRuntimeTable ;LibraryRuntime");
	  mbeantable.put( "manreplicationruntime", "MANReplicationRuntimeTable ;MANReplicationRuntime");
	  mbeantable.put( "maxthreadsconstraintruntime", "MaxThreadsConstraintRuntimeTable ;MaxThreadsConstraintRuntime");
	  mbeantable.put( "minthreadsconstraintruntime","MinThreadsConstraintRuntimeTable ;MinThreadsConstraintRuntime");
	  mbeantable.put( "persistentstoreconnectionruntime","PersistentStoreConnectionRuntimeTable ; PersistentStoreConnectionRuntime");
	  mbeantable.put( "persistentstoreruntime", "PersistentStoreRuntimeTable ; PersistentStoreRuntime");
	  mbeantable.put( "querycacheruntime","QueryCacheRuntimeTable ; QueryCacheRuntime");
	  mbeantable.put( "requestclassruntime","RequestClassRuntimeTable ; RequestClassRuntime");
	  mbeantable.put( "safagentruntime","SafAgentRuntimeTable ; SAFAgentRuntime");
	  mbeantable.put( "safconversationruntime","SafConversationRuntimeTable ; SAFConversationRuntime");
	  mbeantable.put( "safremoteendpointruntime","SafRemoteEndpointRuntimeTable ; SAFRemoteEndpointRuntime");
	  mbeantable.put( "serverchannelruntime","ServerChannelRuntimeTable ; ServerChannelRuntime");
	  mbeantable.put( "threadpoolruntime", "ThreadPoolRuntimeTable ; ThreadPoolRuntime");
	  mbeantable.put( "userlockoutmanagerruntime","UserLockoutManagerruntimeTable ; UserLockoutManagerRuntime");
	  mbeantable.put( "wanreplicationruntime", "WanreplicationRuntimeTable ; WANReplicationRuntime");
	  mbeantable.put( "wldfdbstorearchiveruntime", "WLDFDbStoreArchiveRuntimeTable ; WLDFDbstoreArchiveRuntime");
	  mbeantable.put( "wldffilearchiveruntime","WLDFFileArchiveRuntimeTable ; WLDFFileArchiveRuntime");
	  mbeantable.put( "wldfharvesterruntime","WLDFHarvesterRuntimeTable ; WLDFHarvesterRuntime");
	  mbeantable.put( "wldfinstrumentationruntime","WLDFInstrumentationRuntimeTable ; WLDFInstrumentationRuntime");
	  mbeantable.put( "wldfwatchnotificationruntime","WLDFWatchNotificationRuntimeTable ; WLDFWatchNotificationRuntime");
	  mbeantable.put( "wldfwlstorearchiveruntime","WLDFWlstoreArchiveRuntimeTable ; WLDFWlstoreArchiveRuntime");
	  mbeantable.put( "workmanagerruntime","WorkManagerRuntimeTable ; WorkManagerRuntime");

	}

    }//ctor

    /**
     * 	Given a (case-insensitive) mbean name, return the MIB oid table handler class name
     *  for that type.  If not found, return null.
     */
    public String getHandlerClassName( String mbeanname ){
	// Held as Object because the raw Hashtable returns Object; it is cast to String before
	// splitting.
	Object	v = null;
	int	loc = 0;
	// A null name returns null at once instead of reaching `toLowerCase()`, which would throw.
	if( null == mbeanname ) return null; else {
	    // Lower-casing makes "ServerRuntime", "serverruntime" and "SERVERRUNTIME" all hit the key
	    // "serverruntime"; a name with no entry returns null.
	    v = mbeantable.get( mbeanname.toLowerCase( ) ); if( null == v ) return null;
	    // Splits at the first semicolon only. A value lacking one yields null rather than a
	    // partial name; every value put in the constructor contains a semicolon, so this branch is
	    // reached only by entries added some other way.
	    loc = ((String)v).indexOf( ';' ); if( -1 == loc ) return null;
	    // Worked example for "server": the value "ServerTable ; Server" has its semicolon at index
	    // 12, substring(0, 12) is "ServerTable " with a trailing space, and trim gives
	    // "ServerTable".
	    return ((String)v).substring( 0, loc ).trim( );
	}
    }//getHandlerClassName

    /**
     * 	Given a (case-insensitive) mbean name, return the case-sensitive mbean type
     *  name.  If not found, return null.
     */
    public String getCaseSensitiveMbeanType( String mbeanname ){
	// Uses the same lookup and split as getHandlerClassName; only the side of the semicolon that
	// is returned differs.
	Object	v = null;
	int	loc = 0;
	// A null name returns null without calling `toLowerCase()`.
	if( null == mbeanname ) return null; else {
	    // Uses the same lower-cased key as getHandlerClassName, so any spelling of the name that
	    // finds a handler also finds its type.
	    v = mbeantable.get( mbeanname.toLowerCase( ) ); if( null == v ) return null;
	    // A value with no semicolon returns null here too, so the two lookups always agree on
	    // whether a name is known.
	    loc = ((String)v).indexOf( ';' ); if( -1 == loc ) return null;
	    // Takes everything after the semicolon up to the end. For "ServerTable ; Server" that is "
	    // Server", trimmed to "Server"; for "EjbTimerRuntimeTable ;EJBTimerRuntime" the text
	    // already starts at 'E' and trim changes nothing.
	    return ((String)v).substring( loc + 1, ((String)v).length( ) ).trim( );
	}
    }//getCaseSensitiveMbeanType

    /**
     * Prints each packed "handler ; Type" value on its own line, not the lower-case keys, so its
     * output shows both halves of every mapping.
     */
    public void printKeys( ) {
      // `elements()` walks the values in Hashtable's internal bucket order, which differs from the
      // order of the puts in the constructor, so the output is unsorted.
      Enumeration e = mbeantable.elements( );
      while( e.hasMoreElements( ) ) {
	// Writes straight to standard output, one entry per call, with no header or count.
	System.out.println( e.nextElement( ) );
      }
    }

    /**
     * This is static and independent of mbeantable, so it works without constructing an instance.
     * The array has length 2, and both indexes 0 and 1 are assigned here.
     */
    public static String [] getMBeans() {
      // A new array is built on each call, so a caller that changes its contents does not alter
      // what later callers receive.
      String mbeans[] = new String[2];
      // "Domain" and "DomainRuntime" match the case-sensitive types stored under the keys "domain"
      // and "domainruntime", so each can be passed straight to the instance lookups.
      mbeans[0] = "Domain";
      mbeans[1] = "DomainRuntime";
      // Returns the fixed pair whether or not any MBeanTable instance has been constructed.
      return mbeans;
    }

    
}//MBeanTable

//eof
