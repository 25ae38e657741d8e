package weblogic.management.snmp.agent;

import com.adventnet.utils.agent.utils_2;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.provider.ManagementService;
import weblogic.management.runtime.ExecuteThread;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;
import weblogic.management.snmp.SNMPLogger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Gets the attribute details of the WLS MBeans for the SNMP tables
 */
public final class ServerInfo implements PropertyChangeListener {

	/**
	 * Kernel identity used for every ManagementService lookup in this class, so the domain and
	 * runtime access calls are not limited by the caller's permissions.
	 */
	private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

	/**
	 * Flag for getting configuration informatio
	 */
	public static int isConfigStale1 = 0x8FFFFFFF;
	/**
	 * Flag for getting configuration informatio
	 */
	public static int isConfigStale2 = 0x4FFFFFFF;
	/**
	 * Flag for getting configuration informatio
	 */
	public static int isConfigStale3 = 0x2FFFFFFF;

	/**
	 * FIRST stale bit
	 */
	static final int firstStaleBit = 0x80000000;
	/**
	 * SECOND stale bit
	 */
	static final int secondStaleBit = 0x40000000;
	/**
	 * THIRD stale bit
	 */
	static final int thirdStaleBit = 0x20000000;
	/**
	 * Flag for getting application information
	 */
	static final int application = 0x80000001;
	/**
	 * Flag for getting cluster information
	 */
	static final int cluster = 0x80000002;
	/**
	 * Flag for getting domaiin information
	 */
	static final int domain = 0x80000004;
	/**
	 * Flag for getting ejb component information
	 */
	static final int ejbComponent = 0x80000008;
	/**
	 * Flag for getting execute queue information
	 */
	static final int executeQueue = 0x80000010;
	/**
	 * Flag for getting jdbc connection information
	 */
	static final int jdbcConnectionPool = 0x80000020;
	/**
	 * Flag for getting jdbc datasource information
	 */
	static final int jdbcDataSource = 0x80000040;
	/**
	 * Flag for getting jdbc multi pool information
	 */
	static final int jdbcMultiPool = 0x80000080;
	/**
	 * Flag for getting jdbc tx information
	 */
	static final int jdbcTxDataSource = 0x80000100;
	/**
	 * Flag for getting jms session pool information
	 */
	static final int jmsSessionPool = 0x80000200;
	/**
	 * Flag for getting jms queue information
	 */
	static final int jmsQueue = 0x80000400;
	/**
	 * Flag for getting jms server information
	 */
	static final int jmsServer = 0x80000800;
	/**
	 * Flag for getting jms topic information
	 */
	static final int jmsTopic = 0x80001000;
	/**
	 * Flag for getting jms destination information
	 */
	static final int jmsDestinationKey = 0x80002000;
	/**
	 * Flag for getting jms file store
	 */
	static final int jmsFileStore = 0x80004000;
	/**
	 * Flag for getting jms JDBC store
	 */
	static final int jmsJDBCStore = 0x80008000;
	/**
	 * Flag for getting jms connection consumer information
	 */
	static final int jmsConnectionConsumer = 0x80010000;
	/**
	 * Flag for getting jms connection factory
	 */
	static final int jmsConnectionFactory = 0x80020000;
	/**
	 * Flag for getting jta information
	 */
	static final int jta = 0x80040000;
	/**
	 * Flag for getting log
	 */
	static final int log = 0x80080000;
	/**
	 * Flag for getting server information
	 */
	static final int server = 0x80100000;
	/**
	 * Flag for getting start up class information
	 */
	static final int startupClass = 0x80200000;
	/**
	 * Flag for getting web application component information
	 */
	static final int webAppComponent = 0x80400000;
	/**
	 * Flag for getting web server
	 */
	static final int webServer = 0x80800000;
	/**
	 * Flag for getting wlec connection pool information
	 */
	static final int wlecConnectionPool = 0x81000000;
	/**
	 * Flag for getting bridge destination information
	 */
	static final int bridgeDestination = 0x82000000;
	/**
	 * Flag for getting messaging bridge information
	 */
	static final int messagingBridge = 0x84000000;
	/**
	 * Flag for getting virtual host infromation
	 */
	static final int virtualHost = 0x88000000;
	/**
	 * Flag for getting xml entity cache
	 */
	static final int xmlEntityCache = 0x40000001;
	/**
	 * Flag for getting xml entity registry information
	 */
	static final int xmlEntitySpecRegistry = 0x40000002;
	/**
	 * Flag for getting xml parser select registry information
	 */
	static final int xmlParserSelectRegistry = 0x40000004;
	/**
	 * Flag for getting xml registry information
	 */
	static final int xmlRegistry = 0x40000008;
	/**
	 * Flag for getting ejb container information
	 */
	static final int ejbContainer = 0x40000010;
	/**
	 * Flag for getting jms dest common information
	 */
	static final int jmsDestCommon = 0x40000020;
	/**
	 * Flag for getting jms destination information
	 */
	static final int jmsDestination = 0x40000040;
	/**
	 * Flag for getting kernel information
	 */
	static final int kernel = 0x40000080;
	/**
	 * Flag for getting machine information
	 */
	static final int machine = 0x40000100;
	/**
	 * Flag for getting security information
	 */
	static final int security = 0x40000200;
	/**
	 * Flag for getting server start information
	 */
	static final int serverStart = 0x40000400;
	/**
	 * Flag for getting com information
	 */
	static final int com = 0x40000800;
	/**
	 * Flag for getting iiop information
	 */
	static final int iiop = 0x40001000;
	/**
	 * Flag for getting jdbc datasource factory information
	 */
	static final int jdbcDataSourceFactory = 0x40002000;
	/**
	 * Flag for getting jms bridge destination
	 */
	static final int jmsBridgeDestination = 0x40004000;
	/**
	 * Flag for getting node manager information
	 */
	static final int nodeManager = 0x40008000;
	/**
	 * Flag for getting jms distributed queue information
	 */
	static final int jmsDistributedQueue = 0x40010000;
	/**
	 * Flag for getting jms virtual destination information
	 */
	static final int jmsVirtualDestination = 0x40020000;
	/**
	 * Flag for getting network channel information
	 */
	static final int networkChannel = 0x40040000;
	/**
	 * Flag for getting network access point information
	 */
	static final int networkAccessPoint = 0x40080000;
	/**
	 * Flag for getting bridge global information
	 */
	static final int wtctBridgeGlobal = 0x40100000;
	/**
	 * Flag for getting wtc export information
	 */
	static final int wtcExport = 0x40200000;
	/**
	 * Flag for getting wtc import information
	 */
	static final int wtcImport = 0x40400000;
	/**
	 * Flag for getting wtc local tux information
	 */
	static final int wtcLocalTuxDom = 0x40800000;
	/**
	 * Flag for getting wtc remote tux information
	 */
	static final int wtcRemoteTuxDom = 0x41000000;
	/**
	 * Flag for getting bridge redirect information
	 */
	static final int wtctBridgeRedirect = 0x42000000;
	/**
	 * Flag for getting bridge destination common information
	 */
	static final int bridgeDestinationCommon = 0x44000000;
	/**
	 * Flag for getting foreign JMS connection factory information
	 */
	static final int foreignJMSConnectionFactory = 0x48000000;
	/**
	 * Flag for getting foreign JMS destination information
	 */
	static final int foreignJMSDestination = 0x20000001;
	/**
	 * Flag for getting foreign JMS server information
	 */
	static final int foreignJMSServer = 0x20000002;
	/**
	 * Flag for getting jms distributed destination information
	 */
	static final int jmsDistributedDestination = 0x20000200;
	/**
	 * Flag for getting jms distributed destination member information
	 */
	static final int jmsDistributedDestinationMember = 0x20000400;
	/**
	 * Flag for getting jms template information
	 */
	static final int jmsTemplate = 0x20000004;
	/**
	 * Flag for rmc factory
	 */
	static final int rmcFactory = 0x20000008;
	/**
	 * Flag for snmp agent
	 */
	static final int snmpAgent = 0x20000010;
	/**
	 * Flag for ssl information
	 */
	static final int ssl = 0x20000020;
	/**
	 * Flag for ws reliable delivery policy
	 */
	static final int wsReliableDeliveryPolicy = 0x20000040;
	/**
	 * Flag for wtc password
	 */
	static final int wtcPassword = 0x20000080;
	/**
	 * Flag for wtc resources
	 */
	static final int wtcResources = 0x20000100;

