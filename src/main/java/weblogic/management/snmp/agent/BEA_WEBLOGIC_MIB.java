/*
 * Builds an SNMP agent on top of Bea_SnmpAgent and starts it. It applies the port, version, debug
 * level and community from AgentParamOptions, then connects request-table handlers, proxies to
 * other agents and an optional interpreted MIB to one shared PduRequestHandler. Start-up always
 * runs initProxies before initBEA_WEBLOGIC_MIB. The options constructor does this on the caller's
 * thread, and the argv constructor does it on a background thread, so the initialized flag,
 * guarded by this object's monitor, tells callers when start-up has finished. initBEA_WEBLOGIC_MIB
 * calls initSnmpExtensionNodes, which fills the handler fields the accessors return, and then
 * initInterpretedAgent. The sendwls methods wrap one varbind in a trap event stamped with
 * agentListener's uptime and pass it to the SnmpTrapService, and initSubAgent rebuilds the
 * handlers on a new request handler and trap service.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.mibs.agent.InterprettedAgent;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentRuntimeException;
import com.adventnet.snmp.snmp2.agent.PduRequestHandler;
import com.adventnet.snmp.snmp2.agent.PropertyRegistrationListener;
import com.adventnet.snmp.snmp2.agent.SnmpProxy;
import com.adventnet.snmp.snmp2.agent.SnmpTrapService;
import com.adventnet.snmp.snmp2.agent.TrapRequestEvent;
import com.adventnet.utils.agent.AgentParamOptions;
import com.adventnet.utils.agent.utils_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.TooManyListenersException;
import java.util.Vector;

import weblogic.management.snmp.SNMPLogger;
import weblogic.t3.srvr.SetUIDRendezvous;

/**
 * Implements Runnable so the argv constructor can hand this object straight to a Thread whose run
 * performs start-up. The field initializer agentListener = this compiles only because the
 * Bea_SnmpAgent hierarchy makes this object a PropertyRegistrationListener.
 */
public class BEA_WEBLOGIC_MIB extends Bea_SnmpAgent implements Runnable
{
     /**
      * Names the MIB modules that initInterpretedAgent loads. It is static, so one value serves
      * every instance, and it is read at start-up, so it must be assigned before a constructor
      * runs. A null value skips the interpreted agent, and so does the string "na". Nothing in
      * this class assigns it.
      */
     protected static String userDefinedMib;
     /**
      * Static list of OtherAgent entries that initProxies reads, making one SnmpProxy per entry.
      * While it is null, no proxies are made. Because initProxies runs only during start-up,
      * entries added after a constructor has run are never proxied by that instance.
      */
     protected static Vector agentList = null;

     /**
      * Supplies the uptime stamped on every trap that the sendwls methods build. It starts as this
      * agent itself and changes only through setPropertyRegistrationListener.
      */
     PropertyRegistrationListener agentListener = this;
     /**
      * Copied into the sub-agent flag of every trap event. It is false until
      * setPropertyRegistrationListener copies the value from the listener it is given, and it is
      * not refreshed when that listener's own state changes later.
      */
     boolean windowsSubAgent = false;

     /**
      * The single request handler that the base agent, the trap service, each table handler, each
      * proxy and the interpreted agent register with. initSubAgent replaces it with a new
      * instance, and objects registered with the old instance stay registered there.
      */
     PduRequestHandler hdlr = new PduRequestHandler();
     /**
      * Trap service that the sendwls methods send through and getTrapService returns. It is built
      * with the object, and initSubAgent replaces it with a new instance.
      */
     SnmpTrapService trapListener = new SnmpTrapService();
     /**
      * Holds the port, SNMP version, debug level and community read by initBEA_WEBLOGIC_MIB. A
      * constructor sets it before any start-up step runs.
      */
     private AgentParamOptions agentOptions = null;
     /**
      * Becomes true only as the last step of initBEA_WEBLOGIC_MIB. It is written inside a
      * synchronized block on this object and read by the synchronized isInitialized, so a reader
      * on another thread sees the write once it happens.
      */
     private boolean initialized = false;
     /**
      * Stored by setSubAgent. Setting it starts nothing by itself; initSubAgent is a separate
      * call.
      */
     private boolean subAgent = false;

