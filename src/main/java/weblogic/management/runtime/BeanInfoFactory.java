/*
 * Maps fully qualified runtime MBean interface names to the fully qualified names of their
 * BeanInfo implementation classes, and lists the subset of those interfaces that need role
 * information. Both tables are static and are filled once, in the static initializer, when the
 * class is initialized; after that every method only reads them. Callers get the shared instance
 * through getInstance, then look up one interface with getImplementationClassName, list every key
 * with getInterfaces, or list the role-info subset with getInterfacesWithRoleInfo. No class named
 * in either table is loaded or checked here; the factory deals only in strings.
 */
package weblogic.management.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import weblogic.utils.codegen.ImplementationFactory;
import weblogic.utils.codegen.RoleInfoImplementationFactory;

/**
 * BeanInfoFactory contains a map of MBean interface names to
 * BeanInfo implementation class names.
 */
public class BeanInfoFactory implements RoleInfoImplementationFactory
{

  /**
   * Keyed by interface name and valued by implementation class name, both as plain Strings in a
   * raw Map, which is why lookups cast the result. The 142 put calls below fit the initial
   * capacity of 142 without a resize: HashMap rounds it up to a table of 256 slots, and with the
   * default load factor the resize threshold is 192. Nothing writes to the map after class
   * initialization, so every instance shares one read-only table.
   */
  private static final Map interfaceMap = new HashMap(142);
  /**
   * Ordered list of interface names that need role info. It is final yet assigned in the static
   * block rather than here, which the language allows because that block assigns it exactly once
   * before any use. Every name added to it below is also a key of interfaceMap, so each role-info
   * interface can be resolved through getImplementationClassName.
   */
  private static final ArrayList roleInfoList;