	/**
	 * flag for getting runtime information of server is stale
	 */
	public int isRuntimeStale1 = 0x8FFFFFFF;
	/**
	 * flag for getting runtime information of server is stale
	 */
	public int isRuntimeStale2 = 0x4FFFFFFF;
	/**
	 * flag for getting runtime information of server is stale
	 */
	public int isRuntimeStale3 = 0x2FFFFFFF;

	/**
	 * Flag for getting runtime informatio of cluster
	 */
	static final int clusterRuntime = 0x80000001;
	/**
	 * Flag for getting runtime informatio of deployment
	 */
	static final int deploymentRuntime = 0x80000002;
	/**
	 * Flag for getting runtime informatio of domain
	 */
	static final int domainRuntime = 0x80000004;
	/**
	 * Flag for getting runtime informatio of ejb component
	 */
	static final int ejbComponentRuntime = 0x80000008;
	/**
	 * Flag for getting runtime informatio of execute queue
	 */
	static final int executeQueueRuntime = 0x80000010;
	/**
	 * Flag for getting runtime informatio of jdbc connection
	 */
	static final int jdbcConnectionPoolRuntime = 0x80000020;
	/**
	 * Flag for getting runtime informatio of jms connection
	 */
	static final int jmsConnectionRuntime = 0x80000040;
	/**
	 * Flag for getting runtime informatio of jms consumer
	 */
	static final int jmsConsumerRuntime = 0x80000080;
	/**
	 * Flag for getting runtime informatio of jms destination
	 */
	static final int jmsDestinationRuntime = 0x80000100;
	/**
	 * Flag for getting runtime informatio of jms producer
	 */
	static final int jmsProducerRuntime = 0x80000200;
	/**
	 * Flag for getting runtime informatio of jms
	 */
	static final int jmsRuntime = 0x80000400;
	/**
	 * Flag for getting runtime informatio of jms server
	 */
	static final int jmsServerRuntime = 0x80000800;
	/**
	 * Flag for getting runtime informatio of jms session pool
	 */
	static final int jmsSessionPoolRuntime = 0x80001000;
	/**
	 * Flag for getting runtime informatio of jms session
	 */
	static final int jmsSessionRuntime = 0x80002000;
	/**
	 * Flag for getting runtime informatio of jolt connection pool
	 */
	static final int joltConnectionPoolRuntime = 0x80004000;
	/**
	 * Flag for getting runtime informatio of jolt connection
	 */
	static final int joltConnectionRuntime = 0x80008000;
	/**
	 * Flag for getting runtime informatio of jolt connection service
	 */
	static final int joltConnectionServiceRuntime = 0x80010000;
	/**
	 * Flag for getting runtime informatio of jta
	 */
	static final int jtaRuntime = 0x80020000;
	/**
	 * Flag for getting runtime informatio of jvm
	 */
	static final int jvmRuntime = 0x80040000;
	/**
	 * Flag for getting runtime informatio of log broadcaster
	 */
	static final int logBroadcasterRuntime = 0x80080000;
	/**
	 * Flag for getting runtime informatio of server
	 */
	static final int serverRuntime = 0x80100000;
	/**
	 * Flag for getting runtime informatio of server security
	 */
	static final int serverSecurityRuntime = 0x80200000;
	/**
	 * Flag for getting runtime informatio of servlet
	 */
	static final int servletRuntime = 0x80400000;
	/**
	 * Flag for getting runtime informatio of servlet session
	 */
	static final int servletSessionRuntime = 0x80800000;
	/**
	 * Flag for getting runtime informatio of transaction name
	 */
	static final int transactionNameRuntime = 0x81000000;
	/**
	 * Flag for getting runtime informatio of transaction resourse
	 */
	static final int transactionResourceRuntime = 0x82000000;
	/**
	 * Flag for getting runtime informatio of web application component
	 */
	static final int webAppComponentRuntime = 0x84000000;
	/**
	 * Flag for getting runtime informatio of wlec connection pool
	 */
	static final int wlecConnectionPoolRuntime = 0x88000000;
	/**
	 * Flag for getting runtime informatio of wlec connection
	 */
	static final int wlecConnectionRuntime = 0x40000001;
	/**
	 * Flag for getting runtime informatio of wlec connection service
	 */
	static final int wlecConnectionServiceRuntime = 0x40000002;
	/**
	 * Flag for getting runtime informatio of connectir connection pool
	 */
	static final int connectorConnectionPoolRuntime = 0x40000004;
	/**
	 * Flag for getting runtime informatio of connector connection
	 */
	static final int connectorConnectionRuntime = 0x40000008;
	/**
	 * Flag for getting runtime informatio of connector service
	 */
	static final int connectorServiceRuntime = 0x40000010;
	/**
	 * Flag for getting runtime informatio of jms durable subscriber
	 */
	static final int jMSDurableSubscriberRuntime = 0x40000020;
	/**
	 * Flag for getting runtime informatio of application
	 */
	static final int applicationRuntime = 0x40000040;
	/**
	 * Flag for getting runtime informatio of deployment task
	 */
	static final int deploymentTaskRuntime = 0x40000080;
	/**
	 * Flag for getting runtime informatio of ejb cache
	 */
	static final int ejbCacheRuntime = 0x40000100;
	/**
	 * Flag for getting runtime informatio of ejb locking
	 */
	static final int ejbLockingRuntime = 0x40000200;
	/**
	 * Flag for getting runtime informatio of ejb pool
	 */
	static final int ejbPoolRuntime = 0x40000400;
	/**
	 * Flag for getting runtime informatio of ejb transaction
	 */
	static final int ejbTransactionRuntime = 0x40000800;
	/**
	 * Flag for getting runtime informatio of jta recovery
	 */
	static final int jtaRecoveryRuntime = 0x40001000;
	/**
	 * Flag for getting runtime informatio of message driven ejb
	 */
	static final int messageDrivenEJBRuntime = 0x40002000;
	/**
	 * Flag for getting runtime informatio of server life cycle
	 */
	static final int serverLifeCycleRuntime = 0x40004000;
	/**
	 * Flag for getting runtime informatio of task
	 */
	static final int taskRuntime = 0x40008000;
	/**
	 * Flag for getting runtime informatio of web server
	 */
	static final int webServerRuntime = 0x40010000;
	/**
	 * Flag for getting runtime informatio of entity cache
	 */
	static final int entityCacheRuntime = 0x40020000;
	/**
	 * Flag for getting runtime informatio of entity cache cumulative
	 */
	static final int entityCacheCumulativeRuntime = 0x40040000;
	/**
	 * Flag for getting runtime informatio of jms pooled connection
	 */
	static final int jmsPooledConnectionRuntime = 0x40080000;
	/**
	 * Flag for getting runtime informatio of jrockit
	 */
	static final int jrockitRuntime = 0x40100000;
	/**
	 * Flag for getting runtime informatio of messaging bridge
	 */
	static final int messagingBridgeRuntime = 0x40200000;
	/**
	 * Flag for getting runtime informatio of non xa resource
	 */
	static final int nonXAResourceRuntime = 0x40400000;
	/**
	 * Flag for getting runtime informatio of connector connection component
	 */
	static final int connectorComponentRuntime = 0x40800000;
	/**
	 * Flag for getting runtime informatio of connector inbound
	 */
	static final int connectorInboundRuntime = 0x41000000;
	/**
	 * Flag for getting runtime informatio of ejb timer
	 */
	static final int ejbTimerRuntime = 0x42000000;
	/**
	 * Flag for getting runtime informatio of interception component
	 */
	static final int interceptionComponentRuntime = 0x44000000;
	/**
	 * Flag for getting runtime informatio of jdbc datasource
	 */
	static final int jdbcDatasourceRuntime = 0x48000000;
	/**
	 * Flag for getting runtime informatio of jms component
	 */
	static final int jmsComponentRuntime = 0x20000001;
	/**
	 * Flag for getting runtime informatio of library
	 */
	static final int libraryRuntime = 0x20000002;
	/**
	 * Flag for getting runtime informatio of man replication
	 */
	static final int manReplicationRuntime = 0x20000004;
	/**
	 * Flag for getting runtime informatio of max thread constraint
	 */
	static final int maxThreadsConstraintRuntime = 0x20000008;
	/**
	 * Flag for getting runtime informatio of min thread constraint
	 */
	static final int minThreadsConstraintRuntime = 0x20000010;
	/**
	 * Flag for getting runtime informatio of persistent store connection
	 */
	static final int persistentStoreConnectionRuntime = 0x20000020;
	/**
	 * Flag for getting runtime informatio of persistent store
	 */
	static final int persistentStoreRuntime = 0x20000040;
	/**
	 * Flag for getting runtime informatio of query cache
	 */
	static final int queryCacheRuntime = 0x20000080;
	/**
	 * Flag for getting runtime informatio of request class
	 */
	static final int requestClassRuntime = 0x20000100;
	/**
	 * Flag for getting runtime informatio of saf agent
	 */
	static final int safAgentRuntime = 0x20000200;
	/**
	 * Flag for getting runtime informatio of saf conversation
	 */
	static final int safConversationRuntime = 0x20000400;
	/**
	 * Flag for getting runtime informatio of saf remote endpoint
	 */
	static final int safRemoteEndpointRuntime = 0x20000800;
	/**
	 * Flag for getting runtime informatio of server channel 
	 */
	static final int serverChannelRuntime = 0x20001000;
	/**
	 * Flag for getting runtime informatio of thread pool 
	 */
	static final int threadPoolRuntime = 0x20002000;
	/**
	 * Flag for getting runtime informatio of user lockout manager 
	 */
	static final int userLockoutManagerRuntime = 0x20004000;
	/**
	 * Flag for getting runtime informatio of WAN replication 
	 */
	static final int wanReplicationRuntime = 0x20008000;
	/**
	 * Flag for getting runtime informatio of WLDF dbstore archive 
	 */
	static final int wldfDbstoreArchiveRuntime = 0x20010000;
	/**
	 * Flag for getting runtime informatio of WLDF file archive 
	 */
	static final int wldfFileArchiveRuntime = 0x20020000;
	/**
	 * Flag for getting runtime informatio of WLDF harvester 
	 */
	static final int wldfHarvesterRuntime = 0x20040000;
	/**
	 * Flag for getting runtime informatio of WLDF instrumentation 
	 */
	static final int wldfInstrumentationRuntime = 0x20080000;
	/**
	 * Flag for getting runtime informatio of WLDF watch notification 
	 */
	static final int wldfWatchNotificationRuntime = 0x20100000;
	/**
	 * Flag for getting runtime informatio of WLDF wlstore archive 
	 */
	static final int wldfWlstoreArchiveRuntime = 0x20200000;
	/**
	 * Flag for getting runtime informatio of entity cache current state
	 */
	static final int entityCacheCurrentStateRuntime = 0x48000010;
	/**
	 * Flag for getting runtime informatio of work manager
	 */
	static final int workManagerRuntime = 0x20400000;

