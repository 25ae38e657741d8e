/*
 * Gives many table handler classes one shared base that only stores the agent reference and
 * reports an empty OID and an empty column list. Each final subclass below adds nothing but a
 * public constructor that hands the agent to that base. No handler keeps any state beyond the
 * inherited agent reference, and nothing here depends on the order in which the handlers are
 * built.
 */
package weblogic.management.snmp.agent;

/**
 * Base of the table handlers the agent creates whose tables this project does not serve: their
 * OIDs and columns are not known here, so they register no node and every request under them is
 * answered as no such object. README.md lists them.
 */
abstract class UnservedTableRequestHandler extends BaseTableRequestHandler {

   /**
    * Package-private, so only classes in this package can extend it. Because it sets the inherited
    * agentName field itself rather than passing it to a superclass constructor,
    * BaseTableRequestHandler must offer a no-argument constructor reachable from here.
    */
   UnservedTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      // The handler's only link to the agent; the subclasses add no other field.
      this.agentName = agentName;
   }

   /**
    * Length 0 means no OID prefix. A new array is built on every call, so a caller may keep or
    * change the result without affecting other callers.
    */
   public int[] getOidRep() {
      return new int[0];
   }

   /**
    * No column sub-ids, again as a new array on each call. Code that reads element 0 of this list
    * must check its length first, since no element exists.
    */
   protected int[] getSubidList() {
      return new int[0];
   }
}

/**
 * Each final handler from here to the end only forwards the agent to the base constructor. None of
 * them overrides getOidRep or getSubidList, so all report the same empty OID and column list, and
 * another table of this kind needs only one more such class.
 */
final class ApplicationRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   /**
    * The constructor is public, but the class is package-private, so code outside this package
    * still cannot name or build it.
    */
   public ApplicationRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      // super(agentName) must stay the first statement of the constructor; any per-handler setup
      // would have to follow it.
      super(agentName);
   }
}

final class ClusterRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ClusterRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class DeploymentRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public DeploymentRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class DeploymentTaskRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public DeploymentTaskRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class DomainRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public DomainRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EjbCacheRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public EjbCacheRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EjbComponentRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public EjbComponentRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EjbLockingRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public EjbLockingRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EjbPoolRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public EjbPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EjbTransactionRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public EjbTransactionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EntityCacheCumulativeRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public EntityCacheCumulativeRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EntityCacheCurrentStateRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public EntityCacheCurrentStateRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EntityCacheRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public EntityCacheRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ExecuteQueueRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ExecuteQueueRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JdbcConnectionPoolRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JdbcConnectionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsConnectionRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsConsumerRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsConsumerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsDestinationRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsDestinationRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsProducerRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsProducerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsServerRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsServerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsSessionPoolRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsSessionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsSessionRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsSessionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JoltConnectionPoolRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JoltConnectionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JoltConnectionRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JoltConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JoltConnectionServiceRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JoltConnectionServiceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JtaRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JtaRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JtaRecoveryRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JtaRecoveryRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class LogBroadcasterRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public LogBroadcasterRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class MessageDrivenEJBRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public MessageDrivenEJBRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

/**
 * Built exactly like the handlers above: the agent reference is the whole of its state.
 */
final class ServerRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ServerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ServerLifeCycleRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ServerLifeCycleRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ServerSecurityRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ServerSecurityRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ServletRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ServletRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ServletSessionRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ServletSessionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class TransactionNameRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public TransactionNameRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class TransactionResourceRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public TransactionResourceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WebAppComponentRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public WebAppComponentRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WebServerRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public WebServerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WlecConnectionPoolRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public WlecConnectionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WlecConnectionRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public WlecConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WlecConnectionServiceRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public WlecConnectionServiceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ConnectorConnectionRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ConnectorConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ConnectorConnectionPoolRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ConnectorConnectionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ConnectorServiceRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public ConnectorServiceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JMSDurableSubscriberRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JMSDurableSubscriberRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

/**
 * The classes from here on carry no Runtime in their names but are built the same way, with the
 * same empty OID and column list.
 */