  static {
    // Build the Map of interface to implementation class name
    interfaceMap.put("weblogic.management.runtime.WebServiceHandlerRuntimeMBean", "weblogic.webservice.monitoring.WSHandlerRuntimeMBeanImplBeanInfo");
    // Each entry pairs an interface from this package with a BeanInfo class name elsewhere. A
    // later put with an equal key would silently replace the earlier value, so before adding an
    // entry, check that its key is not already present in this block.
    interfaceMap.put("weblogic.management.runtime.WLDFWatchJMXNotificationRuntimeMBean", "weblogic.diagnostics.watch.JMXNotificationProducerBeanInfo");
    // Several interfaces, such as the EntityCache keys here and further down, map to classes in
    // one package. Each still needs its own put, because nothing derives a value from a key.
    interfaceMap.put("weblogic.management.runtime.EntityCacheCumulativeRuntimeMBean", "weblogic.xml.util.cache.entitycache.EntityCacheCumulativeStatsBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSConsumerRuntimeMBean", "weblogic.jms.frontend.FEConsumerBeanInfo");
    interfaceMap.put("weblogic.management.runtime.XMLCacheCumulativeRuntimeMBean", "weblogic.xml.util.cache.entitycache.XMLCacheCumulativeRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.SAFStatisticsCommonMBean", "weblogic.messaging.saf.internal.SAFStatisticsCommonMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MessagingBridgeRuntimeMBean", "weblogic.jms.bridge.internal.MessagingBridgeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EntityCacheCurrentStateRuntimeMBean", "weblogic.xml.util.cache.entitycache.EntityCacheCurrentStatsBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JDBCServiceRuntimeMBean", "weblogic.jdbc.common.internal.ServiceRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MessageCursorRuntimeMBean", "weblogic.messaging.kernel.runtime.MessageCursorRuntimeImplBeanInfo");
    // Lookups are exact string matches, not walks up a type hierarchy. Asking for a sub-interface
    // that has no entry of its own returns null; it does not fall back to this RuntimeMBean entry.
    interfaceMap.put("weblogic.management.runtime.RuntimeMBean", "weblogic.management.runtime.RuntimeMBeanDelegateBeanInfo");
    interfaceMap.put("weblogic.management.runtime.SAFAgentRuntimeMBean", "weblogic.jms.saf.SAFAgentRuntimeMBeanAggregatorBeanInfo");
    interfaceMap.put("weblogic.management.runtime.InterceptionComponentRuntimeMBean", "weblogic.messaging.interception.module.InterceptionComponentBeanInfo");
    interfaceMap.put("weblogic.management.runtime.TransactionResourceRuntimeMBean", "weblogic.transaction.internal.TransactionResourceRuntimeImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.LogBroadcasterRuntimeMBean", "weblogic.management.logging.LogBroadcasterBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MailSessionRuntimeMBean", "weblogic.j2ee.MailSessionRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WseePortRuntimeMBean", "weblogic.wsee.monitoring.WseePortRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ConnectorServiceRuntimeMBean", "weblogic.connector.monitoring.ServiceRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.PageFlowActionRuntimeMBean", "weblogic.servlet.internal.PageFlowActionRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSProducerRuntimeMBean", "weblogic.jms.frontend.FEProducerBeanInfo");
    // For example, getImplementationClassName("weblogic.management.runtime.ServerRuntimeMBean")
    // returns "weblogic.t3.srvr.ServerRuntimeBeanInfo", but the simple name "ServerRuntimeMBean"
    // returns null, because every key is fully qualified.
    interfaceMap.put("weblogic.management.runtime.ServerRuntimeMBean", "weblogic.t3.srvr.ServerRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFAccessRuntimeMBean", "weblogic.diagnostics.accessor.DiagnosticAccessRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean", "weblogic.connector.monitoring.outbound.ConnectionPoolRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MinThreadsConstraintRuntimeMBean", "weblogic.work.MinThreadsConstraintRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EJBRuntimeMBean", "weblogic.ejb.container.monitoring.EJBRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WebServiceComponentRuntimeMBean", "weblogic.webservice.monitoring.WSComponentRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.TaskRuntimeMBean", "weblogic.management.runtime.TaskRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFImageCreationTaskRuntimeMBean", "weblogic.diagnostics.image.TaskRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.URLResourceRuntimeMBean", "weblogic.servlet.internal.URLResourceRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EJBTimerRuntimeMBean", "weblogic.ejb.container.monitoring.EJBTimerRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MANReplicationRuntimeMBean", "weblogic.cluster.replication.MANReplicationRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSRuntimeMBean", "weblogic.jms.JMSServiceBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EntityEJBRuntimeMBean", "weblogic.ejb.container.monitoring.EntityEJBRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ServletRuntimeMBean", "weblogic.servlet.internal.ServletRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JDBCDataSourceTaskRuntimeMBean", "weblogic.jdbc.common.internal.JDBCDataSourceTaskRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.CursorRuntimeMBean", "weblogic.messaging.runtime.CursorRuntimeImplBeanInfo");
    // TimeServiceRuntimeMBean here and TimerRuntimeMBean further down are distinct keys with
    // unrelated values; a caller must pass the exact name to get the intended one.
    interfaceMap.put("weblogic.management.runtime.TimeServiceRuntimeMBean", "weblogic.time.server.TimerMBeanBeanInfo");
    interfaceMap.put("weblogic.management.runtime.SAFRuntimeMBean", "weblogic.jms.saf.SAFRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WorkManagerRuntimeMBean", "weblogic.work.WorkManagerRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFDataAccessRuntimeMBean", "weblogic.diagnostics.accessor.DiagnosticDataAccessRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ConnectorInboundRuntimeMBean", "weblogic.connector.monitoring.inbound.ConnectorInboundRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JobSchedulerRuntimeMBean", "weblogic.scheduler.JobSchedulerRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSDurableSubscriberRuntimeMBean", "weblogic.jms.backend.BEDurableSubscriberRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.PersistentStoreConnectionRuntimeMBean", "weblogic.store.admin.PersistentStoreConnectionRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.SAFConversationRuntimeMBean", "weblogic.messaging.saf.internal.ConversationRuntimeDelegateBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean", "weblogic.jdbc.common.internal.ConnectionPoolRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSSessionRuntimeMBean", "weblogic.jms.frontend.FESessionBeanInfo");
    interfaceMap.put("weblogic.management.runtime.DeploymentRequestTaskRuntimeMBean", "weblogic.deploy.service.internal.DeploymentRequestTaskRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.QueryCacheRuntimeMBean", "weblogic.ejb.container.monitoring.QueryCacheRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ComponentRuntimeMBean", "weblogic.j2ee.ComponentRuntimeMBeanImplBeanInfo");
    // JMSRemoteEndpointRuntimeMBean here and SAFRemoteEndpointRuntimeMBean near the end are
    // separate keys with different values, though both also appear in roleInfoList. Changing one
    // entry leaves the other as it is.
    interfaceMap.put("weblogic.management.runtime.JMSRemoteEndpointRuntimeMBean", "weblogic.jms.saf.SAFRemoteEndpointRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.PageFlowRuntimeMBean", "weblogic.servlet.internal.PageFlowRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MigrationTaskRuntimeMBean", "weblogic.cluster.migration.management.MigrationTaskBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFWlstoreArchiveRuntimeMBean", "weblogic.diagnostics.archive.DiagnosticWlstoreArchiveRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.RequestClassRuntimeMBean", "weblogic.work.RequestClassRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSDestinationRuntimeMBean", "weblogic.jms.backend.BEDestinationRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.AppRuntimeStateRuntimeMBean", "weblogic.management.deploy.internal.AppRuntimeStateRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JobRuntimeMBean", "weblogic.scheduler.JobRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WTCRuntimeMBean", "weblogic.wtc.gwt.WTCServiceBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFHarvesterRuntimeMBean", "weblogic.diagnostics.harvester.internal.HarvesterRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.DomainRuntimeMBean", "weblogic.management.provider.internal.DomainRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EJBTransactionRuntimeMBean", "weblogic.ejb.container.monitoring.EJBTransactionRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MessageDrivenEJBRuntimeMBean", "weblogic.ejb.container.monitoring.MessageDrivenEJBRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ConnectorConnectionRuntimeMBean", "weblogic.connector.monitoring.outbound.ConnectionRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ServerSecurityRuntimeMBean", "weblogic.security.SecurityRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WSRMRemoteEndpointRuntimeMBean", "weblogic.messaging.saf.internal.RemoteEndpointRuntimeDelegateBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EJBCacheRuntimeMBean", "weblogic.ejb.container.monitoring.EJBCacheRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JTATransactionStatisticsRuntimeMBean", "weblogic.transaction.internal.JTATransactionStatisticsImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ServletSessionRuntimeMBean", "weblogic.servlet.internal.session.ServletSessionRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WseeOperationRuntimeMBean", "weblogic.wsee.monitoring.WseeOperationRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.PathServiceRuntimeMBean", "weblogic.messaging.path.PathServiceRuntimeDelegateBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MigratableServiceCoordinatorRuntimeMBean", "weblogic.cluster.migration.management.MigratableServiceCoordinatorRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ExecuteQueueRuntimeMBean", "weblogic.kernel.ExecuteQueueRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.UserLockoutManagerRuntimeMBean", "weblogic.security.UserLockoutManagerRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JTARecoveryRuntimeMBean", "weblogic.transaction.internal.JTARecoveryRuntimeMBeanImplBeanInfo");
    // Values need not lie under the weblogic package tree, as this entry and two others further
    // down show. The map stores whatever class name string it is given.
    interfaceMap.put("weblogic.management.runtime.JoltConnectionPoolRuntimeMBean", "bea.jolt.pool.servlet.weblogic.ConnectionPoolRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ServerChannelRuntimeMBean", "weblogic.server.channels.ServerChannelRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.RealmRuntimeMBean", "weblogic.security.RealmRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.AppClientComponentRuntimeMBean", "weblogic.application.internal.AppClientComponentRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WebAppComponentRuntimeMBean", "weblogic.servlet.internal.WebAppRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.XMLCacheMonitorRuntimeMBean", "weblogic.xml.util.cache.entitycache.XMLCacheMonitorRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WebServiceRuntimeMBean", "weblogic.webservice.monitoring.WSRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.StatelessEJBRuntimeMBean", "weblogic.ejb.container.monitoring.StatelessEJBRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.PageFlowsRuntimeMBean", "weblogic.servlet.internal.PageFlowsRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MessageDrivenControlEJBRuntimeMBean", "weblogic.ejb.container.monitoring.MessageDrivenControlEJBRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSServerRuntimeMBean", "weblogic.jms.backend.BackEndBeanInfo");
    interfaceMap.put("weblogic.management.runtime.LogRuntimeMBean", "weblogic.management.logging.LogRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.StatefulEJBRuntimeMBean", "weblogic.ejb.container.monitoring.StatefulEJBRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSSessionPoolRuntimeMBean", "weblogic.jms.backend.BEServerSessionPoolBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFArchiveRuntimeMBean", "weblogic.diagnostics.archive.DiagnosticArchiveRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.PSAssemblyRuntimeMBean", "weblogic.messaging.path.PSAssemblyRuntimeDelegateBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ClusterRuntimeMBean", "weblogic.cluster.ClusterRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JoltConnectionRuntimeMBean", "bea.jolt.pool.servlet.weblogic.ConnectionRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.PSEntryCursorRuntimeMBean", "weblogic.messaging.path.PSEntryCursorRuntimeDelegateBeanInfo");
    // Because values are only strings, a misspelled class name, or one not present at runtime, is
    // not detected here. The error would surface only when a caller tries to load the returned
    // name.
    interfaceMap.put("weblogic.management.runtime.JVMRuntimeMBean", "weblogic.t3.srvr.JVMRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFRuntimeMBean", "weblogic.diagnostics.lifecycle.WLDFRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFWatchNotificationRuntimeMBean", "weblogic.diagnostics.watch.WatchNotificationRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.NonXAResourceRuntimeMBean", "weblogic.transaction.internal.NonXAResourceRuntimeImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WANReplicationRuntimeMBean", "weblogic.servlet.cluster.WANReplicationRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.CacheMonitorRuntimeMBean", "weblogic.cache.CacheMonitorRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.DeploymentTaskRuntimeMBean", "weblogic.management.deploy.DeploymentTaskRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WebServiceOperationRuntimeMBean", "weblogic.webservice.monitoring.WSOperationRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSConnectionRuntimeMBean", "weblogic.jms.frontend.FEConnectionRuntimeDelegateBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EJBPoolRuntimeMBean", "weblogic.ejb.container.monitoring.EJBPoolRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EJBComponentRuntimeMBean", "weblogic.ejb.container.internal.EJBComponentRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.SAFMessageCursorRuntimeMBean", "weblogic.messaging.saf.internal.SAFMessageCursorRuntimeImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean", "weblogic.server.ServerLifeCycleTaskRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFInstrumentationRuntimeMBean", "weblogic.diagnostics.instrumentation.InstrumentationRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSPooledConnectionRuntimeMBean", "weblogic.deployment.jms.JMSSessionPoolRuntimeImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.DeployerRuntimeMBean", "weblogic.management.deploy.internal.DeployerRuntimeImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WseeRuntimeMBean", "weblogic.wsee.monitoring.WseeRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JDBCDriverRuntimeMBean", "weblogic.jdbc.common.internal.DriverRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSMessageCursorRuntimeMBean", "weblogic.jms.backend.JMSMessageCursorRuntimeImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WseePolicyRuntimeMBean", "weblogic.wsee.policy.mbean.WseePolicyRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MaxThreadsConstraintRuntimeMBean", "weblogic.work.MaxThreadsConstraintRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.TransactionNameRuntimeMBean", "weblogic.transaction.internal.TransactionNameRuntimeImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFDbstoreArchiveRuntimeMBean", "weblogic.diagnostics.archive.DiagnosticDbstoreArchiveRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSMessageManagementRuntimeMBean", "weblogic.jms.backend.BEMessageManagementRuntimeDelegateBeanInfo");
    interfaceMap.put("weblogic.management.runtime.SNMPAgentRuntimeMBean", "weblogic.management.snmp.SNMPAgentRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFImageRuntimeMBean", "weblogic.diagnostics.image.ImageRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ThreadPoolRuntimeMBean", "weblogic.work.ThreadPoolRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.LibraryRuntimeMBean", "weblogic.application.internal.library.LibraryRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.PersistentStoreRuntimeMBean", "weblogic.store.admin.PersistentStoreRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JRockitRuntimeMBean", "weblogic.t3.srvr.JRockitRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.TimerRuntimeMBean", "weblogic.timers.internal.TimerRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EntityCacheRuntimeMBean", "weblogic.xml.util.cache.entitycache.EntityCacheStatsBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JTAStatisticsRuntimeMBean", "weblogic.transaction.internal.JTAStatisticsImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ServerLifeCycleRuntimeMBean", "weblogic.server.ServerLifeCycleRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WebServerRuntimeMBean", "weblogic.servlet.internal.WebServerRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JDBCMultiDataSourceRuntimeMBean", "weblogic.jdbc.common.internal.MultiDataSourceRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WseeHandlerRuntimeMBean", "weblogic.wsee.monitoring.WseeHandlerRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ServerMigrationRuntimeMBean", "weblogic.cluster.singleton.ServerMigrationRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JMSComponentRuntimeMBean", "weblogic.jms.module.JMSComponentBeanInfo");
    interfaceMap.put("weblogic.management.runtime.ConnectorComponentRuntimeMBean", "weblogic.connector.monitoring.ConnectorComponentRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JDBCDataSourceRuntimeMBean", "weblogic.jdbc.common.internal.DataSourceRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JTARuntimeMBean", "weblogic.transaction.internal.JTARuntimeImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.EJBLockingRuntimeMBean", "weblogic.ejb.container.monitoring.EJBLockingRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.MigrationDataRuntimeMBean", "weblogic.cluster.singleton.MigrationDataRuntimeMBeanImplBeanInfo");
    interfaceMap.put("weblogic.management.runtime.WLDFFileArchiveRuntimeMBean", "weblogic.diagnostics.archive.DiagnosticFileArchiveRuntimeBeanInfo");
    interfaceMap.put("weblogic.management.runtime.SAFRemoteEndpointRuntimeMBean", "weblogic.jms.saf.SAFRemoteEndpointCustomizerBeanInfo");
    interfaceMap.put("weblogic.management.runtime.JoltConnectionServiceRuntimeMBean", "bea.jolt.pool.servlet.weblogic.PoolManagerStartUpJMXBeanInfo");
    // Last map entry. The block then builds roleInfoList, so the map is fully populated before the
    // list is built and before SINGLETON is created.
    interfaceMap.put("weblogic.management.runtime.ApplicationRuntimeMBean", "weblogic.j2ee.J2EEApplicationRuntimeMBeanImplBeanInfo");

    // The capacity of 35 matches the 35 add calls below, so the backing array never has to grow
    // during initialization.
    roleInfoList = new ArrayList(35);
    // The ArrayList keeps the order of these adds, and getInterfacesWithRoleInfo returns names in
    // that order, unlike the unordered keys from getInterfaces. A duplicate add would also be
    // kept, since a list, unlike the map, does not collapse equal entries.
    roleInfoList.add("weblogic.management.runtime.SAFAgentRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.InterceptionComponentRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.ConnectorServiceRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.ServerRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.WLDFAccessRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.ServletRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.WorkManagerRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.WLDFDataAccessRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.ComponentRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.JMSRemoteEndpointRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.RequestClassRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.AppRuntimeStateRuntimeMBean");
    // Names enter the role-info list only here. A caller that expects getImplementationClassName
    // to return non-null for a listed name needs that name to be a key in interfaceMap too, which
    // holds for every entry now present.
    roleInfoList.add("weblogic.management.runtime.DomainRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.EJBTransactionRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.WSRMRemoteEndpointRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.AppClientComponentRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.WebAppComponentRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.StatelessEJBRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.WLDFRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.DeploymentTaskRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.EJBComponentRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.EJBPoolRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.SAFMessageCursorRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.DeployerRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.ServerLifeCycleRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.WebServerRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.JDBCMultiDataSourceRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.ConnectorComponentRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.JMSComponentRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.JTARuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.JDBCDataSourceRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.SAFRemoteEndpointRuntimeMBean");
    roleInfoList.add("weblogic.management.runtime.ApplicationRuntimeMBean");
  }