	/**
	 * Vector of ClusterRuntimeMBean
	 */
	public Vector clusterRuntimeVector = null;

	/**
	 * Vector of DeploymentRuntimeMBean
	 */
	public Vector deploymentRuntimeVector = null;

	/**
	 * Vector of DomainRuntimeMBean
	 */
	public Vector domainRuntimeVector = null;

	/**
	 * Vector of EJBComponentRuntimeMBean
	 */
	public Vector ejbComponentRuntimeVector = null;

	/**
	 * Vector of ExecuteQueueRuntimeMBean
	 */
	public Vector executeQueueRuntimeVector = null;

	/**
	 * Vector of JDBCConnectionPoolRuntimeMBean
	 */
	public Vector jdbcConnectionPoolRuntimeVector = null;

	/**
	 * Vector of JMSConnectionRuntimeMBean
	 */
	public Vector jmsConnectionRuntimeVector = null;

	/**
	 * Vector of JMSConsumerRuntimeMBean
	 */
	public Vector jmsConsumerRuntimeVector = null;

	/**
	 * Vector of JMSDestinationRuntimeMBean
	 */
	public Vector jmsDestinationRuntimeVector = null;

	/**
	 * Vector of JMSProducerRuntimeMBean
	 */
	public Vector jmsProducerRuntimeVector = null;