    /**
     * Each handler field below stays null until initSnmpExtensionNodes constructs it with this
     * agent and registers it with the current hdlr. The fields are assigned in the same order they
     * are declared here, and each later call to initSnmpExtensionNodes, including the one from
     * initSubAgent, overwrites them with new objects.
     */
    private ExperimentalRequestHandler experimentalListener = null;
    private TrapVarsRequestHandler trapVarsListener = null;
    private AlsbTrapVarsRequestHandler alsbTrapVarsListener = null;
    private ApplicationRuntimeTableRequestHandler applicationRuntimeTableListener = null;
    private ClusterRuntimeTableRequestHandler clusterRuntimeTableListener = null;
    private DeploymentRuntimeTableRequestHandler deploymentRuntimeTableListener = null;
    private DeploymentTaskRuntimeTableRequestHandler deploymentTaskRuntimeTableListener = null;
    private DomainRuntimeTableRequestHandler domainRuntimeTableListener = null;
    private EjbCacheRuntimeTableRequestHandler ejbCacheRuntimeTableListener = null;
    private EjbComponentRuntimeTableRequestHandler ejbComponentRuntimeTableListener = null;
    private EjbLockingRuntimeTableRequestHandler ejbLockingRuntimeTableListener = null;
    private EjbPoolRuntimeTableRequestHandler ejbPoolRuntimeTableListener = null;
    private EjbTransactionRuntimeTableRequestHandler ejbTransactionRuntimeTableListener = null;
    private EntityCacheCumulativeRuntimeTableRequestHandler entityCacheCumulativeRuntimeTableListener = null;
    private EntityCacheCurrentStateRuntimeTableRequestHandler entityCacheCurrentStateRuntimeTableListener = null;
    private EntityCacheRuntimeTableRequestHandler entityCacheRuntimeTableListener = null;
    private ExecuteQueueRuntimeTableRequestHandler executeQueueRuntimeTableListener = null;
    private JdbcConnectionPoolRuntimeTableRequestHandler jdbcConnectionPoolRuntimeTableListener = null;
    private JmsConnectionRuntimeTableRequestHandler jmsConnectionRuntimeTableListener = null;
    private JmsConsumerRuntimeTableRequestHandler jmsConsumerRuntimeTableListener = null;
    private JmsDestinationRuntimeTableRequestHandler jmsDestinationRuntimeTableListener = null;
    private JmsProducerRuntimeTableRequestHandler jmsProducerRuntimeTableListener = null;
    private JmsRuntimeTableRequestHandler jmsRuntimeTableListener = null;
    private JmsServerRuntimeTableRequestHandler jmsServerRuntimeTableListener = null;
    private JmsSessionPoolRuntimeTableRequestHandler jmsSessionPoolRuntimeTableListener = null;
    private JmsSessionRuntimeTableRequestHandler jmsSessionRuntimeTableListener = null;
    private JoltConnectionPoolRuntimeTableRequestHandler joltConnectionPoolRuntimeTableListener = null;
    private JoltConnectionRuntimeTableRequestHandler joltConnectionRuntimeTableListener = null;
    private JoltConnectionServiceRuntimeTableRequestHandler joltConnectionServiceRuntimeTableListener = null;
    private JtaRuntimeTableRequestHandler jtaRuntimeTableListener = null;
    private JtaRecoveryRuntimeTableRequestHandler jtaRecoveryRuntimeTableListener = null;
    private JvmRuntimeTableRequestHandler jvmRuntimeTableListener = null;
    private LogBroadcasterRuntimeTableRequestHandler logBroadcasterRuntimeTableListener = null;
    private MessageDrivenEJBRuntimeTableRequestHandler messageDrivenEJBRuntimeTableListener = null;
    private ServerRuntimeTableRequestHandler serverRuntimeTableListener = null;
    private ServerLifeCycleRuntimeTableRequestHandler serverLifeCycleRuntimeTableListener = null;
    private ServerSecurityRuntimeTableRequestHandler serverSecurityRuntimeTableListener = null;
    private ServletRuntimeTableRequestHandler servletRuntimeTableListener = null;
    private ServletSessionRuntimeTableRequestHandler servletSessionRuntimeTableListener = null;
    private TaskRuntimeTableRequestHandler taskRuntimeTableListener = null;
    private TransactionNameRuntimeTableRequestHandler transactionNameRuntimeTableListener = null;
    private TransactionResourceRuntimeTableRequestHandler transactionResourceRuntimeTableListener = null;
    private WebAppComponentRuntimeTableRequestHandler webAppComponentRuntimeTableListener = null;
    private WebServerRuntimeTableRequestHandler webServerRuntimeTableListener = null;
    private WlecConnectionPoolRuntimeTableRequestHandler wlecConnectionPoolRuntimeTableListener = null;
    private WlecConnectionRuntimeTableRequestHandler wlecConnectionRuntimeTableListener = null;
    private WlecConnectionServiceRuntimeTableRequestHandler wlecConnectionServiceRuntimeTableListener = null;
    private ConnectorConnectionRuntimeTableRequestHandler connectorConnectionRuntimeTableListener = null;
    private ConnectorConnectionPoolRuntimeTableRequestHandler connectorConnectionPoolRuntimeTableListener = null;
    private ConnectorServiceRuntimeTableRequestHandler connectorServiceRuntimeTableListener = null;
    private JMSDurableSubscriberRuntimeTableRequestHandler jMSDurableSubscriberRuntimeTableListener = null;
    private ApplicationTableRequestHandler applicationTableListener = null;
    private ClusterTableRequestHandler clusterTableListener = null;
    private ComTableRequestHandler comTableListener = null;
    private DomainTableRequestHandler domainTableListener = null;
    private EjbComponentTableRequestHandler ejbComponentTableListener = null;
    private EjbContainerTableRequestHandler ejbContainerTableListener = null;
    private ExecuteQueueTableRequestHandler executeQueueTableListener = null;
    private IiopTableRequestHandler iiopTableListener = null;
    private JdbcConnectionPoolTableRequestHandler jdbcConnectionPoolTableListener = null;
    private JdbcDataSourceTableRequestHandler jdbcDataSourceTableListener = null;
    private JdbcDataSourceFactoryTableRequestHandler jdbcDataSourceFactoryTableListener = null;
    private JdbcMultiPoolTableRequestHandler jdbcMultiPoolTableListener = null;
    private JdbcTxDataSourceTableRequestHandler jdbcTxDataSourceTableListener = null;
    private JmsBridgeDestinationTableRequestHandler jmsBridgeDestinationTableListener = null;
    private JmsConnectionConsumerTableRequestHandler jmsConnectionConsumerTableListener = null;
    private JmsConnectionFactoryTableRequestHandler jmsConnectionFactoryTableListener = null;
    private JmsDestCommonTableRequestHandler jmsDestCommonTableListener = null;
    private JmsDestinationTableRequestHandler jmsDestinationTableListener = null;
    private JmsDestinationKeyTableRequestHandler jmsDestinationKeyTableListener = null;
    private JmsDistributedQueueTableRequestHandler jmsDistributedQueueTableListener = null;
    private JmsFileStoreTableRequestHandler jmsFileStoreTableListener = null;
    private JmsJDBCStoreTableRequestHandler jmsJDBCStoreTableListener = null;
    private JmsQueueTableRequestHandler jmsQueueTableListener = null;
    private JmsServerTableRequestHandler jmsServerTableListener = null;
    private JmsSessionPoolTableRequestHandler jmsSessionPoolTableListener = null;
    private JmsTopicTableRequestHandler jmsTopicTableListener = null;
    private JmsVirtualDestinationTableRequestHandler jmsVirtualDestinationTableListener = null;
    private JtaTableRequestHandler jtaTableListener = null;
    private KernelTableRequestHandler kernelTableListener = null;
    private LogTableRequestHandler logTableListener = null;
    private NetworkChannelTableRequestHandler networkChannelTableListener = null;
    private NetworkAccessPointTableRequestHandler networkAccessPointTableListener = null;
    private NodeManagerTableRequestHandler nodeManagerTableListener = null;
    private SecurityTableRequestHandler securityTableListener = null;
    private ServerTableRequestHandler serverTableListener = null;
    private ServerStartTableRequestHandler serverStartTableListener = null;
    private StartupClassTableRequestHandler startupClassTableListener = null;
    private WebAppComponentTableRequestHandler webAppComponentTableListener = null;
    private WebServerTableRequestHandler webServerTableListener = null;
    private WlecConnectionPoolTableRequestHandler wlecConnectionPoolTableListener = null;
    private BridgeDestinationTableRequestHandler bridgeDestinationTableListener = null;
    private MessagingBridgeTableRequestHandler messagingBridgeTableListener = null;
    private VirtualHostTableRequestHandler virtualHostTableListener = null;
    private XmlEntityCacheTableRequestHandler xmlEntityCacheTableListener = null;
    private XmlEntitySpecRegistryTableRequestHandler xmlEntitySpecRegistryTableListener = null;
    private XmlParserSelectRegistryTableRequestHandler xmlParserSelectRegistryTableListener = null;
    private XmlRegistryTableRequestHandler xmlRegistryTableListener = null;
    private WtctBridgeGlobalTableRequestHandler wtctBridgeGlobalTableListener = null;
    private WtcExportTableRequestHandler wtcExportTableListener = null;
    private WtcImportTableRequestHandler wtcImportTableListener = null;
    private WtcLocalTuxDomTableRequestHandler wtcLocalTuxDomTableListener = null;
    private WtcRemoteTuxDomTableRequestHandler wtcRemoteTuxDomTableListener = null;
    private WtctBridgeRedirectTableRequestHandler wtctBridgeRedirectTableListener = null;
    private JmsPooledConnectionRuntimeTableRequestHandler jmsPooledConnectionRuntimeTableListener = null;
    private JrockitRuntimeTableRequestHandler jrockitRuntimeTableListener = null;
    private MessagingBridgeRuntimeTableRequestHandler messagingBridgeRuntimeTableListener = null;
    private NonXAResourceRuntimeTableRequestHandler nonXAResourceRuntimeTableListener = null;
    private BridgeDestinationCommonTableRequestHandler bridgeDestinationCommonTableListener = null;
    private ForeignJMSConnectionFactoryTableRequestHandler foreignJMSConnectionFactoryTableListener = null;
    private ForeignJMSDestinationTableRequestHandler foreignJMSDestinationTableListener = null;
    private ForeignJMSServerTableRequestHandler foreignJMSServerTableListener = null;
    private JmsDistributedDestinationTableRequestHandler jmsDistributedDestinationTableListener = null;
    private JmsDistributedDestinationMemberTableRequestHandler jmsDistributedDestinationMemberTableListener = null;
    private JmsTemplateTableRequestHandler jmsTemplateTableListener = null;
    private RmcFactoryTableRequestHandler rmcFactoryTableListener = null;
    private SnmpAgentTableRequestHandler snmpAgentTableListener = null;
    private SslTableRequestHandler sslTableListener = null;
    private WsReliableDeliveryPolicyTableRequestHandler wsReliableDeliveryPolicyTableListener = null;
    private WtcPasswordTableRequestHandler wtcPasswordTableListener = null;
    private WtcResourcesTableRequestHandler wtcResourcesTableListener = null;
    private ConnectorComponentRuntimeTableRequestHandler connectorComponentRuntimeTableListener = null;
    private ConnectorInboundRuntimeTableRequestHandler connectorInboundRuntimeTableListener = null;
    private EjbTimerRuntimeTableRequestHandler ejbTimerRuntimeTableListener = null;
    private InterceptionComponentRuntimeTableRequestHandler interceptionComponentRuntimeTableListener = null;
    private JdbcDataSourceRuntimeTableRequestHandler jdbcDatasourceRuntimeTableListener = null;
    private JmsComponentRuntimeTableRequestHandler jmsComponentRuntimeTableListener = null;
    private LibraryRuntimeTableRequestHandler libraryRuntimeTableListener = null;
    private MachineTableRequestHandler machineTableListener = null;
    private MANReplicationRuntimeTableRequestHandler manReplicationRuntimeTableListener = null;
    private MaxThreadsConstraintRuntimeTableRequestHandler maxThreadsConstraintRuntimeTableListener = null;
    private MinThreadsConstraintRuntimeTableRequestHandler minThreadsConstraintRuntimeTableListener = null;
    private PersistentStoreConnectionRuntimeTableRequestHandler persistentStoreConnectionRuntimeTableListener = null;
    private PersistentStoreRuntimeTableRequestHandler persistentStoreRuntimeTableListener = null;
    private QueryCacheRuntimeTableRequestHandler queryCacheRuntimeTableListener = null;
    private RequestClassRuntimeTableRequestHandler requestClassRuntimeTableListener = null;
    private SafAgentRuntimeTableRequestHandler safAgentRuntimeTableListener = null;
    private SafConversationRuntimeTableRequestHandler safConversationRuntimeTableListener = null;
    private SafRemoteEndpointRuntimeTableRequestHandler safRemoteEndpointRuntimeTableListener = null;
    private ServerChannelRuntimeTableRequestHandler serverChannelRuntimeTableListener = null;
    private ThreadPoolRuntimeTableRequestHandler threadPoolRuntimeTableListener = null;
    private UserLockoutManagerRuntimeTableRequestHandler userLockoutManagerRuntimeTableListener = null;
    private WanreplicationRuntimeTableRequestHandler wanReplicationRuntimeTableListener = null;
    private WLDFDbStoreArchiveRuntimeTableRequestHandler wldfDbstoreArchiveRuntimeTableListener = null;
    private WLDFFileArchiveRuntimeTableRequestHandler wldfFileArchiveRuntimeTableListener = null;
    private WLDFHarvesterRuntimeTableRequestHandler wldfHarvesterRuntimeTableListener = null;
    private WLDFInstrumentationRuntimeTableRequestHandler wldfInstrumentationRuntimeTableListener = null;
    private WLDFWatchNotificationRuntimeTableRequestHandler wldfWatchNotificationRuntimeTableListener = null;
    private WLDFWlstoreArchiveRuntimeTableRequestHandler wldfWlstoreArchiveRuntimeTableListener = null;
    private WorkManagerRuntimeTableRequestHandler workManagerRuntimeTableListener = null;
 
     

     /**
      * Returns before start-up has finished. It parses argv into agentOptions and starts a thread
      * named "SNMP MIB Initializer Thread" whose run calls initProxies and then
      * initBEA_WEBLOGIC_MIB. Callers must therefore check isInitialized before they rely on the
      * handler accessors or the community settings. A thread waiting on this object is woken by
      * the notify issued when the flag is set.
      */
     public BEA_WEBLOGIC_MIB(String[] argv)
    {
        agentOptions = new AgentParamOptions(argv);
         // agentOptions is assigned first because the thread reads it through
         // initBEA_WEBLOGIC_MIB. If the thread started before that assignment, it could read a
         // null agentOptions.
         new Thread(this, "SNMP MIB Initializer Thread").start();
        
    }

    /**
     * Performs the whole start-up on the caller's thread, in the same order as run but without the
     * SetUIDRendezvous.doPrivileged wrapper. Once the constructor returns normally, isInitialized
     * is true. If an exception escapes from the handler or interpreted-agent steps, the flag stays
     * false.
     */
    public BEA_WEBLOGIC_MIB(AgentParamOptions options)
    {
        agentOptions=options; 
        // Proxies are created and registered with hdlr before the agent session is restarted and
        // before the table handlers exist, which matches the order used by run.
        initProxies();
        initBEA_WEBLOGIC_MIB();
    }

    /**
     * Delegates to the options constructor with an AgentParamOptions built with no arguments, so
     * that class's defaults decide the port, version, debug level and community. Start-up is
     * synchronous here as well.
     */
    public BEA_WEBLOGIC_MIB()
    {
        this(new AgentParamOptions());  
    }

    /**
     * Only constructs the agent from the command-line arguments. main returns at once, while
     * start-up continues on the initializer thread, which, being started from the main thread, is
     * not a daemon thread.
     */
    public static void main(String[] argv)
    {
        new BEA_WEBLOGIC_MIB(argv);
    }

    //------------------------------------------------------------
    //  Request handler accessors
    //------------------------------------------------------------
    