  /**
   * This field is declared after the static block, and static initializers run in textual order,
   * so both tables are filled before this instance exists. The class has no explicit constructor,
   * so other instances can still be created, but they all read the same static tables.
   */
  private static final BeanInfoFactory SINGLETON = new BeanInfoFactory();

  /**
   * The declared return type is ImplementationFactory, so callers see only that type's methods
   * unless they cast the result back to BeanInfoFactory or RoleInfoImplementationFactory.
   */
  public static final ImplementationFactory getInstance() {
    // Returns the same instance on every call. No lazy creation or locking is involved, because
    // class initialization has already built the instance.
    return BeanInfoFactory.SINGLETON;
  }

    /**
     * Returns implementation class name corresponding to its MBean
     * interface name
     */
  public String getImplementationClassName(String mbeanInterfaceClassName) {

    // Returns null when the name is not a key, including for null input, since no null key is ever
    // put and HashMap.get then finds nothing. The cast is needed because the map is raw, and it
    // succeeds for every hit, because each stored value is a String literal.
    return (String) interfaceMap.get(mbeanInterfaceClassName);
  }

   /**
     * Returns a String array of all the mbeans for which an implementation
     * class exists
     */
  public String[] getInterfaces() {
    // keySet is a live view backed by the map. It is copied into a fresh array on the next line,
    // so callers never hold the view itself.
    Set set = interfaceMap.keySet();
    // Because the array is presized to set.size(), toArray fills it in place and returns it.
    // Iteration order follows the hash table and is unspecified, so callers must not rely on it.
    // Each call returns a new array, so changing it affects neither the map nor other callers.
    // Names come back without any check that the implementation classes exist.
    return (String[]) set.toArray(new String[set.size()]);

  }

   /**
    * Returns a String array of all the mbean interfaces
    * that need RoleInfo
    */
  public String[] getInterfacesWithRoleInfo() {
    // Builds a new array on each call, in the order the names were added in the static block. The
    // list itself is never handed out, so callers cannot modify it through the result.
    return (String[]) roleInfoList.toArray(new String[roleInfoList.size()]);
  }

  /**
   * Returns a timestamp that indicates when the RoleInfoImplementationFactory
   * was generated
   */
  public String getRoleInfoImplementationFactoryTimestamp() {
    // Returns a fixed string literal. Nothing here computes it, and it is the same on every call
    // and for every instance, so edits to the tables above do not change it.
    return "1185205538807";
  }

}