	/**
	 * Vector of JMSRuntimeMBean
	 */
	public Vector jmsRuntimeVector = null;

	/**
	 * Vector of JMSServerRuntimeMBean
	 */
	public Vector jmsServerRuntimeVector = null;

	/**
	 * Vector of JMSSessionPoolRuntimeMBean
	 */
	public Vector jmsSessionPoolRuntimeVector = null;

	/**
	 * Vector of JMSSessionRuntimeMBean
	 */
	public Vector jmsSessionRuntimeVector = null;

	/**
	 * Vector of JoltConnectionPoolRuntimeMBean
	 */
	public Vector joltConnectionPoolRuntimeVector = null;

	/**
	 * Vector of JoltConnectionRuntimeMBean
	 */
	public Vector joltConnectionRuntimeVector = null;

	/**
	 * Vector of JoltConnectionServiceRuntimeMBean
	 */
	public Vector joltConnectionServiceRuntimeVector = null;

	/**
	 * Vector of JTARuntimeMBean
	 */
	public Vector jtaRuntimeVector = null;

	/**
	 * Vector of JVMRuntimeMBean
	 */
	public Vector jvmRuntimeVector = null;

	/**
	 * Vector of LogBroadCasterRuntimeMBean
	 */
	public Vector logBroadcasterRuntimeVector = null;

	/**
	 * Vector of ServerRuntimeMBean
	 */
	public Vector serverRuntimeVector = null;

	/**
	 * Vector of ServerSecurityRuntimeMBean
	 */
	public Vector serverSecurityRuntimeVector = null;

	/**
	 * Vector of ServletRuntimeMBean
	 */
	public Vector servletRuntimeVector = null;

	/**
	 * Vector of ServeletSessionRuntimeMBean
	 */
	public Vector servletSessionRuntimeVector = null;

	/**
	 * Vector of TransactionNameRuntimeMBean
	 */
	public Vector transactionNameRuntimeVector = null;

	/**
	 * Vector of TransactionResourceRuntimeMBean
	 */
	public Vector transactionResourceRuntimeVector = null;

	/**
	 * Vector of WebAppComponentRuntimeMBean
	 */
	public Vector webAppComponentRuntimeVector = null;

	/**
	 * Vector of WLECConnectionPoolRuntimeMBean
	 */
	public Vector wlecConnectionPoolRuntimeVector = null;

	/**
	 * Vector of WLECConnectionRuntimeMBean
	 */
	public Vector wlecConnectionRuntimeVector = null;

	/**
	 * Vector of WLECConnectionServiceRuntimeMBean
	 */
	public Vector wlecConnectionServiceRuntimeVector = null;

	/**
	 * Vector of ConnectorConnectionPoolRuntimeMBean
	 */
	public Vector connectorConnectionPoolRuntimeVector = null;

	/**
	 * Vector of ConnectorConnectionRuntimeMBean
	 */
	public Vector connectorConnectionRuntimeVector = null;

	/**
	 * Vector of ConnectorServiceRuntimeMBean
	 */
	public Vector connectorServiceRuntimeVector = null;

	/**
	 * Vector of JMSDurableSubscriberRuntimeMBean
	 */
	public Vector jMSDurableSubscriberRuntimeVector = null;

	/**
	 * Vector of ApplicationRuntimeMBean
	 */
	public Vector applicationRuntimeVector = null;

	/**
	 * Vector of DeploymentTaskRuntimeMBean
	 */
	public Vector deploymentTaskRuntimeVector = null;

	/**
	 * Vector of EJBCacheRuntimeMBean
	 */
	public Vector ejbCacheRuntimeVector = null;

	/**
	 * Vector of EJBLockingRuntimeMBean
	 */
	public Vector ejbLockingRuntimeVector = null;

	/**
	 * Vector of EJBPoolRuntimeMBean
	 */
	public Vector ejbPoolRuntimeVector = null;

	/**
	 * Vector of EJBTransactionRuntimeMBean
	 */
	public Vector ejbTransactionRuntimeVector = null;

	/**
	 * Vector of EJBCacheCumulativeRuntimeMBean
	 */
	public Vector ejbCacheCumulativeRuntimeVector = null;

	/**
	 * Vector of EntityCacheCumulativeRuntimeMBean
	 */
	public Vector entityCacheCumulativeRuntimeVector = null;

	/**
	 * Vector of EntityCacheCurrentStateRuntimeMBean
	 */
	public Vector entityCacheCurrentStateRuntimeVector = null;

	/**
	 * Vector of EntityCacheRuntimeMBean
	 */
	public Vector entityCacheRuntimeVector = null;

	/**
	 * Vector of JTAResourceRecoveryRuntimeMBean
	 */
	public Vector jtaRecoveryRuntimeVector = null;

	/**
	 * Vector of MessageDrivenEJBRuntimeMBean
	 */
	public Vector messageDrivenEJBRuntimeVector = null;

	/**
	 * Vector of ServerLifeCycleRuntimeMBean
	 */
	public Vector serverLifeCycleRuntimeVector = null;

	/**
	 * Vector of TaskRuntimeMBean
	 */
	public Vector taskRuntimeVector = null;

	/**
	 * Vector of WebServerRuntimeMBean
	 */
	public Vector webServerRuntimeVector = null;

	/**
	 * Vector of JMSPooledConnectionRuntimeMBean
	 */
	public Vector jmsPooledConnectionRuntimeVector = null;

	/**
	 * Vector of JRockitRuntimeMBean
	 */
	public Vector jrockitRuntimeVector = null;

	/**
	 * Vector of MessagingBridgeRuntimeMBean
	 */
	public Vector messagingBridgeRuntimeVector = null;

	/**
	 * Vector of NonXAResourceRuntimeMBean
	 */
	public Vector nonXAResourceRuntimeVector = null;

	/**
	 * Vector of ConnectorComponentRuntimeMBean
	 */
	public Vector connectorComponentRuntimeVector = null;

	/**
	 * Vector of ConnectorInboundRuntimeMBean
	 */
	public Vector connectorInboundRuntimeVector = null;

	/**
	 * Vector of EJBTimerRuntime
	 */
	public Vector ejbTimerRuntimeVector = null;

	/**
	 * Vector of InterceptionComponentRuntimeMBean
	 */
	public Vector interceptionComponentRuntimeVector = null;

	/**
	 * Vector of JDBCDataSourceRuntimeMBean
	 */
	public Vector jdbcDatasourceRuntimeVector = null;

	/**
	 * Vector of JMSComponentRuntimeMBean
	 */
	public Vector jmsComponentRuntimeVector = null;

	/**
	 * Vector of LibraryRuntimeMBean
	 */
	public Vector libraryRuntimeVector = null;

	/**
	 * Vector of ManagedReplicatorRuntimeMBean
	 */
	public Vector manReplicationRuntimeVector = null;