final class ApplicationTableRequestHandler extends UnservedTableRequestHandler {
   public ApplicationTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ClusterTableRequestHandler extends UnservedTableRequestHandler {
   public ClusterTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class DomainTableRequestHandler extends UnservedTableRequestHandler {
   public DomainTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EjbComponentTableRequestHandler extends UnservedTableRequestHandler {
   public EjbComponentTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class EjbContainerTableRequestHandler extends UnservedTableRequestHandler {
   public EjbContainerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ExecuteQueueTableRequestHandler extends UnservedTableRequestHandler {
   public ExecuteQueueTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class IiopTableRequestHandler extends UnservedTableRequestHandler {
   public IiopTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JdbcConnectionPoolTableRequestHandler extends UnservedTableRequestHandler {
   public JdbcConnectionPoolTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JdbcDataSourceTableRequestHandler extends UnservedTableRequestHandler {
   public JdbcDataSourceTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JdbcDataSourceFactoryTableRequestHandler extends UnservedTableRequestHandler {
   public JdbcDataSourceFactoryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JdbcMultiPoolTableRequestHandler extends UnservedTableRequestHandler {
   public JdbcMultiPoolTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JdbcTxDataSourceTableRequestHandler extends UnservedTableRequestHandler {
   public JdbcTxDataSourceTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsBridgeDestinationTableRequestHandler extends UnservedTableRequestHandler {
   public JmsBridgeDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsConnectionConsumerTableRequestHandler extends UnservedTableRequestHandler {
   public JmsConnectionConsumerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsConnectionFactoryTableRequestHandler extends UnservedTableRequestHandler {
   public JmsConnectionFactoryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsDestCommonTableRequestHandler extends UnservedTableRequestHandler {
   public JmsDestCommonTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsDestinationTableRequestHandler extends UnservedTableRequestHandler {
   public JmsDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsDestinationKeyTableRequestHandler extends UnservedTableRequestHandler {
   public JmsDestinationKeyTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsDistributedQueueTableRequestHandler extends UnservedTableRequestHandler {
   public JmsDistributedQueueTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsFileStoreTableRequestHandler extends UnservedTableRequestHandler {
   public JmsFileStoreTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsJDBCStoreTableRequestHandler extends UnservedTableRequestHandler {
   public JmsJDBCStoreTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsQueueTableRequestHandler extends UnservedTableRequestHandler {
   public JmsQueueTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsServerTableRequestHandler extends UnservedTableRequestHandler {
   public JmsServerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsSessionPoolTableRequestHandler extends UnservedTableRequestHandler {
   public JmsSessionPoolTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsTopicTableRequestHandler extends UnservedTableRequestHandler {
   public JmsTopicTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsVirtualDestinationTableRequestHandler extends UnservedTableRequestHandler {
   public JmsVirtualDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JtaTableRequestHandler extends UnservedTableRequestHandler {
   public JtaTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class KernelTableRequestHandler extends UnservedTableRequestHandler {
   public KernelTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class LogTableRequestHandler extends UnservedTableRequestHandler {
   public LogTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class NetworkChannelTableRequestHandler extends UnservedTableRequestHandler {
   public NetworkChannelTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class NetworkAccessPointTableRequestHandler extends UnservedTableRequestHandler {
   public NetworkAccessPointTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class NodeManagerTableRequestHandler extends UnservedTableRequestHandler {
   public NodeManagerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

/**
 * Like every handler in this list, it passes the agent straight through and overrides nothing.
 */
final class ServerTableRequestHandler extends UnservedTableRequestHandler {
   public ServerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ServerStartTableRequestHandler extends UnservedTableRequestHandler {
   public ServerStartTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class StartupClassTableRequestHandler extends UnservedTableRequestHandler {
   public StartupClassTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WebAppComponentTableRequestHandler extends UnservedTableRequestHandler {
   public WebAppComponentTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WebServerTableRequestHandler extends UnservedTableRequestHandler {
   public WebServerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WlecConnectionPoolTableRequestHandler extends UnservedTableRequestHandler {
   public WlecConnectionPoolTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class BridgeDestinationTableRequestHandler extends UnservedTableRequestHandler {
   public BridgeDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class MessagingBridgeTableRequestHandler extends UnservedTableRequestHandler {
   public MessagingBridgeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class VirtualHostTableRequestHandler extends UnservedTableRequestHandler {
   public VirtualHostTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class XmlEntityCacheTableRequestHandler extends UnservedTableRequestHandler {
   public XmlEntityCacheTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class XmlEntitySpecRegistryTableRequestHandler extends UnservedTableRequestHandler {
   public XmlEntitySpecRegistryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class XmlParserSelectRegistryTableRequestHandler extends UnservedTableRequestHandler {
   public XmlParserSelectRegistryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class XmlRegistryTableRequestHandler extends UnservedTableRequestHandler {
   public XmlRegistryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WtctBridgeGlobalTableRequestHandler extends UnservedTableRequestHandler {
   public WtctBridgeGlobalTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WtcExportTableRequestHandler extends UnservedTableRequestHandler {
   public WtcExportTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WtcImportTableRequestHandler extends UnservedTableRequestHandler {
   public WtcImportTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WtcLocalTuxDomTableRequestHandler extends UnservedTableRequestHandler {
   public WtcLocalTuxDomTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WtcRemoteTuxDomTableRequestHandler extends UnservedTableRequestHandler {
   public WtcRemoteTuxDomTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WtctBridgeRedirectTableRequestHandler extends UnservedTableRequestHandler {
   public WtctBridgeRedirectTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

/**
 * The Runtime-named classes resume here, still with the same single-constructor pattern.
 */
final class JmsPooledConnectionRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JmsPooledConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JrockitRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JrockitRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class MessagingBridgeRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public MessagingBridgeRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class BridgeDestinationCommonTableRequestHandler extends UnservedTableRequestHandler {
   public BridgeDestinationCommonTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ForeignJMSConnectionFactoryTableRequestHandler extends UnservedTableRequestHandler {
   public ForeignJMSConnectionFactoryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ForeignJMSDestinationTableRequestHandler extends UnservedTableRequestHandler {
   public ForeignJMSDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class ForeignJMSServerTableRequestHandler extends UnservedTableRequestHandler {
   public ForeignJMSServerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsDistributedDestinationTableRequestHandler extends UnservedTableRequestHandler {
   public JmsDistributedDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsDistributedDestinationMemberTableRequestHandler extends UnservedTableRequestHandler {
   public JmsDistributedDestinationMemberTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class JmsTemplateTableRequestHandler extends UnservedTableRequestHandler {
   public JmsTemplateTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class RmcFactoryTableRequestHandler extends UnservedTableRequestHandler {
   public RmcFactoryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class SnmpAgentTableRequestHandler extends UnservedTableRequestHandler {
   public SnmpAgentTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class SslTableRequestHandler extends UnservedTableRequestHandler {
   public SslTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WsReliableDeliveryPolicyTableRequestHandler extends UnservedTableRequestHandler {
   public WsReliableDeliveryPolicyTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WtcPasswordTableRequestHandler extends UnservedTableRequestHandler {
   public WtcPasswordTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WtcResourcesTableRequestHandler extends UnservedTableRequestHandler {
   public WtcResourcesTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

/**
 * Like every subclass here, it is final, so its behavior is fixed by the base's two overrides and
 * the constructor.
 */
final class JdbcDataSourceRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public JdbcDataSourceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class MinThreadsConstraintRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public MinThreadsConstraintRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class UserLockoutManagerRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public UserLockoutManagerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

final class WLDFFileArchiveRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public WLDFFileArchiveRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}

/**
 * The last handler in the list, built the same way as all the others.
 */
final class WLDFWlstoreArchiveRuntimeTableRequestHandler extends UnservedTableRequestHandler {
   public WLDFWlstoreArchiveRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
      super(agentName);
   }
}