    public ExperimentalRequestHandler getExperimental()
    {
        // This accessor and every one below return the field as it stands, without building
        // anything. The result is null before initSnmpExtensionNodes has run, which with the argv
        // constructor means until the initializer thread reaches that step. After initSubAgent, a
        // reference obtained earlier still points at the replaced handler.
        return experimentalListener;
    }
    public TrapVarsRequestHandler getTrapVars()
    {
        return trapVarsListener;
    }
    /**
     * The method name starts with a lowercase a, unlike its neighbours, so callers must use
     * getalsbTrapVars exactly as spelled.
     */
    public AlsbTrapVarsRequestHandler getalsbTrapVars()
    {
        return alsbTrapVarsListener;
    }
    public ApplicationRuntimeTableRequestHandler getApplicationRuntimeTable()
    {
        return applicationRuntimeTableListener;
    }
    public ClusterRuntimeTableRequestHandler getClusterRuntimeTable()
    {
        return clusterRuntimeTableListener;
    }
    public DeploymentRuntimeTableRequestHandler getDeploymentRuntimeTable()
    {
        return deploymentRuntimeTableListener;
    }
    public DeploymentTaskRuntimeTableRequestHandler getDeploymentTaskRuntimeTable()
    {
        return deploymentTaskRuntimeTableListener;
    }
    public DomainRuntimeTableRequestHandler getDomainRuntimeTable()
    {
        return domainRuntimeTableListener;
    }
    public EjbCacheRuntimeTableRequestHandler getEjbCacheRuntimeTable()
    {
        return ejbCacheRuntimeTableListener;
    }
    public EjbComponentRuntimeTableRequestHandler getEjbComponentRuntimeTable()
    {
        return ejbComponentRuntimeTableListener;
    }
    public EjbLockingRuntimeTableRequestHandler getEjbLockingRuntimeTable()
    {
        return ejbLockingRuntimeTableListener;
    }
    public EjbPoolRuntimeTableRequestHandler getEjbPoolRuntimeTable()
    {
        return ejbPoolRuntimeTableListener;
    }
    public EjbTransactionRuntimeTableRequestHandler getEjbTransactionRuntimeTable()
    {
        return ejbTransactionRuntimeTableListener;
    }
    public EntityCacheCumulativeRuntimeTableRequestHandler getEntityCacheCumulativeRuntimeTable()
    {
        return entityCacheCumulativeRuntimeTableListener;
    }
    public EntityCacheCurrentStateRuntimeTableRequestHandler getEntityCacheCurrentStateRuntimeTable()
    {
        return entityCacheCurrentStateRuntimeTableListener;
    }
    public EntityCacheRuntimeTableRequestHandler getEntityCacheRuntimeTable()
    {
        return entityCacheRuntimeTableListener;
    }
    public ExecuteQueueRuntimeTableRequestHandler getExecuteQueueRuntimeTable()
    {
        return executeQueueRuntimeTableListener;
    }
    public JdbcConnectionPoolRuntimeTableRequestHandler getJdbcConnectionPoolRuntimeTable()
    {
        return jdbcConnectionPoolRuntimeTableListener;
    }
    public JmsConnectionRuntimeTableRequestHandler getJmsConnectionRuntimeTable()
    {
        return jmsConnectionRuntimeTableListener;
    }
    public JmsConsumerRuntimeTableRequestHandler getJmsConsumerRuntimeTable()
    {
        return jmsConsumerRuntimeTableListener;
    }
    public JmsDestinationRuntimeTableRequestHandler getJmsDestinationRuntimeTable()
    {
        return jmsDestinationRuntimeTableListener;
    }
    public JmsProducerRuntimeTableRequestHandler getJmsProducerRuntimeTable()
    {
        return jmsProducerRuntimeTableListener;
    }
    public JmsRuntimeTableRequestHandler getJmsRuntimeTable()
    {
        return jmsRuntimeTableListener;
    }
    public JmsServerRuntimeTableRequestHandler getJmsServerRuntimeTable()
    {
        return jmsServerRuntimeTableListener;
    }
    public JmsSessionPoolRuntimeTableRequestHandler getJmsSessionPoolRuntimeTable()
    {
        return jmsSessionPoolRuntimeTableListener;
    }
    public JmsSessionRuntimeTableRequestHandler getJmsSessionRuntimeTable()
    {
        return jmsSessionRuntimeTableListener;
    }
    public JoltConnectionPoolRuntimeTableRequestHandler getJoltConnectionPoolRuntimeTable()
    {
        return joltConnectionPoolRuntimeTableListener;
    }
    public JoltConnectionRuntimeTableRequestHandler getJoltConnectionRuntimeTable()
    {
        return joltConnectionRuntimeTableListener;
    }
    public JoltConnectionServiceRuntimeTableRequestHandler getJoltConnectionServiceRuntimeTable()
    {
        return joltConnectionServiceRuntimeTableListener;
    }
    public JtaRuntimeTableRequestHandler getJtaRuntimeTable()
    {
        return jtaRuntimeTableListener;
    }
    public JtaRecoveryRuntimeTableRequestHandler getJtaRecoveryRuntimeTable()
    {
        return jtaRecoveryRuntimeTableListener;
    }
    public JvmRuntimeTableRequestHandler getJvmRuntimeTable()
    {
        return jvmRuntimeTableListener;
    }
    public LogBroadcasterRuntimeTableRequestHandler getLogBroadcasterRuntimeTable()
    {
        return logBroadcasterRuntimeTableListener;
    }
    public MessageDrivenEJBRuntimeTableRequestHandler getMessageDrivenEJBRuntimeTable()
    {
        return messageDrivenEJBRuntimeTableListener;
    }
    public ServerRuntimeTableRequestHandler getServerRuntimeTable()
    {
        // Like every accessor here, it can return null while the argv constructor's thread is
        // still running, so callers on other threads should check isInitialized first.
        return serverRuntimeTableListener;
    }
    public ServerLifeCycleRuntimeTableRequestHandler getServerLifeCycleRuntimeTable()
    {
        return serverLifeCycleRuntimeTableListener;
    }
    public ServerSecurityRuntimeTableRequestHandler getServerSecurityRuntimeTable()
    {
        return serverSecurityRuntimeTableListener;
    }
    public ServletRuntimeTableRequestHandler getServletRuntimeTable()
    {
        return servletRuntimeTableListener;
    }
    public ServletSessionRuntimeTableRequestHandler getServletSessionRuntimeTable()
    {
        return servletSessionRuntimeTableListener;
    }
    public TaskRuntimeTableRequestHandler getTaskRuntimeTable()
    {
        return taskRuntimeTableListener;
    }
    public TransactionNameRuntimeTableRequestHandler getTransactionNameRuntimeTable()
    {
        return transactionNameRuntimeTableListener;
    }
    public TransactionResourceRuntimeTableRequestHandler getTransactionResourceRuntimeTable()
    {
        return transactionResourceRuntimeTableListener;
    }
    public WebAppComponentRuntimeTableRequestHandler getWebAppComponentRuntimeTable()
    {
        return webAppComponentRuntimeTableListener;
    }
    public WebServerRuntimeTableRequestHandler getWebServerRuntimeTable()
    {
        return webServerRuntimeTableListener;
    }
    public WlecConnectionPoolRuntimeTableRequestHandler getWlecConnectionPoolRuntimeTable()
    {
        return wlecConnectionPoolRuntimeTableListener;
    }
    public WlecConnectionRuntimeTableRequestHandler getWlecConnectionRuntimeTable()
    {
        return wlecConnectionRuntimeTableListener;
    }
    public WlecConnectionServiceRuntimeTableRequestHandler getWlecConnectionServiceRuntimeTable()
    {
        return wlecConnectionServiceRuntimeTableListener;
    }
    public ConnectorConnectionRuntimeTableRequestHandler getConnectorConnectionRuntimeTable()
    {
        return connectorConnectionRuntimeTableListener;
    }
    public ConnectorConnectionPoolRuntimeTableRequestHandler getConnectorConnectionPoolRuntimeTable()
    {
        return connectorConnectionPoolRuntimeTableListener;
    }
    public ConnectorServiceRuntimeTableRequestHandler getConnectorServiceRuntimeTable()
    {
        return connectorServiceRuntimeTableListener;
    }
    public JMSDurableSubscriberRuntimeTableRequestHandler getJMSDurableSubscriberRuntimeTable()
    {
        // The field and the method keep the capitalised JMS prefix, unlike the Jms spelling used
        // by most other JMS handlers here, so searches must use this exact spelling.
        return jMSDurableSubscriberRuntimeTableListener;
    }
    public ApplicationTableRequestHandler getApplicationTable()
    {
        // The accessors from here through getWlecConnectionPoolTable return handlers whose type
        // names have no Runtime part, in the same relative order in which initSnmpExtensionNodes
        // builds them.
        return applicationTableListener;
    }
    public ClusterTableRequestHandler getClusterTable()
    {
        return clusterTableListener;
    }
    public ComTableRequestHandler getComTable()
    {
        return comTableListener;
    }
    public DomainTableRequestHandler getDomainTable()
    {
        return domainTableListener;
    }
    public EjbComponentTableRequestHandler getEjbComponentTable()
    {
        return ejbComponentTableListener;
    }
    public EjbContainerTableRequestHandler getEjbContainerTable()
    {
        return ejbContainerTableListener;
    }
    public ExecuteQueueTableRequestHandler getExecuteQueueTable()
    {
        return executeQueueTableListener;
    }
    public IiopTableRequestHandler getIiopTable()
    {
        return iiopTableListener;
    }
    public JdbcConnectionPoolTableRequestHandler getJdbcConnectionPoolTable()
    {
        return jdbcConnectionPoolTableListener;
    }
    public JdbcDataSourceTableRequestHandler getJdbcDataSourceTable()
    {
        return jdbcDataSourceTableListener;
    }
    public JdbcDataSourceFactoryTableRequestHandler getJdbcDataSourceFactoryTable()
    {
        return jdbcDataSourceFactoryTableListener;
    }
    public JdbcMultiPoolTableRequestHandler getJdbcMultiPoolTable()
    {
        return jdbcMultiPoolTableListener;
    }
    public JdbcTxDataSourceTableRequestHandler getJdbcTxDataSourceTable()
    {
        return jdbcTxDataSourceTableListener;
    }
    public JmsBridgeDestinationTableRequestHandler getJmsBridgeDestinationTable()
    {
        return jmsBridgeDestinationTableListener;
    }
    public JmsConnectionConsumerTableRequestHandler getJmsConnectionConsumerTable()
    {
        return jmsConnectionConsumerTableListener;
    }
    public JmsConnectionFactoryTableRequestHandler getJmsConnectionFactoryTable()
    {
        return jmsConnectionFactoryTableListener;
    }
    public JmsDestCommonTableRequestHandler getJmsDestCommonTable()
    {
        return jmsDestCommonTableListener;
    }
    public JmsDestinationTableRequestHandler getJmsDestinationTable()
    {
        return jmsDestinationTableListener;
    }
    public JmsDestinationKeyTableRequestHandler getJmsDestinationKeyTable()
    {
        return jmsDestinationKeyTableListener;
    }
    public JmsDistributedQueueTableRequestHandler getJmsDistributedQueueTable()
    {
        return jmsDistributedQueueTableListener;
    }
    public JmsFileStoreTableRequestHandler getJmsFileStoreTable()
    {
        return jmsFileStoreTableListener;
    }
    public JmsJDBCStoreTableRequestHandler getJmsJDBCStoreTable()
    {
        return jmsJDBCStoreTableListener;
    }
    public JmsQueueTableRequestHandler getJmsQueueTable()
    {
        return jmsQueueTableListener;
    }
    public JmsServerTableRequestHandler getJmsServerTable()
    {
        return jmsServerTableListener;
    }
    public JmsSessionPoolTableRequestHandler getJmsSessionPoolTable()
    {
        return jmsSessionPoolTableListener;
    }
    public JmsTopicTableRequestHandler getJmsTopicTable()
    {
        return jmsTopicTableListener;
    }
    public JmsVirtualDestinationTableRequestHandler getJmsVirtualDestinationTable()
    {
        return jmsVirtualDestinationTableListener;
    }
    public JtaTableRequestHandler getJtaTable()
    {
        return jtaTableListener;
    }
    public KernelTableRequestHandler getKernelTable()
    {
        return kernelTableListener;
    }
    public LogTableRequestHandler getLogTable()
    {
        return logTableListener;
    }
    public NetworkChannelTableRequestHandler getNetworkChannelTable()
    {
        return networkChannelTableListener;
    }
    public NetworkAccessPointTableRequestHandler getNetworkAccessPointTable()
    {
        return networkAccessPointTableListener;
    }
    public NodeManagerTableRequestHandler getNodeManagerTable()
    {
        return nodeManagerTableListener;
    }
    public SecurityTableRequestHandler getSecurityTable()
    {
        return securityTableListener;
    }
    public ServerTableRequestHandler getServerTable()
    {
        return serverTableListener;
    }
    public ServerStartTableRequestHandler getServerStartTable()
    {
        return serverStartTableListener;
    }
    public StartupClassTableRequestHandler getStartupClassTable()
    {
        return startupClassTableListener;
    }
    public WebAppComponentTableRequestHandler getWebAppComponentTable()
    {
        return webAppComponentTableListener;
    }
    public WebServerTableRequestHandler getWebServerTable()
    {
        return webServerTableListener;
    }
    public WlecConnectionPoolTableRequestHandler getWlecConnectionPoolTable()
    {
        return wlecConnectionPoolTableListener;
    }
    public BridgeDestinationTableRequestHandler getBridgeDestinationTable()
    {
        return bridgeDestinationTableListener;
    }
    public MessagingBridgeTableRequestHandler getMessagingBridgeTable()
    {
        return messagingBridgeTableListener;
    }
    public VirtualHostTableRequestHandler getVirtualHostTable()
    {
        return virtualHostTableListener;
    }
    public XmlEntityCacheTableRequestHandler getXmlEntityCacheTable()
    {
        return xmlEntityCacheTableListener;
    }
    public XmlEntitySpecRegistryTableRequestHandler getXmlEntitySpecRegistryTable()
    {
        return xmlEntitySpecRegistryTableListener;
    }
    public XmlParserSelectRegistryTableRequestHandler getXmlParserSelectRegistryTable()
    {
        return xmlParserSelectRegistryTableListener;
    }
    public XmlRegistryTableRequestHandler getXmlRegistryTable()
    {
        return xmlRegistryTableListener;
    }
    public WtctBridgeGlobalTableRequestHandler getWtctBridgeGlobalTable()
    {
        return wtctBridgeGlobalTableListener;
    }
    public WtcExportTableRequestHandler getWtcExportTable()
    {
        return wtcExportTableListener;
    }
    public WtcImportTableRequestHandler getWtcImportTable()
    {
        return wtcImportTableListener;
    }
    public WtcLocalTuxDomTableRequestHandler getWtcLocalTuxDomTable()
    {
        return wtcLocalTuxDomTableListener;
    }
    public WtcRemoteTuxDomTableRequestHandler getWtcRemoteTuxDomTable()
    {
        return wtcRemoteTuxDomTableListener;
    }
    public WtctBridgeRedirectTableRequestHandler getWtctBridgeRedirectTable()
    {
        return wtctBridgeRedirectTableListener;
    }
    public JmsPooledConnectionRuntimeTableRequestHandler getJmsPooledConnectionRuntimeTable()
    {
        return jmsPooledConnectionRuntimeTableListener;
    }
    public JrockitRuntimeTableRequestHandler getJrockitRuntimeTable()
    {
        return jrockitRuntimeTableListener;
    }
    public MessagingBridgeRuntimeTableRequestHandler getMessagingBridgeRuntimeTable()
    {
        return messagingBridgeRuntimeTableListener;
    }
    public NonXAResourceRuntimeTableRequestHandler getNonXAResourceRuntimeTable()
    {
        return nonXAResourceRuntimeTableListener;
    }
    public BridgeDestinationCommonTableRequestHandler getBridgeDestinationCommonTable()
    {
        return bridgeDestinationCommonTableListener;
    }
    public ForeignJMSConnectionFactoryTableRequestHandler getForeignJMSConnectionFactoryTable()
    {
        return foreignJMSConnectionFactoryTableListener;
    }
    public ForeignJMSDestinationTableRequestHandler getForeignJMSDestinationTable()
    {
        return foreignJMSDestinationTableListener;
    }
    public ForeignJMSServerTableRequestHandler getForeignJMSServerTable()
    {
        return foreignJMSServerTableListener;
    }
    public JmsDistributedDestinationTableRequestHandler getJmsDistributedDestinationTable()
    {
        return jmsDistributedDestinationTableListener;
    }
    public JmsDistributedDestinationMemberTableRequestHandler getJmsDistributedDestinationMemberTable()
    {
        return jmsDistributedDestinationMemberTableListener;
    }
    public JmsTemplateTableRequestHandler getJmsTemplateTable()
    {
        return jmsTemplateTableListener;
    }
    public RmcFactoryTableRequestHandler getRmcFactoryTable()
    {
        return rmcFactoryTableListener;
    }
    public SnmpAgentTableRequestHandler getSnmpAgentTable()
    {
        return snmpAgentTableListener;
    }
    public SslTableRequestHandler getSslTable()
    {
        return sslTableListener;
    }
    public WsReliableDeliveryPolicyTableRequestHandler getWsReliableDeliveryPolicyTable()
    {
        return wsReliableDeliveryPolicyTableListener;
    }
    public WtcPasswordTableRequestHandler getWtcPasswordTable()
    {
        return wtcPasswordTableListener;
    }
    public WtcResourcesTableRequestHandler getWtcResourcesTable()
    {
        return wtcResourcesTableListener;
    }
    public ConnectorComponentRuntimeTableRequestHandler getConnectorComponentRuntimeTable()
    {
        return connectorComponentRuntimeTableListener;
    }
    public ConnectorInboundRuntimeTableRequestHandler getConnectorInboundRuntimeTable()
    {
        return connectorInboundRuntimeTableListener;
    }
    public EjbTimerRuntimeTableRequestHandler getEjbTimerRuntimeTable()
    {
        return ejbTimerRuntimeTableListener;
    }
    public InterceptionComponentRuntimeTableRequestHandler getInterceptionComponentRuntimeTable()
    {
        return interceptionComponentRuntimeTableListener;
    }
    public JdbcDataSourceRuntimeTableRequestHandler getJdbcDataSourceRuntimeTable()
    {
        // Reads jdbcDatasourceRuntimeTableListener, whose field name has a lowercase s in
        // Datasource, unlike the handler type and this accessor.
        return jdbcDatasourceRuntimeTableListener;
    }
    public JmsComponentRuntimeTableRequestHandler getJmsComponentRuntimeTable()
    {
        return jmsComponentRuntimeTableListener;
    }
    public LibraryRuntimeTableRequestHandler getLibraryRuntimeTable()
    {
        return libraryRuntimeTableListener;
    }
    public MachineTableRequestHandler getMachineTable()
    {
        return machineTableListener;
    }
    public MANReplicationRuntimeTableRequestHandler getMANReplicationRuntimeTable()
    {
        // Reads manReplicationRuntimeTableListener, whose field name uses lowercase letters where
        // the type and accessor use MAN.
        return manReplicationRuntimeTableListener;
    }
    public MaxThreadsConstraintRuntimeTableRequestHandler getMaxThreadsConstraintRuntimeTable()
    {
        return maxThreadsConstraintRuntimeTableListener;
    }
    public MinThreadsConstraintRuntimeTableRequestHandler getMinThreadsConstraintRuntimeTable()
    {
        return minThreadsConstraintRuntimeTableListener;
    }
    public PersistentStoreConnectionRuntimeTableRequestHandler getPersistentStoreConnectionRuntimeTable()
    {
        return persistentStoreConnectionRuntimeTableListener;
    }
    public PersistentStoreRuntimeTableRequestHandler getPersistentStoreRuntimeTable()
    {
        return persistentStoreRuntimeTableListener;
    }
    public QueryCacheRuntimeTableRequestHandler getQueryCacheRuntimeTable()
    {
        return queryCacheRuntimeTableListener;
    }
    public RequestClassRuntimeTableRequestHandler getRequestClassRuntimeTable()
    {
        return requestClassRuntimeTableListener;
    }
    public SafAgentRuntimeTableRequestHandler getSafAgentRuntimeTable()
    {
        return safAgentRuntimeTableListener;
    }
    public SafConversationRuntimeTableRequestHandler getSafConversationRuntimeTable()
    {
        return safConversationRuntimeTableListener;
    }
    public SafRemoteEndpointRuntimeTableRequestHandler getSafRemoteEndpointRuntimeTable()
    {
        return safRemoteEndpointRuntimeTableListener;
    }
    public ServerChannelRuntimeTableRequestHandler getServerChannelRuntimeTable()
    {
        return serverChannelRuntimeTableListener;
    }
    public ThreadPoolRuntimeTableRequestHandler getThreadPoolRuntimeTable()
    {
        return threadPoolRuntimeTableListener;
    }
    public UserLockoutManagerRuntimeTableRequestHandler getUserLockoutManagerRuntimeTable()
    {
        return userLockoutManagerRuntimeTableListener;
    }
    public WanreplicationRuntimeTableRequestHandler getWanreplicationRuntimeTable()
    {
        // The accessor spells Wanreplication with a lowercase r, as does its handler type, while
        // the field it returns is wanReplicationRuntimeTableListener.
        return wanReplicationRuntimeTableListener;
    }
    public WLDFDbStoreArchiveRuntimeTableRequestHandler getWLDFDbStoreArchiveRuntimeTable()
    {
        // Reads wldfDbstoreArchiveRuntimeTableListener, whose Dbstore has a lowercase s, unlike
        // DbStore in the handler type and this accessor.
        return wldfDbstoreArchiveRuntimeTableListener;
    }
    public WLDFFileArchiveRuntimeTableRequestHandler getWLDFFileArchiveRuntimeTable()
    {
        return wldfFileArchiveRuntimeTableListener;
    }
    public WLDFHarvesterRuntimeTableRequestHandler getWLDFHarvesterRuntimeTable()
    {
        return wldfHarvesterRuntimeTableListener;
    }
    public WLDFInstrumentationRuntimeTableRequestHandler getWLDFInstrumentationRuntimeTable()
    {
        return wldfInstrumentationRuntimeTableListener;
    }
    public WLDFWatchNotificationRuntimeTableRequestHandler getWLDFWatchNotificationRuntimeTable()
    {
        return wldfWatchNotificationRuntimeTableListener;
    }
    public WLDFWlstoreArchiveRuntimeTableRequestHandler getWLDFWlstoreArchiveRuntimeTable()
    {
        return wldfWlstoreArchiveRuntimeTableListener;
    }
    public WorkManagerRuntimeTableRequestHandler getWorkManagerRuntimeTable()
    {
        return workManagerRuntimeTableListener;
    }