	/**
	 * Vector of MaxThreadsConstraintRuntimeMBean
	 */
	public Vector maxThreadsConstraintRuntimeVector = null;

	/**
	 * Vector of MinThreadsConstraintRuntimeMBean
	 */
	public Vector minThreadsConstraintRuntimeVector = null;

	/**
	 * Vector of PersistentStoreConnectionRuntimeMBean
	 */
	public Vector persistentStoreConnectionRuntimeVector = null;

	/**
	 * Vector of PersistentStoreRuntimeMBean
	 */
	public Vector persistentStoreRuntimeVector = null;

	/**
	 * Vector of QueryCacheRuntimeMBean
	 */
	public Vector queryCacheRuntimeVector = null;

	/**
	 * Vector of RequestClassRuntimeMBean
	 */
	public Vector requestClassRuntimeVector = null;

	/**
	 * Vector of SAFAgentRuntimeMBean
	 */
	public Vector safAgentRuntimeVector = null;

	/**
	 * Vector of SAFConversationRuntimeMBean
	 */
	public Vector safConversationRuntimeVector = null;

	/**
	 * Vector of SAFRemoteEndpointRuntimeMBean
	 */
	public Vector safRemoteEndpointRuntimeVector = null;

	/**
	 * Vector of ServerChannelRuntimeMBean
	 */
	public Vector serverChannelRuntimeVector = null;

	/**
	 * Vector of ThreadPoolRuntimeMBean
	 */
	public Vector threadPoolRuntimeVector = null;

	/**
	 * Vector of UserLockoutManagerRuntimeMBean
	 */
	public Vector userLockoutManagerRuntimeVector = null;

	/**
	 * Vector of WANReplicationRuntimeMBean
	 */
	public Vector wanReplicationRuntimeVector = null;

	/**
	 * Vector of WLDFDBStoreArchiveRuntimeMBean
	 */
	public Vector wldfDbstoreArchiveRuntimeVector = null;

	/**
	 * Vector of WLDFFileArchiveRuntimeMBean
	 */
	public Vector wldfFileArchiveRuntimeVector = null;

	/**
	 * Vector of WLDFHarvesterRuntimeMBean
	 */
	public Vector wldfHarvesterRuntimeVector = null;

	/**
	 * Vector of WLDFInstrumentationRuntimeMBean
	 */
	public Vector wldfInstrumentationRuntimeVector = null;

	/**
	 * Vector of WLDFWatchNotificationRuntimeMBean
	 */
	public Vector wldfWatchNotificationRuntimeVector = null;

	/**
	 * Vector of WLDFWlstoreArchiveRuntimeMBean
	 */
	public Vector wldfWlstoreArchiveRuntimeVector = null;

	/**
	 * Vector of WorkManagerRuntimeMBean
	 */
	public Vector workManagerRuntimeVector = null;

	private boolean serverUp = false;
	private String serverName = null;

	private boolean isDomainServerInfo = false;

	private ServerLifeCycleRuntimeMBean slcRuntime = null;

	private boolean serverUpForTrap = false;

	/**
	 * Constructor for the ServerInfo object; registers for state changes of the
	 * server's lifecycle runtime.
	 * 
	 * @param servName
	 *            name of the server
	 */
	public ServerInfo(String servName) {
		serverName = servName;
		// The lifecycle runtime is looked up once here. If it is null, checkServerUpForTrap will
		// always report this server as down.
		slcRuntime = getServerLifecycleRuntime(ManagementService.getDomainAccess(kernelId).getServerLifecycleRuntimes());
			
		if (slcRuntime != null) {
			WlsSnmpAgent.log(128, "Found ServerLifecycleRuntime for server " + servName + " with state: " + slcRuntime.getState());
			// Registers for lifecycle property changes, which reach attributeValueChanged through
			// propertyChange.
			slcRuntime.addPropertyChangeListener(this);
		} else {
			WlsSnmpAgent.log(128, "Could not find ServerLifecycleRuntime for server " + servName);
		}
	}

	/**
	 * Constructor for the domain ServerInfo object
	 * 
	 * @param servName
	 *            name of the server
	 * @param flag
	 *            whether the server is up
	 */
	public ServerInfo(String servName, boolean flag) {
		serverName = servName;
		// The up flag comes from the caller, but checkServerUpForTrap sets it to true for any
		// domain instance.
		serverUp = flag;
		slcRuntime = null;
		isDomainServerInfo = true;
	}

	/**
	 * Builds the instance OID of a table entry: the length of the index
	 * followed by the character codes of the index.
	 * 
	 * @param index
	 *            the index string
	 * @return The instance OID
	 */
	public static int[] getTableEntryIndexValue(String index) {
		// The index is written as its length followed by one element per char. Example: "ab" gives
		// [2, 97, 98], and "" gives [0]. A null index throws NullPointerException.
		int indexLen = index.length();
		int[] instanceOID = new int[indexLen + 1];
		int counter = 0;
		instanceOID[counter++] = indexLen;
		for (int i = 0; i < index.length(); i++) {
			instanceOID[counter++] = (int) index.charAt(i); // AsciiCode
		}
		return (instanceOID);
	}

	/**
	 * Reloads the table vector of the handler when the configuration group of
	 * reqId is stale.
	 * 
	 * @param iTag
	 *            the table request handler
	 * @param reqId
	 *            the group flag
	 * @param typeNodeId
	 *            the MBean type
	 * @param className
	 *            the table entry class
	 * @param accesid
	 *            the field name prefix
	 */
	public static void setConfigMBeansVector(BaseTableRequestHandler iTag, int reqId, String typeNodeId, String className, String accesid) {
		Vector tableVector = null;
		// Each reqId carries one group bit (first, second or third) plus one or more low bits for
		// its table. A reload happens only while the table's low bit is still set in the shared
		// stale word. Example: the word starts at 0x8FFFFFFF and cluster is 0x80000002; 0x8FFFFFFF
		// & 0x80000002 = 0x80000002, which is not 0x80000000, so the table reloads. The first
		// group is tested before the second and third, so an id with more than one group bit is
		// handled as the first group that matches.
		if (((reqId & firstStaleBit) == firstStaleBit) && (isConfigStale1 & reqId) != firstStaleBit) {
			// The stale words are static, so a config table reloads once for all ServerInfo
			// instances, not once per server.
			tableVector = getWlsConfigMBeanInfo(typeNodeId, className, accesid);
			iTag.setTableVector(tableVector);
			// Clears only the table's low bits and keeps the group bit. Example: ~(0x80000002 ^
			// 0x80000000) = 0xFFFFFFFD, so the word becomes 0x8FFFFFFD. Later requests for the
			// same table then see 0x80000000 and reuse the cached vector until the bit is set
			// again. An id with several low bits, such as 0x48000010, reloads while any of them is
			// set and clears all of them.
			isConfigStale1 &= ~(reqId ^ firstStaleBit);
		} else if (((reqId & secondStaleBit) == secondStaleBit) && (isConfigStale2 & reqId) != secondStaleBit) {
			tableVector = getWlsConfigMBeanInfo(typeNodeId, className, accesid);
			iTag.setTableVector(tableVector);
			isConfigStale2 &= ~(reqId ^ secondStaleBit);
		} else if (((reqId & thirdStaleBit) == thirdStaleBit) && (isConfigStale3 & reqId) != thirdStaleBit) {
			tableVector = getWlsConfigMBeanInfo(typeNodeId, className, accesid);
			iTag.setTableVector(tableVector);
			isConfigStale3 &= ~(reqId ^ thirdStaleBit);
		}
	}