     //------------------------------------------------------------
     //  Utility Methods
     //------------------------------------------------------------

    public SnmpTrapService getTrapService()
    {
        // Returns whichever trap service is current. initSubAgent assigns a new object, so a
        // reference taken before that call keeps pointing at the replaced service.
        return trapListener;
    }

    public void setSubAgent(boolean b)
    {
        // Only records the flag. It does not rebuild anything; initSubAgent must be called
        // separately for that.
        this.subAgent = b;
    }

    /**
     * Makes reg the uptime source for every later trap and copies its Windows sub-agent flag at
     * this moment. A later change inside reg is not seen until this method is called again. reg
     * must not be null, because getWindowsSubAgent is called on it directly.
     */
    public void setPropertyRegistrationListener(PropertyRegistrationListener reg)
    {
        this.agentListener = reg;
        windowsSubAgent = reg.getWindowsSubAgent();
    }

    /**
     * Brings the agent up in a fixed order: port, version and debug level, then a session restart,
     * communities, the PDU listener, trap-service registration, table handlers and the interpreted
     * MIB, and finally the initialized flag with notify. The early steps log their failures and
     * start-up carries on, so the flag can become true even when the port could not be applied.
     */
    public void initBEA_WEBLOGIC_MIB()
    {
        try
        {
         // An AgentRuntimeException from any of these three setters skips the setters after it, so
         // a failed setPort also leaves the version and debug level unapplied. The message printed
         // to standard error names the configured port as possibly in use, and start-up continues.
         super.setPort(agentOptions.getPort());
        super.setSnmpVersion(agentOptions.getVersion());
        super.setDebugLevel(agentOptions.getDebugLevel());
        }
        catch(AgentRuntimeException e)
        {
            System.err.println("SNMP could not be initialized, SNMP port " + agentOptions.getPort() + " may already be in use" );
            e.printStackTrace();
        }
        try
        {
            // Restarts the agent session so the settings above take effect. Any exception is
            // logged at medium debug level as a session that is already open and is otherwise
            // ignored.
            super.restartSnmpAgent();
        }
        catch(Exception ex)
        {
            utils_2.debugPrintMedium("AgentRuntimeExcepion caught :Session Already opened");
        }

        Enumeration names;
        String tempStr_write_community;
        String tempStr_read_community;
        Object snmpMIB;
        Object snmpv3MIB;
        int i = 0;

        // Read and write communities start from the same configured string, so every read
        // community below has an identical write community.
        tempStr_write_community = new String(agentOptions.getCommunity());
        tempStr_read_community = new String(agentOptions.getCommunity());

        // One community per server ("community@server") plus the plain community
        names = ServerMap.getServerNames();
        snmpMIB = null;
        snmpv3MIB = null;

        // One slot per server name plus one for the bare community. For example, community
        // "public" with servers "admin" and "ms1" gives {"public@admin", "public@ms1", "public"}
        // for both reads and writes. getServerNames must not yield more names than getServersNo
        // counts, because slot i after the loop has to exist; if it yields fewer, the slots after
        // the bare community stay null.
        String[] tempWriteCommunities = new String[weblogic.management.snmp.agent.ServerMap.getServersNo()+1];
        String[] tempReadCommunities = new String[weblogic.management.snmp.agent.ServerMap.getServersNo() +1];



            // i counts the names as they are placed, so on exit it equals the number of names the
            // enumeration returned.
            while (names.hasMoreElements())
            {
                String name = (String)names.nextElement();

                // Each server gets the community followed by "@" and the server name, for example
                // "public@ms1".
                String tempWriteCommunity = new String(tempStr_write_community + "@" + name);
                tempWriteCommunities[i] = new String(tempWriteCommunity);

                String tempReadCommunity = new String(tempStr_read_community + "@" + name);
                tempReadCommunities[i] = new String(tempReadCommunity);

                i++;
            }
        // i now equals the number of server names, so the bare community sits directly after the
        // per-server entries. With no server names it takes slot 0.
        tempWriteCommunities[i] = new String(tempStr_write_community);
        tempReadCommunities[i] = new String(tempStr_read_community);
        // The same list contents are passed for both writes and reads, through separate arrays
        // built in step.
        super.setWriteCommunities(tempWriteCommunities);
        super.setReadCommunities(tempReadCommunities);

        try
        {
            // TooManyListenersException is the standard signal of a source that takes a single
            // listener. If it is thrown, hdlr is not attached as this agent's PDU listener; the
            // exception is only logged at medium debug level and start-up continues.
            super.addSnmpPduRequestListener(hdlr);
        }
        catch(TooManyListenersException e)
        {
            utils_2.debugPrintMedium("TooManyListenerException caught");
        }

        try
        {
            // Registers the trap service with hdlr. Any exception is logged at medium debug level
            // and start-up continues without that registration.
            trapListener.addRegistrationListener(hdlr);
        }
        catch(Exception ex)
        {
            utils_2.debugPrintMedium("Exception caught");
        }

        
        // The table handlers and the interpreted MIB are added only after hdlr has been offered to
        // the agent, so they register with the handler that serves requests.
        initSnmpExtensionNodes();
        initInterpretedAgent();
        // The flag is set and notify called under this object's monitor, which wakes one thread
        // waiting on this object. isInitialized takes the same lock, so it reads true from this
        // point on.
        synchronized(this)
        {
            initialized = true;
            notify();
        }
    }

    /**
     * Body of the initializer thread started by the argv constructor. It repeats the synchronous
     * constructor's order: proxies first, then the rest of start-up.
     */
    public void run()
    {     
        // Proxies are set up outside the privileged wrapper; only initBEA_WEBLOGIC_MIB runs
        // through SetUIDRendezvous.doPrivileged.
        initProxies();

        // The anonymous PrivilegedAction only calls initBEA_WEBLOGIC_MIB and returns null, so no
        // result travels back through doPrivileged.
        SetUIDRendezvous.doPrivileged(new PrivilegedAction(){
            public Object run()
            {
                initBEA_WEBLOGIC_MIB();
                return null;
            }
        });
    }

    /**
     * Creates each request handler with this agent and registers it with the hdlr current at the
     * time of the call. Each new object overwrites its field, so accessors switch to the new
     * handlers while the old ones stay registered with whatever handler they joined. An exception
     * from any constructor or registration leaves the fields after it at their earlier values.
     */
    public void initSnmpExtensionNodes()
    {
    // Each pair constructs the handler and stores it in its field before registering it, so the
    // accessor already returns the handler when it joins hdlr.
    experimentalListener = new ExperimentalRequestHandler(this);
    experimentalListener.addRegistrationListener(hdlr);
    trapVarsListener = new TrapVarsRequestHandler(this);
    trapVarsListener.addRegistrationListener(hdlr);
    alsbTrapVarsListener = new AlsbTrapVarsRequestHandler(this);
    alsbTrapVarsListener.addRegistrationListener(hdlr);
    applicationRuntimeTableListener = new ApplicationRuntimeTableRequestHandler(this);
    applicationRuntimeTableListener.addRegistrationListener(hdlr);
    clusterRuntimeTableListener = new ClusterRuntimeTableRequestHandler(this);
    clusterRuntimeTableListener.addRegistrationListener(hdlr);
    deploymentRuntimeTableListener = new DeploymentRuntimeTableRequestHandler(this);
    deploymentRuntimeTableListener.addRegistrationListener(hdlr);
    deploymentTaskRuntimeTableListener = new DeploymentTaskRuntimeTableRequestHandler(this);
    deploymentTaskRuntimeTableListener.addRegistrationListener(hdlr);
    domainRuntimeTableListener = new DomainRuntimeTableRequestHandler(this);
    domainRuntimeTableListener.addRegistrationListener(hdlr);
    ejbCacheRuntimeTableListener = new EjbCacheRuntimeTableRequestHandler(this);
    ejbCacheRuntimeTableListener.addRegistrationListener(hdlr);
    ejbComponentRuntimeTableListener = new EjbComponentRuntimeTableRequestHandler(this);
    ejbComponentRuntimeTableListener.addRegistrationListener(hdlr);
    ejbLockingRuntimeTableListener = new EjbLockingRuntimeTableRequestHandler(this);
    ejbLockingRuntimeTableListener.addRegistrationListener(hdlr);
    ejbPoolRuntimeTableListener = new EjbPoolRuntimeTableRequestHandler(this);
    ejbPoolRuntimeTableListener.addRegistrationListener(hdlr);
    ejbTransactionRuntimeTableListener = new EjbTransactionRuntimeTableRequestHandler(this);
    ejbTransactionRuntimeTableListener.addRegistrationListener(hdlr);
    entityCacheCumulativeRuntimeTableListener = new EntityCacheCumulativeRuntimeTableRequestHandler(this);
    entityCacheCumulativeRuntimeTableListener.addRegistrationListener(hdlr);
    entityCacheCurrentStateRuntimeTableListener = new EntityCacheCurrentStateRuntimeTableRequestHandler(this);
    entityCacheCurrentStateRuntimeTableListener.addRegistrationListener(hdlr);
    entityCacheRuntimeTableListener = new EntityCacheRuntimeTableRequestHandler(this);
    entityCacheRuntimeTableListener.addRegistrationListener(hdlr);
    executeQueueRuntimeTableListener = new ExecuteQueueRuntimeTableRequestHandler(this);
    executeQueueRuntimeTableListener.addRegistrationListener(hdlr);
    jdbcConnectionPoolRuntimeTableListener = new JdbcConnectionPoolRuntimeTableRequestHandler(this);
    jdbcConnectionPoolRuntimeTableListener.addRegistrationListener(hdlr);
    jmsConnectionRuntimeTableListener = new JmsConnectionRuntimeTableRequestHandler(this);
    jmsConnectionRuntimeTableListener.addRegistrationListener(hdlr);
    jmsConsumerRuntimeTableListener = new JmsConsumerRuntimeTableRequestHandler(this);
    jmsConsumerRuntimeTableListener.addRegistrationListener(hdlr);
    jmsDestinationRuntimeTableListener = new JmsDestinationRuntimeTableRequestHandler(this);
    jmsDestinationRuntimeTableListener.addRegistrationListener(hdlr);
    jmsProducerRuntimeTableListener = new JmsProducerRuntimeTableRequestHandler(this);
    jmsProducerRuntimeTableListener.addRegistrationListener(hdlr);
    jmsRuntimeTableListener = new JmsRuntimeTableRequestHandler(this);
    jmsRuntimeTableListener.addRegistrationListener(hdlr);
    jmsServerRuntimeTableListener = new JmsServerRuntimeTableRequestHandler(this);
    jmsServerRuntimeTableListener.addRegistrationListener(hdlr);
    jmsSessionPoolRuntimeTableListener = new JmsSessionPoolRuntimeTableRequestHandler(this);
    jmsSessionPoolRuntimeTableListener.addRegistrationListener(hdlr);
    jmsSessionRuntimeTableListener = new JmsSessionRuntimeTableRequestHandler(this);
    jmsSessionRuntimeTableListener.addRegistrationListener(hdlr);
    joltConnectionPoolRuntimeTableListener = new JoltConnectionPoolRuntimeTableRequestHandler(this);
    joltConnectionPoolRuntimeTableListener.addRegistrationListener(hdlr);
    joltConnectionRuntimeTableListener = new JoltConnectionRuntimeTableRequestHandler(this);
    joltConnectionRuntimeTableListener.addRegistrationListener(hdlr);
    joltConnectionServiceRuntimeTableListener = new JoltConnectionServiceRuntimeTableRequestHandler(this);
    joltConnectionServiceRuntimeTableListener.addRegistrationListener(hdlr);
    jtaRuntimeTableListener = new JtaRuntimeTableRequestHandler(this);
    jtaRuntimeTableListener.addRegistrationListener(hdlr);
    jtaRecoveryRuntimeTableListener = new JtaRecoveryRuntimeTableRequestHandler(this);
    jtaRecoveryRuntimeTableListener.addRegistrationListener(hdlr);
    jvmRuntimeTableListener = new JvmRuntimeTableRequestHandler(this);
    jvmRuntimeTableListener.addRegistrationListener(hdlr);
    logBroadcasterRuntimeTableListener = new LogBroadcasterRuntimeTableRequestHandler(this);
    logBroadcasterRuntimeTableListener.addRegistrationListener(hdlr);
    messageDrivenEJBRuntimeTableListener = new MessageDrivenEJBRuntimeTableRequestHandler(this);
    messageDrivenEJBRuntimeTableListener.addRegistrationListener(hdlr);
    // The server runtime handler is built here, in the middle of the sequence, so during the argv
    // constructor's start-up getServerRuntimeTable can still be null while handlers earlier in the
    // sequence already exist.
    serverRuntimeTableListener = new ServerRuntimeTableRequestHandler(this);
    serverRuntimeTableListener.addRegistrationListener(hdlr);
    serverLifeCycleRuntimeTableListener = new ServerLifeCycleRuntimeTableRequestHandler(this);
    serverLifeCycleRuntimeTableListener.addRegistrationListener(hdlr);
    serverSecurityRuntimeTableListener = new ServerSecurityRuntimeTableRequestHandler(this);
    serverSecurityRuntimeTableListener.addRegistrationListener(hdlr);
    servletRuntimeTableListener = new ServletRuntimeTableRequestHandler(this);
    servletRuntimeTableListener.addRegistrationListener(hdlr);
    servletSessionRuntimeTableListener = new ServletSessionRuntimeTableRequestHandler(this);
    servletSessionRuntimeTableListener.addRegistrationListener(hdlr);
    taskRuntimeTableListener = new TaskRuntimeTableRequestHandler(this);
    taskRuntimeTableListener.addRegistrationListener(hdlr);
    transactionNameRuntimeTableListener = new TransactionNameRuntimeTableRequestHandler(this);
    transactionNameRuntimeTableListener.addRegistrationListener(hdlr);
    transactionResourceRuntimeTableListener = new TransactionResourceRuntimeTableRequestHandler(this);
    transactionResourceRuntimeTableListener.addRegistrationListener(hdlr);
    webAppComponentRuntimeTableListener = new WebAppComponentRuntimeTableRequestHandler(this);
    webAppComponentRuntimeTableListener.addRegistrationListener(hdlr);
    webServerRuntimeTableListener = new WebServerRuntimeTableRequestHandler(this);
    webServerRuntimeTableListener.addRegistrationListener(hdlr);
    wlecConnectionPoolRuntimeTableListener = new WlecConnectionPoolRuntimeTableRequestHandler(this);
    wlecConnectionPoolRuntimeTableListener.addRegistrationListener(hdlr);
    wlecConnectionRuntimeTableListener = new WlecConnectionRuntimeTableRequestHandler(this);
    wlecConnectionRuntimeTableListener.addRegistrationListener(hdlr);
    wlecConnectionServiceRuntimeTableListener = new WlecConnectionServiceRuntimeTableRequestHandler(this);
    wlecConnectionServiceRuntimeTableListener.addRegistrationListener(hdlr);
    connectorConnectionRuntimeTableListener = new ConnectorConnectionRuntimeTableRequestHandler(this);
    connectorConnectionRuntimeTableListener.addRegistrationListener(hdlr);
    connectorConnectionPoolRuntimeTableListener = new ConnectorConnectionPoolRuntimeTableRequestHandler(this);
    connectorConnectionPoolRuntimeTableListener.addRegistrationListener(hdlr);
    connectorServiceRuntimeTableListener = new ConnectorServiceRuntimeTableRequestHandler(this);
    connectorServiceRuntimeTableListener.addRegistrationListener(hdlr);
    jMSDurableSubscriberRuntimeTableListener = new JMSDurableSubscriberRuntimeTableRequestHandler(this);
    jMSDurableSubscriberRuntimeTableListener.addRegistrationListener(hdlr);
    // From here the sequence builds the handlers whose type names have no Runtime part, in the
    // same order as their field declarations.
    applicationTableListener = new ApplicationTableRequestHandler(this);
    applicationTableListener.addRegistrationListener(hdlr);
    clusterTableListener = new ClusterTableRequestHandler(this);
    clusterTableListener.addRegistrationListener(hdlr);
    comTableListener = new ComTableRequestHandler(this);
    comTableListener.addRegistrationListener(hdlr);
    domainTableListener = new DomainTableRequestHandler(this);
    domainTableListener.addRegistrationListener(hdlr);
    ejbComponentTableListener = new EjbComponentTableRequestHandler(this);
    ejbComponentTableListener.addRegistrationListener(hdlr);
    ejbContainerTableListener = new EjbContainerTableRequestHandler(this);
    ejbContainerTableListener.addRegistrationListener(hdlr);
    executeQueueTableListener = new ExecuteQueueTableRequestHandler(this);
    executeQueueTableListener.addRegistrationListener(hdlr);
    iiopTableListener = new IiopTableRequestHandler(this);
    iiopTableListener.addRegistrationListener(hdlr);
    jdbcConnectionPoolTableListener = new JdbcConnectionPoolTableRequestHandler(this);
    jdbcConnectionPoolTableListener.addRegistrationListener(hdlr);
    jdbcDataSourceTableListener = new JdbcDataSourceTableRequestHandler(this);
    jdbcDataSourceTableListener.addRegistrationListener(hdlr);
    jdbcDataSourceFactoryTableListener = new JdbcDataSourceFactoryTableRequestHandler(this);
    jdbcDataSourceFactoryTableListener.addRegistrationListener(hdlr);
    jdbcMultiPoolTableListener = new JdbcMultiPoolTableRequestHandler(this);
    jdbcMultiPoolTableListener.addRegistrationListener(hdlr);
    jdbcTxDataSourceTableListener = new JdbcTxDataSourceTableRequestHandler(this);
    jdbcTxDataSourceTableListener.addRegistrationListener(hdlr);
    jmsBridgeDestinationTableListener = new JmsBridgeDestinationTableRequestHandler(this);
    jmsBridgeDestinationTableListener.addRegistrationListener(hdlr);
    jmsConnectionConsumerTableListener = new JmsConnectionConsumerTableRequestHandler(this);
    jmsConnectionConsumerTableListener.addRegistrationListener(hdlr);
    jmsConnectionFactoryTableListener = new JmsConnectionFactoryTableRequestHandler(this);
    jmsConnectionFactoryTableListener.addRegistrationListener(hdlr);
    jmsDestCommonTableListener = new JmsDestCommonTableRequestHandler(this);
    jmsDestCommonTableListener.addRegistrationListener(hdlr);
    jmsDestinationTableListener = new JmsDestinationTableRequestHandler(this);
    jmsDestinationTableListener.addRegistrationListener(hdlr);
    jmsDestinationKeyTableListener = new JmsDestinationKeyTableRequestHandler(this);
    jmsDestinationKeyTableListener.addRegistrationListener(hdlr);
    jmsDistributedQueueTableListener = new JmsDistributedQueueTableRequestHandler(this);
    jmsDistributedQueueTableListener.addRegistrationListener(hdlr);
    jmsFileStoreTableListener = new JmsFileStoreTableRequestHandler(this);
    jmsFileStoreTableListener.addRegistrationListener(hdlr);
    jmsJDBCStoreTableListener = new JmsJDBCStoreTableRequestHandler(this);
    jmsJDBCStoreTableListener.addRegistrationListener(hdlr);
    jmsQueueTableListener = new JmsQueueTableRequestHandler(this);
    jmsQueueTableListener.addRegistrationListener(hdlr);
    jmsServerTableListener = new JmsServerTableRequestHandler(this);
    jmsServerTableListener.addRegistrationListener(hdlr);
    jmsSessionPoolTableListener = new JmsSessionPoolTableRequestHandler(this);
    jmsSessionPoolTableListener.addRegistrationListener(hdlr);
    jmsTopicTableListener = new JmsTopicTableRequestHandler(this);
    jmsTopicTableListener.addRegistrationListener(hdlr);
    jmsVirtualDestinationTableListener = new JmsVirtualDestinationTableRequestHandler(this);
    jmsVirtualDestinationTableListener.addRegistrationListener(hdlr);
    jtaTableListener = new JtaTableRequestHandler(this);
    jtaTableListener.addRegistrationListener(hdlr);
    kernelTableListener = new KernelTableRequestHandler(this);
    kernelTableListener.addRegistrationListener(hdlr);
    logTableListener = new LogTableRequestHandler(this);
    logTableListener.addRegistrationListener(hdlr);
    networkChannelTableListener = new NetworkChannelTableRequestHandler(this);
    networkChannelTableListener.addRegistrationListener(hdlr);
    networkAccessPointTableListener = new NetworkAccessPointTableRequestHandler(this);
    networkAccessPointTableListener.addRegistrationListener(hdlr);
    nodeManagerTableListener = new NodeManagerTableRequestHandler(this);
    nodeManagerTableListener.addRegistrationListener(hdlr);
    securityTableListener = new SecurityTableRequestHandler(this);
    securityTableListener.addRegistrationListener(hdlr);
    serverTableListener = new ServerTableRequestHandler(this);
    serverTableListener.addRegistrationListener(hdlr);
    serverStartTableListener = new ServerStartTableRequestHandler(this);
    serverStartTableListener.addRegistrationListener(hdlr);
    startupClassTableListener = new StartupClassTableRequestHandler(this);
    startupClassTableListener.addRegistrationListener(hdlr);
    webAppComponentTableListener = new WebAppComponentTableRequestHandler(this);
    webAppComponentTableListener.addRegistrationListener(hdlr);
    webServerTableListener = new WebServerTableRequestHandler(this);
    webServerTableListener.addRegistrationListener(hdlr);
    wlecConnectionPoolTableListener = new WlecConnectionPoolTableRequestHandler(this);
    wlecConnectionPoolTableListener.addRegistrationListener(hdlr);
    bridgeDestinationTableListener = new BridgeDestinationTableRequestHandler(this);
    bridgeDestinationTableListener.addRegistrationListener(hdlr);
    messagingBridgeTableListener = new MessagingBridgeTableRequestHandler(this);
    messagingBridgeTableListener.addRegistrationListener(hdlr);
    virtualHostTableListener = new VirtualHostTableRequestHandler(this);
    virtualHostTableListener.addRegistrationListener(hdlr);
    xmlEntityCacheTableListener = new XmlEntityCacheTableRequestHandler(this);
    xmlEntityCacheTableListener.addRegistrationListener(hdlr);
    xmlEntitySpecRegistryTableListener = new XmlEntitySpecRegistryTableRequestHandler(this);
    xmlEntitySpecRegistryTableListener.addRegistrationListener(hdlr);
    xmlParserSelectRegistryTableListener = new XmlParserSelectRegistryTableRequestHandler(this);
    xmlParserSelectRegistryTableListener.addRegistrationListener(hdlr);
    xmlRegistryTableListener = new XmlRegistryTableRequestHandler(this);
    xmlRegistryTableListener.addRegistrationListener(hdlr);
    wtctBridgeGlobalTableListener = new WtctBridgeGlobalTableRequestHandler(this);
    wtctBridgeGlobalTableListener.addRegistrationListener(hdlr);
    wtcExportTableListener = new WtcExportTableRequestHandler(this);
    wtcExportTableListener.addRegistrationListener(hdlr);
    wtcImportTableListener = new WtcImportTableRequestHandler(this);
    wtcImportTableListener.addRegistrationListener(hdlr);
    wtcLocalTuxDomTableListener = new WtcLocalTuxDomTableRequestHandler(this);
    wtcLocalTuxDomTableListener.addRegistrationListener(hdlr);
    wtcRemoteTuxDomTableListener = new WtcRemoteTuxDomTableRequestHandler(this);
    wtcRemoteTuxDomTableListener.addRegistrationListener(hdlr);
    wtctBridgeRedirectTableListener = new WtctBridgeRedirectTableRequestHandler(this);
    wtctBridgeRedirectTableListener.addRegistrationListener(hdlr);
    // The remaining handlers are again built in field declaration order, with runtime-table and
    // non-runtime-table types interleaved as the fields are.
    jmsPooledConnectionRuntimeTableListener = new JmsPooledConnectionRuntimeTableRequestHandler(this);
    jmsPooledConnectionRuntimeTableListener.addRegistrationListener(hdlr);
    jrockitRuntimeTableListener = new JrockitRuntimeTableRequestHandler(this);
    jrockitRuntimeTableListener.addRegistrationListener(hdlr);
    messagingBridgeRuntimeTableListener = new MessagingBridgeRuntimeTableRequestHandler(this);
    messagingBridgeRuntimeTableListener.addRegistrationListener(hdlr);
    nonXAResourceRuntimeTableListener = new NonXAResourceRuntimeTableRequestHandler(this);
    nonXAResourceRuntimeTableListener.addRegistrationListener(hdlr);
    bridgeDestinationCommonTableListener = new BridgeDestinationCommonTableRequestHandler(this);
    bridgeDestinationCommonTableListener.addRegistrationListener(hdlr);
    foreignJMSConnectionFactoryTableListener = new ForeignJMSConnectionFactoryTableRequestHandler(this);
    foreignJMSConnectionFactoryTableListener.addRegistrationListener(hdlr);
    foreignJMSDestinationTableListener = new ForeignJMSDestinationTableRequestHandler(this);
    foreignJMSDestinationTableListener.addRegistrationListener(hdlr);
    foreignJMSServerTableListener = new ForeignJMSServerTableRequestHandler(this);
    foreignJMSServerTableListener.addRegistrationListener(hdlr);
    jmsDistributedDestinationTableListener = new JmsDistributedDestinationTableRequestHandler(this);
    jmsDistributedDestinationTableListener.addRegistrationListener(hdlr);
    jmsDistributedDestinationMemberTableListener = new JmsDistributedDestinationMemberTableRequestHandler(this);
    jmsDistributedDestinationMemberTableListener.addRegistrationListener(hdlr);
    jmsTemplateTableListener = new JmsTemplateTableRequestHandler(this);
    jmsTemplateTableListener.addRegistrationListener(hdlr);
    rmcFactoryTableListener = new RmcFactoryTableRequestHandler(this);
    rmcFactoryTableListener.addRegistrationListener(hdlr);
    snmpAgentTableListener = new SnmpAgentTableRequestHandler(this);
    snmpAgentTableListener.addRegistrationListener(hdlr);
    sslTableListener = new SslTableRequestHandler(this);
    sslTableListener.addRegistrationListener(hdlr);
    wsReliableDeliveryPolicyTableListener = new WsReliableDeliveryPolicyTableRequestHandler(this);
    wsReliableDeliveryPolicyTableListener.addRegistrationListener(hdlr);
    wtcPasswordTableListener = new WtcPasswordTableRequestHandler(this);
    wtcPasswordTableListener.addRegistrationListener(hdlr);
    wtcResourcesTableListener = new WtcResourcesTableRequestHandler(this);
    wtcResourcesTableListener.addRegistrationListener(hdlr);
    connectorComponentRuntimeTableListener = new ConnectorComponentRuntimeTableRequestHandler(this);
    connectorComponentRuntimeTableListener.addRegistrationListener(hdlr);
    connectorInboundRuntimeTableListener = new ConnectorInboundRuntimeTableRequestHandler(this);
    connectorInboundRuntimeTableListener.addRegistrationListener(hdlr);
    ejbTimerRuntimeTableListener = new EjbTimerRuntimeTableRequestHandler(this);
    ejbTimerRuntimeTableListener.addRegistrationListener(hdlr);
    interceptionComponentRuntimeTableListener = new InterceptionComponentRuntimeTableRequestHandler(this);
    interceptionComponentRuntimeTableListener.addRegistrationListener(hdlr);
    // Assigns jdbcDatasourceRuntimeTableListener, with a lowercase s, which is the field
    // getJdbcDataSourceRuntimeTable returns.
    jdbcDatasourceRuntimeTableListener = new JdbcDataSourceRuntimeTableRequestHandler(this);
    jdbcDatasourceRuntimeTableListener.addRegistrationListener(hdlr);
    jmsComponentRuntimeTableListener = new JmsComponentRuntimeTableRequestHandler(this);
    jmsComponentRuntimeTableListener.addRegistrationListener(hdlr);
    libraryRuntimeTableListener = new LibraryRuntimeTableRequestHandler(this);
    libraryRuntimeTableListener.addRegistrationListener(hdlr);
    machineTableListener = new MachineTableRequestHandler(this);
    machineTableListener.addRegistrationListener(hdlr);
    manReplicationRuntimeTableListener = new MANReplicationRuntimeTableRequestHandler(this);
    manReplicationRuntimeTableListener.addRegistrationListener(hdlr);
    maxThreadsConstraintRuntimeTableListener = new MaxThreadsConstraintRuntimeTableRequestHandler(this);
    maxThreadsConstraintRuntimeTableListener.addRegistrationListener(hdlr);
    minThreadsConstraintRuntimeTableListener = new MinThreadsConstraintRuntimeTableRequestHandler(this);
    minThreadsConstraintRuntimeTableListener.addRegistrationListener(hdlr);
    persistentStoreConnectionRuntimeTableListener = new PersistentStoreConnectionRuntimeTableRequestHandler(this);
    persistentStoreConnectionRuntimeTableListener.addRegistrationListener(hdlr);
    persistentStoreRuntimeTableListener = new PersistentStoreRuntimeTableRequestHandler(this);
    persistentStoreRuntimeTableListener.addRegistrationListener(hdlr);
    queryCacheRuntimeTableListener = new QueryCacheRuntimeTableRequestHandler(this);
    queryCacheRuntimeTableListener.addRegistrationListener(hdlr);
    requestClassRuntimeTableListener = new RequestClassRuntimeTableRequestHandler(this);
    requestClassRuntimeTableListener.addRegistrationListener(hdlr);
    safAgentRuntimeTableListener = new SafAgentRuntimeTableRequestHandler(this);
    safAgentRuntimeTableListener.addRegistrationListener(hdlr);
    safConversationRuntimeTableListener = new SafConversationRuntimeTableRequestHandler(this);
    safConversationRuntimeTableListener.addRegistrationListener(hdlr);
    safRemoteEndpointRuntimeTableListener = new SafRemoteEndpointRuntimeTableRequestHandler(this);
    safRemoteEndpointRuntimeTableListener.addRegistrationListener(hdlr);
    serverChannelRuntimeTableListener = new ServerChannelRuntimeTableRequestHandler(this);
    serverChannelRuntimeTableListener.addRegistrationListener(hdlr);
    threadPoolRuntimeTableListener = new ThreadPoolRuntimeTableRequestHandler(this);
    threadPoolRuntimeTableListener.addRegistrationListener(hdlr);
    userLockoutManagerRuntimeTableListener = new UserLockoutManagerRuntimeTableRequestHandler(this);
    userLockoutManagerRuntimeTableListener.addRegistrationListener(hdlr);
    // Assigns wanReplicationRuntimeTableListener, which getWanreplicationRuntimeTable returns
    // despite the different capitalisation.
    wanReplicationRuntimeTableListener = new WanreplicationRuntimeTableRequestHandler(this);
    wanReplicationRuntimeTableListener.addRegistrationListener(hdlr);
    // Assigns wldfDbstoreArchiveRuntimeTableListener, which getWLDFDbStoreArchiveRuntimeTable
    // returns.
    wldfDbstoreArchiveRuntimeTableListener = new WLDFDbStoreArchiveRuntimeTableRequestHandler(this);
    wldfDbstoreArchiveRuntimeTableListener.addRegistrationListener(hdlr);
    wldfFileArchiveRuntimeTableListener = new WLDFFileArchiveRuntimeTableRequestHandler(this);
    wldfFileArchiveRuntimeTableListener.addRegistrationListener(hdlr);
    wldfHarvesterRuntimeTableListener = new WLDFHarvesterRuntimeTableRequestHandler(this);
    wldfHarvesterRuntimeTableListener.addRegistrationListener(hdlr);
    wldfInstrumentationRuntimeTableListener = new WLDFInstrumentationRuntimeTableRequestHandler(this);
    wldfInstrumentationRuntimeTableListener.addRegistrationListener(hdlr);
    wldfWatchNotificationRuntimeTableListener = new WLDFWatchNotificationRuntimeTableRequestHandler(this);
    wldfWatchNotificationRuntimeTableListener.addRegistrationListener(hdlr);
    wldfWlstoreArchiveRuntimeTableListener = new WLDFWlstoreArchiveRuntimeTableRequestHandler(this);
    wldfWlstoreArchiveRuntimeTableListener.addRegistrationListener(hdlr);
    // Last handler in the sequence. Once it is registered, initBEA_WEBLOGIC_MIB moves on to the
    // interpreted MIB, while initSubAgent simply returns.
    workManagerRuntimeTableListener = new WorkManagerRuntimeTableRequestHandler(this);
    workManagerRuntimeTableListener.addRegistrationListener(hdlr);
    }