	/**
	 * convertToSNMPString
	 * 
	 * @param value
	 *            Object
	 * @return String
	 */
	public static String convertToSNMPString(Object value) {
		String valueString = null;
		WebLogicObjectName[] names = null;
		WebLogicMBean[] mbeans = null;
		ExecuteThread[] et = null;
		String nullValue = "null";
		String empty = " ";

		// A null value returns null, and the caller then leaves the field unset.
		if (null == value)
			return null;

		// check the type and convert appropriately
		if (value instanceof String[]) {
			String[] s = (String[]) value;
			if (null == s) {
				valueString = nullValue;
			} else {
				// Joined arrays start with a single space and use commas between items. Example:
				// {"a","b"} gives " a,b", and an empty array gives " ".
				valueString = empty;
				for (int i = 0; i < s.length; i++) {
					valueString = valueString + s[i];
					if (i + 1 < s.length) {
						valueString = valueString + ",";
					}
				}
			}
		} else if (value instanceof Properties) {
			StringBuffer propValue = null;
			String key;
			for (Iterator entryIterator = ((Properties) value).keySet().iterator(); entryIterator.hasNext();) {
				key = (String) entryIterator.next();
				if (propValue == null) {
					propValue = new StringBuffer(key + "=" + ((Properties) value).getProperty(key));
				} else {
					propValue.append(",");
					propValue.append(key + "=" + ((Properties) value).getProperty(key));
				}
			}
			if (propValue != null) valueString = propValue.toString();

		} else if (value instanceof WebLogicObjectName) {
			WebLogicObjectName name = (WebLogicObjectName) value;
			// A single name or MBean is written as type:name, while array elements are written by
			// name only.
			valueString = new String(name.getType() + ":" + name.getName());

		} else if (value instanceof WebLogicObjectName[]) {
			names = (WebLogicObjectName[]) value;
			if (null == names) {
				valueString = nullValue;
			} else {
				valueString = empty;
				for (int i = 0; i < names.length; i++) {
					valueString = valueString + names[i].getName();
					if (i + 1 < names.length) {
						valueString = valueString + ",";
					}
				}
			}

		} else if (value instanceof WebLogicMBean) {
			WebLogicMBean name = (WebLogicMBean) value;
			valueString = new String(name.getType() + ":" + name.getName());

		} else if (value instanceof WebLogicMBean[]) {
			mbeans = (WebLogicMBean[]) value;
			if (null == mbeans) {
				valueString = nullValue;
			} else {
				valueString = empty;
				for (int i = 0; i < mbeans.length; i++) {
					valueString = valueString + mbeans[i].getName();
					if (i + 1 < mbeans.length) {
						valueString = valueString + ",";
					}
				}
			}
		} else if (value instanceof ExecuteThread[]) {
			et = (ExecuteThread[]) value;
			if (null == et) {
				valueString = nullValue;
			} else {
				valueString = empty;
				for (int i = 0; i < et.length; i++) {
					valueString = valueString + et[i].getName();
					if (i + 1 < et.length) {
						valueString = valueString + ",";
					}
				}
			}
		}

		return valueString;
	}

	/**
	 * Builds the sorted table entries for the given MBeans.
	 * 
	 * @param mServer
	 *            the MBean server connection
	 * @param objSet
	 *            the MBean object names
	 * @param className
	 *            the table entry class
	 * @param accesid
	 *            the field name prefix
	 * @return the table entries
	 */
	private static Vector getWlsMBeanInfo(MBeanServerConnection mServer, Set objSet, String className, String accesid) {

		Field fields[] = null;
		ObjectName objName = null;
		MBeanInfo mBeanInfo = null;
		String snmpType = null;
		Class clazz = null;
		Object attrValue = null;
		int attrIndex = 0;
		Vector tableVector = new Vector();

		WlsSnmpAgent.log(128, "ServerInfo : getWlsMBeanInfo : Total Number of " + accesid + " => " + objSet.size());

		if (objSet.size() == 0)
			return tableVector;

		Object entryObject = null;

		try {
			clazz = Class.forName(className);
		} catch (Exception ignore) {
			SNMPLogger.logClassNotFoundforBeanInfo(className, ignore);
			return tableVector;
		}

		fields = clazz.getDeclaredFields();

		for (Iterator it = objSet.iterator(); it.hasNext();) {
			objName = (ObjectName) it.next();
			snmpType = objName.getKeyProperty("Type");

			// MBeanInfo is read from the first object only and reused for every object in the set.
			// This relies on all names in objSet being of the same MBean type.
			if (mBeanInfo == null) {
				try {
					mBeanInfo = mServer.getMBeanInfo(objName);
				} catch (InstanceNotFoundException nf) {
					SNMPLogger.logMBeanInfoError(snmpType, nf);
					// Each failure returns the entries built so far, unsorted, rather than
					// throwing.
					return tableVector;
				} catch (IntrospectionException ite) {
					SNMPLogger.logMBeanInfoError(snmpType, ite);
					return tableVector;
				} catch (ReflectionException re) {
					SNMPLogger.logMBeanInfoError(snmpType, re);
					return tableVector;
				} catch (IOException ie) {
					SNMPLogger.logMBeanInfoError(snmpType, ie);
					return tableVector;
				}
			}

			try {
				entryObject = clazz.newInstance();
			} catch (Exception ne) {
				SNMPLogger.logEntryObjectNoInstantiation(className, ne);
				return tableVector;
			}

			tableVector.addElement(entryObject);
			WlsSnmpAgent.log(128, "ServerInfo : getWlsMBeanInfo(): adding entry " + objName + " for " + snmpType + " to tableVector, new size is " + tableVector.size());

			// Table entry fields are found by the name accesid + attribute, ignoring case. A
			// lookup that finds nothing returns -1, and the later set fails inside a catch and is
			// only logged.
			attrIndex = findFieldIndex(fields, "ObjectName", accesid);
			int oidIndex = findFieldIndex(fields, "Index", accesid);
			String oidValue = null;
			// The row index is built from the 16-byte MD5 digest of the full ObjectName string.
			// The same MBean therefore gets the same instance OID on every reload, whatever order
			// the set is iterated in.
			MD5 md5 = new MD5();
			byte[] bytTemp = new byte[16];

			md5.update(objName.toString().getBytes());
			md5.md5final(bytTemp);

			oidValue = MD5.dumpBytes(bytTemp);
			try {
				fields[oidIndex].set(entryObject, oidValue);
			} catch (Exception ex) {
				SNMPLogger.logAddIndexError(snmpType, ex);
			}

			((BaseTableEntry) entryObject).setInstanceOID(getTableEntryIndexValue(oidValue));
			setTableEntryFieldValue(entryObject, fields, attrIndex, objName.toString());
			MBeanAttributeInfo[] beanAttrInfo = mBeanInfo.getAttributes();
			String[] attrNameList = new String[beanAttrInfo.length];
			for (int i = 0; i < attrNameList.length; i++) {
				attrNameList[i] = beanAttrInfo[i].getName();
				attrIndex = findFieldIndex(fields, attrNameList[i], accesid);
				if (attrIndex != -1) {
					attrValue = null;
					try {
						// A failed attribute read leaves attrValue null, so that field is skipped
						// and the entry keeps its default.
						attrValue = mServer.getAttribute(objName, attrNameList[i]);
					} catch (Exception ex) {
						SNMPLogger.logSNMPBeanInfoError(accesid, attrNameList[i], snmpType, objName.getKeyProperty("Name"), ex);
					}
					// Names, MBeans, arrays and similar values are turned into strings first. Any
					// other value gets null here, so the raw object is passed on and converted by
					// setTableEntryFieldValue.
					String valueString = convertToSNMPString(attrValue);
					if (null != valueString)
						attrValue = valueString;

					if (attrValue != null) {
						setTableEntryFieldValue(entryObject, fields, attrIndex, attrValue);
					}
				}
			}
		}
		// Entries are sorted once all rows are built, so the table is in OID order and not in the
		// order the MBean server returned them.
		utils_2.sort(tableVector);
		return tableVector;
	}

	/**
	 * Builds the table entries for the configuration MBeans of a type.
	 * 
	 * @param typeNodeId
	 *            the MBean type
	 * @param className
	 *            the table entry class
	 * @param accesid
	 *            the field name prefix
	 * @return the table entries
	 */
	private static Vector getWlsConfigMBeanInfo(String typeNodeId, String className, String accesid) {
		// Config tables are always read from the admin runtime MBean server, whichever server this
		// instance stands for.
		MBeanServerConnection mServer = ServerMap.adminRuntimeMBeanServer;
		Set objSet = ServerMap.getMBeansByType(mServer, typeNodeId);
		return getWlsMBeanInfo(mServer, objSet, className, accesid);
	}

	/**
	 * Sets a field of a table entry, converting the value to the field type.
	 * 
	 * @param classObj
	 *            the table entry
	 * @param fields
	 *            the fields of the table entry class
	 * @param attrIndex
	 *            index of the field to set
	 * @param attrValue
	 *            the value
	 */
	private static void setTableEntryFieldValue(Object classObj, Field fields[], int attrIndex, Object attrValue) {
		Integer intObj = null;
		Long lngObj = null;
		String strObj = null;
		try {
			Class className = fields[attrIndex].getType();

			// The conversion is chosen by the declared field type. Any pair not listed here is set
			// as is, and a type mismatch is caught and logged.
			if (className.getName().equals("java.lang.String")) {
				if (attrValue instanceof String)
					fields[attrIndex].set(classObj, attrValue);
				else {
					strObj = attrValue.toString();
					fields[attrIndex].set(classObj, strObj);

				}

			} else if (className.getName().equals("java.lang.Integer") && attrValue.getClass().getName().equals("java.lang.Long")) {
				// Narrowing keeps only the low 32 bits. Example: 4294967297L becomes 1.
				intObj = new Integer((int) ((Long) attrValue).longValue());
				fields[attrIndex].set(classObj, intObj);

			} else if (className.getName().equals("java.lang.Integer") && attrValue instanceof Boolean) {
				boolean rS = ((Boolean) attrValue).booleanValue();
				// Booleans map to the SNMP TruthValue convention: true becomes 1 and false becomes
				// 2, never 0.
				if (rS) {
					intObj = new Integer(1);
					fields[attrIndex].set(classObj, intObj);

				} else {
					intObj = new Integer(2);
					fields[attrIndex].set(classObj, intObj);
				}

			} else if (className.getName().equals("java.lang.Long") && attrValue instanceof Integer) {
				lngObj = new Long(((Integer) attrValue).longValue());
				fields[attrIndex].set(classObj, lngObj);

			} else if (className.getName().equals("java.lang.Integer") && attrValue instanceof Double) {
				// Doubles are truncated toward zero. Example: 2.9 becomes 2 and -2.9 becomes -2.
				intObj = new Integer((int) ((Double) attrValue).doubleValue());
				fields[attrIndex].set(classObj, intObj);
			} else if (className.getName().equals("java.lang.Integer") && attrValue instanceof String) {
				// A non-numeric string throws NumberFormatException. It is caught below and the
				// field keeps its previous value.
				intObj = Integer.valueOf((String) attrValue);
				fields[attrIndex].set(classObj, intObj);
			} else
				fields[attrIndex].set(classObj, attrValue);
		} catch (Exception ex) {
			// No conversion or set error is passed to the caller, so one bad attribute never stops
			// the rest of the row.
			SNMPLogger.logEntryFieldValueError(ex);
		}
		intObj = null;
		lngObj = null;
		strObj = null;
	}

	/**
	 * Finds the last field whose name equals accesid + attrName, ignoring case.
	 * 
	 * @param fields
	 *            the fields to search
	 * @param attrName
	 *            the attribute name
	 * @param accesid
	 *            the field name prefix
	 * @return the field index, or -1 if none matches
	 */
	private static int findFieldIndex(Field fields[], String attrName, String accesid) {
		int index = -1;
		String fieldNameWLS = accesid + attrName;
		// The loop does not stop at a match, so when two fields match ignoring case, the last
		// declared one wins.
		for (int i = 0; i < fields.length; i++) {
			if (fieldNameWLS.equalsIgnoreCase(fields[i].getName())) {
				index = i;
			}
		}
		return index;
	}

	/**
	 * Gets the serverUp attribute of the ServerInfo object
	 * 
	 * @return The serverUp value
	 */
	public boolean isServerUp() {
		return serverUp;
	}

	/**
	 * Builds the table entries for the runtime MBeans of a type; empty if the
	 * server is down.
	 * 
	 * @param typeNodeId
	 *            the MBean type
	 * @param className
	 *            the table entry class
	 * @param accesid
	 *            the field name prefix
	 * @return the table entries
	 */
	private Vector getWlsRuntimeMBeanInfo(String typeNodeId, String className, String accesid) {
		Set objSet = null;

		// A down server gives an empty table instead of querying MBeans that may not be there.
		if (!checkServerUp()) {
			WlsSnmpAgent.log(128, "Server " + serverName + " is DOWN");
			Vector tableVector = new Vector();
			return tableVector;

		}
		// A domain instance reads the type across all servers, while a per-server instance is
		// filtered to serverName.
		if (isDomainServerInfo)
			objSet = ServerMap.getMBeansByType(ServerMap.domainRuntimeMBeanServer, typeNodeId);
		else
			objSet = ServerMap.getMBeansByType(ServerMap.domainRuntimeMBeanServer, typeNodeId, serverName);
		return getWlsMBeanInfo(ServerMap.domainRuntimeMBeanServer, objSet, className, accesid);
	}