    /**
     * The trap's uptime and sub-agent flag are read from agentListener (this agent until a request
     * sets its listener). The uptime is converted to RFC 1213 time ticks.
     */
    public void sendwlsAttributeChange(SnmpVarBind pair)
    {
        // A new one-element Vector is built on each call, so calls share no varbind list, and the
        // event carries exactly the pair passed in.
        Vector pairs = new Vector();
        pairs.addElement(pair);
        // The final constructor argument, 80 here, is the only value that differs across the five
        // sendwls methods (75, 60, 70 and 65 in the others), so it alone tells these traps apart.
        // The source, the 1 and the OID string are the same in all five.
        TrapRequestEvent trEvent = new TrapRequestEvent(this, pairs, 1, ".1.3.6.1.4.1.140.625", 80);
        // The uptime is read when the trap is sent, so each trap carries the uptime current at
        // that moment, not the uptime at start-up.
        trEvent.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));
            // Uses the flag copied the last time setPropertyRegistrationListener ran, which is
            // false if that method was never called.
            trEvent.setSubAgent(windowsSubAgent);
        // If trapListener is null, the event is built and then dropped without any log message.
        if(trapListener != null)
        {
            trapListener.sendTrap(trEvent);
        }
    }

    /**
     * Same as sendwlsAttributeChange: uptime and sub-agent flag come from agentListener.
     */
    public void sendwlsMonitorNotification(SnmpVarBind pair)
    {
        // A new varbind list per call, exactly as in sendwlsAttributeChange.
        Vector pairs = new Vector();
        pairs.addElement(pair);
        // Differs from sendwlsAttributeChange only in the final argument, 75.
        TrapRequestEvent trEvent = new TrapRequestEvent(this, pairs, 1, ".1.3.6.1.4.1.140.625", 75);
        // The uptime is read at send time, with the sub-agent flag copied from the last listener
        // that was set.
        trEvent.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));
            trEvent.setSubAgent(windowsSubAgent);
        if(trapListener != null)
        {
            trapListener.sendTrap(trEvent);
        }
    }

    /**
     * Same as sendwlsAttributeChange: uptime and sub-agent flag come from agentListener.
     */
    public void sendwlsLogNotification(SnmpVarBind pair)
    {
        Vector pairs = new Vector();
        pairs.addElement(pair);
        // Differs from sendwlsAttributeChange only in the final argument, 60.
        TrapRequestEvent trEvent = new TrapRequestEvent(this, pairs, 1, ".1.3.6.1.4.1.140.625", 60);
        // The uptime is taken at send time from the current agentListener.
        trEvent.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));
            trEvent.setSubAgent(windowsSubAgent);
        if(trapListener != null)
        {
            trapListener.sendTrap(trEvent);
        }
    }

    /**
     * Same as sendwlsAttributeChange: uptime and sub-agent flag come from agentListener.
     */
    public void sendwlsServerShutDown(SnmpVarBind pair)
    {
        Vector pairs = new Vector();
        pairs.addElement(pair);
        // Differs from sendwlsAttributeChange only in the final argument, 70.
        TrapRequestEvent trEvent = new TrapRequestEvent(this, pairs, 1, ".1.3.6.1.4.1.140.625", 70);
        // The uptime is taken at send time from the current agentListener.
        trEvent.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));
            trEvent.setSubAgent(windowsSubAgent);
        if(trapListener != null)
        {
            trapListener.sendTrap(trEvent);
        }
    }

    /**
     * Same as sendwlsAttributeChange: uptime and sub-agent flag come from agentListener.
     */
    public void sendwlsServerStart(SnmpVarBind pair)
    {
        Vector pairs = new Vector();
        pairs.addElement(pair);
        // Differs from sendwlsAttributeChange only in the final argument, 65.
        TrapRequestEvent trEvent = new TrapRequestEvent(this, pairs, 1, ".1.3.6.1.4.1.140.625", 65);
        // The uptime is taken at send time from the current agentListener.
        trEvent.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));
            trEvent.setSubAgent(windowsSubAgent);
        if(trapListener != null)
        {
            trapListener.sendTrap(trEvent);
        }
    }

    /**
     * Rebuilds the request side on a new PduRequestHandler and SnmpTrapService: it offers the new
     * handler to the agent, registers the new trap service with it, and recreates the table
     * handlers on it. It does not touch the port, communities, proxies, the interpreted MIB or the
     * initialized flag. Proxies and any interpreted agent made earlier stay registered with the
     * old handler.
     */
    public void initSubAgent()
    {
        // hdlr must be replaced before initSnmpExtensionNodes runs, because the new handlers
        // register with whatever hdlr holds at that point.
        hdlr = new PduRequestHandler();
        // After this line, getTrapService and the sendwls methods use the new service; traps
        // already handed to the old one are not moved.
        trapListener = new SnmpTrapService();

        try
        {
            // If this throws TooManyListenersException, for example because the earlier handler is
            // still attached, the exception is only logged. The new handler is then not attached
            // to the agent, yet the table handlers below still register with it.
            super.addSnmpPduRequestListener(hdlr);
        }
        catch(TooManyListenersException e)
        {
            utils_2.debugPrintMedium("TooManyListenerException caught");
        }

        try
        {
            // Any exception from registering the new trap service is logged at medium debug level
            // and the rebuild continues.
            trapListener.addRegistrationListener(hdlr);
        }
        catch(Exception ex)
        {
            utils_2.debugPrintMedium("Exception caught");
        }

        initSnmpExtensionNodes();
    }

    /**
     * Loads user MIB modules into a new InterprettedAgent and registers it with hdlr. null and
     * "na" in userDefinedMib both mean there is no extra MIB. The agent object is kept only in a
     * local variable, so this class holds no reference to it afterwards.
     */
    public void initInterpretedAgent()
    {
        InterprettedAgent dynAgent = null;
        // The null check comes first because equals is called on the value next; a null value
        // returns without creating anything.
        if(userDefinedMib == null) return;
        if(!userDefinedMib.equals("na"))
        {
            dynAgent = new InterprettedAgent();
            try
            {
                // If loading the modules throws, the stack trace is printed and the agent is still
                // registered with hdlr below.
                dynAgent.setMibModules(userDefinedMib);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            // The agent registers with the hdlr current at this call, which initSubAgent later
            // leaves untouched.
            dynAgent.addRegistrationListener(hdlr);
        }
    }

    protected synchronized boolean isInitialized()
    {
        // Synchronized so it reads the flag under the same lock that initBEA_WEBLOGIC_MIB holds
        // when writing it. It stays false from construction until that method reaches its end.
        return initialized;
    }

    /**
     * Builds one SnmpProxy per OtherAgent in agentList, gives each the local host address with the
     * entry's port, OID, community and timeout, and registers it with hdlr. For example, an entry
     * with port 1161, community "na" and timeout -1 gives a proxy on this host at port 1161 with
     * no community policy and the proxy's own default timeout.
     */
    private void initProxies()
    {
        if(agentList != null){
        Enumeration e = agentList.elements();
        OtherAgent temp;
        SnmpProxy proxy;
        InetAddress addr = null;
        // The local address is looked up only when the list has at least one entry. Otherwise addr
        // stays null, which the loop never reaches because the same enumeration is empty.
        if(e.hasMoreElements())
        {
            try
            {
                addr = InetAddress.getLocalHost();
            }
            catch(UnknownHostException ue)
            {
                // If the local host cannot be resolved, the failure is logged through SNMPLogger
                // and the method returns before any proxy is made, so the whole list goes
                // unproxied.
                SNMPLogger.logUnableToProxy(ue);
                return;
            }
        }
		while(e.hasMoreElements())
		{
		    proxy = new SnmpProxy();
		    // Every proxy points at the same local host address; only the port, OID, community and
		    // timeout differ per entry.
		    proxy.setAgentHost(addr.getHostAddress());
            // The cast assumes every element of agentList is an OtherAgent; any other type throws
            // ClassCastException here and stops the remaining entries.
            temp = (OtherAgent)e.nextElement();
            proxy.setAgentPortNumber(temp.getPort());
            proxy.setRegisteredOid(temp.getOID());
            // a community of "na" leaves the proxy without a community policy
            if(!temp.getCommunity().equals("na"))
            {
                // A community other than "na" turns on the user-based community policy and passes
                // the entry's community to the proxy.
                proxy.setUserBasedCommunityPolicy(true);
                proxy.setCommunity(temp.getCommunity());
            }

            // -1 leaves the proxy's own default timeout in place; any other value, including 0, is
            // passed on unchanged.
            if(temp.getTimeout()!=-1){
                proxy.setAgentTimeOut(temp.getTimeout());
            }
            // Each proxy registers with the hdlr current at this call. Since both start-up paths
            // run initProxies before anything else, that is the handler created with the object.
            proxy.addRegistrationListener(hdlr);
	    }
	}
}
}