	/**
	 * Reloads the runtime table vector when the runtime group of reqId is stale.
	 * 
	 * @param tableVector
	 *            the current table vector
	 * @param reqId
	 *            the group flag
	 * @param typeNodeId
	 *            the MBean type
	 * @param className
	 *            the table entry class
	 * @param accesid
	 *            the field name prefix
	 * @return The RuntimeMBeansVector value
	 */
	public Vector getRuntimeMBeansVector(Vector tableVector, int reqId, String typeNodeId, String className, String accesid) {
		// A null vector becomes empty, so when nothing is stale the caller still gets a non-null
		// result.
		if (tableVector == null)
			tableVector = new Vector();
		// Same bit scheme as setConfigMBeansVector, but these stale words belong to this instance,
		// so each server keeps its own runtime tables.
		if ((reqId & firstStaleBit) == firstStaleBit && (isRuntimeStale1 & reqId) != firstStaleBit) {
			// When the server is down, getWlsRuntimeMBeanInfo returns an empty vector, and the bit
			// is still cleared below, so the empty table is kept until the bit is set again.
			tableVector = getWlsRuntimeMBeanInfo(typeNodeId, className, accesid);
			isRuntimeStale1 &= ~(reqId ^ firstStaleBit);
		} else if ((reqId & secondStaleBit) == secondStaleBit && (isRuntimeStale2 & reqId) != secondStaleBit) {
			tableVector = getWlsRuntimeMBeanInfo(typeNodeId, className, accesid);
			isRuntimeStale2 &= ~(reqId ^ secondStaleBit);
		} else if ((reqId & thirdStaleBit) == thirdStaleBit && (isRuntimeStale3 & reqId) != thirdStaleBit) {
			tableVector = getWlsRuntimeMBeanInfo(typeNodeId, className, accesid);
			isRuntimeStale3 &= ~(reqId ^ thirdStaleBit);
		}
		// When no group bit matches or the table is not stale, the vector that was passed in is
		// returned unchanged.
		return tableVector;
	}

	/**
	 * Gets the serverName attribute of the ServerInfo object
	 * 
	 * @return The serverName value
	 */
	public String getServerName() {
		return serverName;
	}

	/**
	 * Gets the serverUpForTrap attribute of the ServerInfo object
	 * 
	 * @return The serverUpForTrap value
	 */
	public boolean isServerUpForTrap() {
		return serverUpForTrap;
	}

	/**
	 * Checks the server state if it is not yet known to be up.
	 * 
	 * @return whether the server is up
	 */
	private boolean checkServerUp() {
		// The lifecycle state is queried only while the server is marked down. Once it is up, it
		// stays up here until checkServerUpForTrap is called directly and finds another state.
		if (!serverUp)
			checkServerUpForTrap();
		return serverUp;
	}

	/**
	 * Updates the up flags from the server's lifecycle state.
	 * 
	 * @return whether the server is up
	 */
	public boolean checkServerUpForTrap() {
		// if this is the adminServer itself, set to TRUE always
		if (serverName.equals(ManagementService.getRuntimeAccess(kernelId).getServerName())) {
			serverUpForTrap = true;
			serverUp = true;
			WlsSnmpAgent.log(128, "ServerInfo.checkServerUpForTrap set to TRUE due to server " + serverName + " is admin ServerName");
			return serverUpForTrap;
		}

		// Domain instances have no lifecycle runtime, so they always count as up.
		if (isDomainServerInfo) {
			serverUpForTrap = true;
			serverUp = true;
			WlsSnmpAgent.log(128, "ServerInfo.checkServerUpForTrap set to TRUE due to server " + serverName + " is DomainServerInfo");
			return serverUpForTrap;
		}
		String state = null;
		try {
			// When no lifecycle runtime was found in the constructor, slcRuntime is null. The
			// exception it causes is caught and the server counts as down.
			state = slcRuntime.getState();
		} catch (Exception ex) {
			serverUpForTrap = false;
			serverUp = false;
			WlsSnmpAgent.log(128, "ServerInfo.checkServerUpForTrap set to FALSE for " + serverName + "due to exception in SLC.getState() ");

			return serverUpForTrap;
		}
		String serverState = state;

		// Only the exact state "RUNNING" counts as up. Every other state, such as starting or
		// shutting down, counts as down.
		if (serverState.equals("RUNNING")) {
			serverUp = true;
			serverUpForTrap = true;
			WlsSnmpAgent.log(128, "ServerInfo.checkServerUpForTrap set to TRUE for " + serverName + " due to RUNNING state ");
		} else {
			serverUpForTrap = false;
			serverUp = false;
			WlsSnmpAgent.log(128, "ServerInfo.checkServerUpForTrap set to FALSE for " + serverName + "due to non RUNNING state ");
		}
		return serverUpForTrap;
	}

	/**
	 * getServerLifecycleRuntime
	 * 
	 * @return ServerLifeCycleRuntimeMBean
	 */
	private ServerLifeCycleRuntimeMBean getServerLifecycleRuntime(ServerLifeCycleRuntimeMBean[] runtimeServers) {
		// Lookup is by exact, case-sensitive name match. The first match is returned, and null
		// means the server has no lifecycle runtime.
		for (int i = 0; i < runtimeServers.length; i++) {
			if (runtimeServers[i].getName().equals(serverName))
				return runtimeServers[i];
		}
		return null;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// The event source is cast to WebLogicMBean. An event from any other source throws
		// ClassCastException.
		attributeValueChanged(((weblogic.management.WebLogicMBean) evt.getSource()).getName(),
				((weblogic.management.WebLogicMBean) evt.getSource()).getType(), evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
	}

	/**
	 * attributeValueChanged
	 * This will get called when a WLS MBean Attribute value changed.  The change is logged;
	 * no further action is taken.
	 * 
	 * @param instanceName String
	 * @param typeName String
	 * @param attrName String
	 * @param oldValue Object
	 * @param newValue Object
	 */
	private void attributeValueChanged(String instanceName, String typeName, String attrName, Object oldValue, Object newValue) {
		WlsSnmpAgent.log(128, "Attribute " + attrName + " of Instance " + instanceName + " of Type " + typeName + " has newValue " + newValue + " replacing oldValue " + oldValue);

		// Only State changes are inspected. They are logged above, and this method changes none of
		// the up flags.
		if (attrName.equals("State")) {
			String lastServerState = (String) oldValue;
			if (((String) newValue).equals("RUNNING") || lastServerState == null || lastServerState.equals("RUNNING")) {
			}

		}
	}

}
