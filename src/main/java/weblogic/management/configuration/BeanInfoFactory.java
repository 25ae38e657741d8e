/*
 * Keeps a fixed lookup from full MBean interface names in this package to the names of the classes
 * that describe their implementations, along with a separate list of the interfaces that carry
 * role information. Both tables are plain static collections. The static initializer fills them
 * once, when the class is initialized, and nothing here changes them afterwards. Callers reach the
 * tables through the shared instance from getInstance and can ask for one mapped name, every
 * mapped interface, or the role-info subset, each answer given as strings. No class is loaded or
 * checked here, so a name is returned whether or not a class by that name exists.
 */
package weblogic.management.configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import weblogic.utils.codegen.ImplementationFactory;
import weblogic.utils.codegen.RoleInfoImplementationFactory;

/**
 * This factory maps the interfaces of the various MBeans to the names of
 * their BeanInfo classes.
 */
public class BeanInfoFactory implements RoleInfoImplementationFactory {
   /**
    * A map keyed with the name of the interface corresponding to an
    * MBean with the value being the name of its BeanInfo class.
    */
   private static final Map interfaceMap = new HashMap(183);

   /**
    * A list of MBean interfaces which have explicit role attribute
    * information.
    */
   private static final ArrayList roleInfoList = new ArrayList(66);

   static {
      // The static block runs once, during class initialization, after the two collection fields
      // above have been created, because static initializers run in textual order. The block
      // cannot move above those declarations, since reading a static field by its simple name
      // before it is declared is a compile error. The JVM finishes this block before any thread
      // can call the methods below, and no other code writes to either collection, so later calls
      // only read fixed contents.
      interfaceMap.put("weblogic.management.configuration.WebServerMBean", "weblogic.management.configuration.WebServerMBeanImplBeanInfo");
      // In each put of this block the value is the key string with ImplBeanInfo appended, so
      // BridgeDestinationMBean maps to BridgeDestinationMBeanImplBeanInfo in the same package. The
      // pattern exists only in these literals: lookups never derive a value from a key, so a new
      // entry that broke the pattern would still be returned exactly as written.
      interfaceMap.put("weblogic.management.configuration.BridgeDestinationMBean", "weblogic.management.configuration.BridgeDestinationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.FairShareRequestClassMBean", "weblogic.management.configuration.FairShareRequestClassMBeanImplBeanInfo");
      // JMSBridgeDestinationMBean has its own entry even though BridgeDestinationMBean and
      // BridgeDestinationCommonMBean are keys too. Each of the three is found only by its own full
      // name, and of the three only this one is added to the role list below.
      interfaceMap.put("weblogic.management.configuration.JMSBridgeDestinationMBean", "weblogic.management.configuration.JMSBridgeDestinationMBeanImplBeanInfo");
      // RealmMBean is one of the keys that the role list below does not hold, so getInterfaces
      // reports it but getInterfacesWithRoleInfo does not. Each of the 66 names added to that list
      // is also a key in this block, so the role-info answer is always a subset of the
      // getInterfaces answer as the tables stand.
      interfaceMap.put("weblogic.management.configuration.RealmMBean", "weblogic.management.configuration.RealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JDBCPoolComponentMBean", "weblogic.management.configuration.JDBCPoolComponentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.FederationServicesMBean", "weblogic.management.configuration.FederationServicesMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SecurityMBean", "weblogic.management.configuration.SecurityMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.MaxThreadsConstraintMBean", "weblogic.management.configuration.MaxThreadsConstraintMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSStoreMBean", "weblogic.management.configuration.JMSStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.CapacityMBean", "weblogic.management.configuration.CapacityMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.FileRealmMBean", "weblogic.management.configuration.FileRealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WTCLocalTuxDomMBean", "weblogic.management.configuration.WTCLocalTuxDomMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.MachineMBean", "weblogic.management.configuration.MachineMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.NodeManagerMBean", "weblogic.management.configuration.NodeManagerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSSystemResourceMBean", "weblogic.management.configuration.JMSSystemResourceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebAppContainerMBean", "weblogic.management.configuration.WebAppContainerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.CustomResourceMBean", "weblogic.management.configuration.CustomResourceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SubDeploymentMBean", "weblogic.management.configuration.SubDeploymentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.VirtualHostMBean", "weblogic.management.configuration.VirtualHostMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JTAMBean", "weblogic.management.configuration.JTAMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.RemoteSAFContextMBean", "weblogic.management.configuration.RemoteSAFContextMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.MigratableTargetMBean", "weblogic.management.configuration.MigratableTargetMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.LDAPRealmMBean", "weblogic.management.configuration.LDAPRealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ErrorHandlingMBean", "weblogic.management.configuration.ErrorHandlingMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebDeploymentMBean", "weblogic.management.configuration.WebDeploymentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DebugScopeMBean", "weblogic.management.configuration.DebugScopeMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JDBCSystemResourceMBean", "weblogic.management.configuration.JDBCSystemResourceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.MailSessionMBean", "weblogic.management.configuration.MailSessionMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WTCImportMBean", "weblogic.management.configuration.WTCImportMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ForeignJMSServerMBean", "weblogic.management.configuration.ForeignJMSServerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.PasswordPolicyMBean", "weblogic.management.configuration.PasswordPolicyMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.AppDeploymentMBean", "weblogic.management.configuration.AppDeploymentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.KernelDebugMBean", "weblogic.management.configuration.KernelDebugMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ForeignJNDIObjectMBean", "weblogic.management.configuration.ForeignJNDIObjectMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ConfigurationExtensionMBean", "weblogic.management.configuration.ConfigurationExtensionMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSTemplateMBean", "weblogic.management.configuration.JMSTemplateMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.KernelMBean", "weblogic.management.configuration.KernelMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.HTTPProxyMBean", "weblogic.management.configuration.HTTPProxyMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ContextRequestClassMBean", "weblogic.management.configuration.ContextRequestClassMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDistributedQueueMBean", "weblogic.management.configuration.JMSDistributedQueueMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPCounterMonitorMBean", "weblogic.management.configuration.SNMPCounterMonitorMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SecurityConfigurationMBean", "weblogic.management.configuration.SecurityConfigurationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WorkManagerMBean", "weblogic.management.configuration.WorkManagerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.StuckThreadActionMBean", "weblogic.management.configuration.StuckThreadActionMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMXMBean", "weblogic.management.configuration.JMXMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JDBCDataSourceMBean", "weblogic.management.configuration.JDBCDataSourceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SSLMBean", "weblogic.management.configuration.SSLMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebserviceSecurityTokenMBean", "weblogic.management.configuration.WebserviceSecurityTokenMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WLDFSystemResourceMBean", "weblogic.management.configuration.WLDFSystemResourceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JDBCTxDataSourceMBean", "weblogic.management.configuration.JDBCTxDataSourceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.FileT3MBean", "weblogic.management.configuration.FileT3MBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ConversationServiceMBean", "weblogic.management.configuration.ConversationServiceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDestinationMBean", "weblogic.management.configuration.JMSDestinationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.TargetMBean", "weblogic.management.configuration.TargetMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.LogFilterMBean", "weblogic.management.configuration.LogFilterMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DomainLibraryMBean", "weblogic.management.configuration.DomainLibraryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDistributedDestinationMBean", "weblogic.management.configuration.JMSDistributedDestinationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSFileStoreMBean", "weblogic.management.configuration.JMSFileStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebserviceTokenHandlerMBean", "weblogic.management.configuration.WebserviceTokenHandlerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.XMLParserSelectRegistryEntryMBean", "weblogic.management.configuration.XMLParserSelectRegistryEntryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.COMMBean", "weblogic.management.configuration.COMMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.LogMBean", "weblogic.management.configuration.LogMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.NetworkAccessPointMBean", "weblogic.management.configuration.NetworkAccessPointMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSTopicMBean", "weblogic.management.configuration.JMSTopicMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.EmbeddedLDAPMBean", "weblogic.management.configuration.EmbeddedLDAPMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPTrapSourceMBean", "weblogic.management.configuration.SNMPTrapSourceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSSessionPoolMBean", "weblogic.management.configuration.JMSSessionPoolMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ApplicationMBean", "weblogic.management.configuration.ApplicationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.MessagingBridgeMBean", "weblogic.management.configuration.MessagingBridgeMBeanImplBeanInfo");
      // WebServerLogMBean shares its leading text with the WebServerMBean key but is a separate
      // entry with its own value, because HashMap compares whole strings with equals. Only
      // WebServerMBean is added to the role list.
      interfaceMap.put("weblogic.management.configuration.WebServerLogMBean", "weblogic.management.configuration.WebServerLogMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WorkManagerShutdownTriggerMBean", "weblogic.management.configuration.WorkManagerShutdownTriggerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDistributedDestinationMemberMBean", "weblogic.management.configuration.JMSDistributedDestinationMemberMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.BasicRealmMBean", "weblogic.management.configuration.BasicRealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.PersistentStoreMBean", "weblogic.management.configuration.PersistentStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SingletonServiceMBean", "weblogic.management.configuration.SingletonServiceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ContextCaseMBean", "weblogic.management.configuration.ContextCaseMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ComponentMBean", "weblogic.management.configuration.ComponentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SystemResourceMBean", "weblogic.management.configuration.SystemResourceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDistributedQueueMemberMBean", "weblogic.management.configuration.JMSDistributedQueueMemberMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebServiceComponentMBean", "weblogic.management.configuration.WebServiceComponentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPStringMonitorMBean", "weblogic.management.configuration.SNMPStringMonitorMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ForeignJMSConnectionFactoryMBean", "weblogic.management.configuration.ForeignJMSConnectionFactoryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ShutdownClassMBean", "weblogic.management.configuration.ShutdownClassMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSConnectionFactoryMBean", "weblogic.management.configuration.JMSConnectionFactoryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.AdminServerMBean", "weblogic.management.configuration.AdminServerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSMessageLogFileMBean", "weblogic.management.configuration.JMSMessageLogFileMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.XMLRegistryEntryMBean", "weblogic.management.configuration.XMLRegistryEntryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SingletonServiceAppScopedMBean", "weblogic.management.configuration.SingletonServiceAppScopedMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WTCRemoteTuxDomMBean", "weblogic.management.configuration.WTCRemoteTuxDomMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SelfTuningMBean", "weblogic.management.configuration.SelfTuningMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.FileStoreMBean", "weblogic.management.configuration.FileStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DatabaseLessLeasingBasisMBean", "weblogic.management.configuration.DatabaseLessLeasingBasisMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.GenericFileStoreMBean", "weblogic.management.configuration.GenericFileStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.PathServiceMBean", "weblogic.management.configuration.PathServiceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.LibraryMBean", "weblogic.management.configuration.LibraryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ForeignJNDIProviderMBean", "weblogic.management.configuration.ForeignJNDIProviderMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.CachingRealmMBean", "weblogic.management.configuration.CachingRealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebServiceMBean", "weblogic.management.configuration.WebServiceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ServerDebugMBean", "weblogic.management.configuration.ServerDebugMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.XMLEntityCacheMBean", "weblogic.management.configuration.XMLEntityCacheMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WTCPasswordMBean", "weblogic.management.configuration.WTCPasswordMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebAppComponentMBean", "weblogic.management.configuration.WebAppComponentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ForeignJMSDestinationMBean", "weblogic.management.configuration.ForeignJMSDestinationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.EJBContainerMBean", "weblogic.management.configuration.EJBContainerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DeploymentConfigurationMBean", "weblogic.management.configuration.DeploymentConfigurationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JDBCStoreMBean", "weblogic.management.configuration.JDBCStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.BasicDeploymentMBean", "weblogic.management.configuration.BasicDeploymentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSSAFMessageLogFileMBean", "weblogic.management.configuration.JMSSAFMessageLogFileMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebserviceSecurityMBean", "weblogic.management.configuration.WebserviceSecurityMBeanImplBeanInfo");
      // The list below adds EJBComponentMBean before WTCtBridgeRedirectMBean, the reverse of the
      // order of the puts here. The order of getInterfacesWithRoleInfo therefore follows the add
      // calls alone and does not depend on this block.
      interfaceMap.put("weblogic.management.configuration.WTCtBridgeRedirectMBean", "weblogic.management.configuration.WTCtBridgeRedirectMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.EJBComponentMBean", "weblogic.management.configuration.EJBComponentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ResponseTimeRequestClassMBean", "weblogic.management.configuration.ResponseTimeRequestClassMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ClassDeploymentMBean", "weblogic.management.configuration.ClassDeploymentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.OverloadProtectionMBean", "weblogic.management.configuration.OverloadProtectionMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDestinationKeyMBean", "weblogic.management.configuration.JMSDestinationKeyMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.UnixMachineMBean", "weblogic.management.configuration.UnixMachineMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.XMLEntitySpecRegistryEntryMBean", "weblogic.management.configuration.XMLEntitySpecRegistryEntryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebserviceSecurityConfigurationMBean", "weblogic.management.configuration.WebserviceSecurityConfigurationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.AdminMBean", "weblogic.management.configuration.AdminMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ServerFailureTriggerMBean", "weblogic.management.configuration.ServerFailureTriggerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WTCServerMBean", "weblogic.management.configuration.WTCServerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DeploymentMBean", "weblogic.management.configuration.DeploymentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPLogFilterMBean", "weblogic.management.configuration.SNMPLogFilterMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDistributedTopicMBean", "weblogic.management.configuration.JMSDistributedTopicMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPTrapDestinationMBean", "weblogic.management.configuration.SNMPTrapDestinationMBeanImplBeanInfo");
      // Lookups match the whole string exactly and case-sensitively through HashMap.get. A short
      // name such as ConfigurationMBean misses, as does the same simple name in another package or
      // the toString form of an interface's Class object, which begins with "interface ". Each of
      // these yields null.
      interfaceMap.put("weblogic.management.configuration.ConfigurationMBean", "weblogic.management.configuration.ConfigurationMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDistributedTopicMemberMBean", "weblogic.management.configuration.JMSDistributedTopicMemberMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebserviceCredentialProviderMBean", "weblogic.management.configuration.WebserviceCredentialProviderMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPAgentMBean", "weblogic.management.configuration.SNMPAgentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WLECConnectionPoolMBean", "weblogic.management.configuration.WLECConnectionPoolMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WLDFServerDiagnosticMBean", "weblogic.management.configuration.WLDFServerDiagnosticMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.MigratableRMIServiceMBean", "weblogic.management.configuration.MigratableRMIServiceMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DebugMBean", "weblogic.management.configuration.DebugMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSJDBCStoreMBean", "weblogic.management.configuration.JMSJDBCStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DomainLogFilterMBean", "weblogic.management.configuration.DomainLogFilterMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ForeignJNDILinkMBean", "weblogic.management.configuration.ForeignJNDILinkMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JTAMigratableTargetMBean", "weblogic.management.configuration.JTAMigratableTargetMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.UnixRealmMBean", "weblogic.management.configuration.UnixRealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSDestCommonMBean", "weblogic.management.configuration.JMSDestCommonMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WebserviceTimestampMBean", "weblogic.management.configuration.WebserviceTimestampMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.BridgeDestinationCommonMBean", "weblogic.management.configuration.BridgeDestinationCommonMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DefaultFileStoreMBean", "weblogic.management.configuration.DefaultFileStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPAttributeChangeMBean", "weblogic.management.configuration.SNMPAttributeChangeMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.NetworkChannelMBean", "weblogic.management.configuration.NetworkChannelMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPProxyMBean", "weblogic.management.configuration.SNMPProxyMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DomainMBean", "weblogic.management.configuration.DomainMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.GenericJDBCStoreMBean", "weblogic.management.configuration.GenericJDBCStoreMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.RMCFactoryMBean", "weblogic.management.configuration.RMCFactoryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JDBCDataSourceFactoryMBean", "weblogic.management.configuration.JDBCDataSourceFactoryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ClusterMBean", "weblogic.management.configuration.ClusterMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ExecuteQueueMBean", "weblogic.management.configuration.ExecuteQueueMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.RDBMSRealmMBean", "weblogic.management.configuration.RDBMSRealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ConnectorComponentMBean", "weblogic.management.configuration.ConnectorComponentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.LogFileMBean", "weblogic.management.configuration.LogFileMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WTCtBridgeGlobalMBean", "weblogic.management.configuration.WTCtBridgeGlobalMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.XMLRegistryMBean", "weblogic.management.configuration.XMLRegistryMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WSReliableDeliveryPolicyMBean", "weblogic.management.configuration.WSReliableDeliveryPolicyMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.DomainTargetedMBean", "weblogic.management.configuration.DomainTargetedMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSInteropModuleMBean", "weblogic.management.configuration.JMSInteropModuleMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WTCExportMBean", "weblogic.management.configuration.WTCExportMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.TargetInfoMBean", "weblogic.management.configuration.TargetInfoMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.WTCResourcesMBean", "weblogic.management.configuration.WTCResourcesMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSVirtualDestinationMBean", "weblogic.management.configuration.JMSVirtualDestinationMBeanImplBeanInfo");
      // Worked example:
      // getImplementationClassName("weblogic.management.configuration.ServerMBean") hashes that
      // string, finds the entry stored here and returns
      // "weblogic.management.configuration.ServerMBeanImplBeanInfo". ServerMBean is also added to
      // the role list, so it appears in the arrays from both getInterfaces and
      // getInterfacesWithRoleInfo.
      interfaceMap.put("weblogic.management.configuration.ServerMBean", "weblogic.management.configuration.ServerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.MinThreadsConstraintMBean", "weblogic.management.configuration.MinThreadsConstraintMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SingletonServiceBaseMBean", "weblogic.management.configuration.SingletonServiceBaseMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JoltConnectionPoolMBean", "weblogic.management.configuration.JoltConnectionPoolMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ServerStartMBean", "weblogic.management.configuration.ServerStartMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JDBCMultiPoolMBean", "weblogic.management.configuration.JDBCMultiPoolMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JDBCConnectionPoolMBean", "weblogic.management.configuration.JDBCConnectionPoolMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPJMXMonitorMBean", "weblogic.management.configuration.SNMPJMXMonitorMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.CustomRealmMBean", "weblogic.management.configuration.CustomRealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSServerMBean", "weblogic.management.configuration.JMSServerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSQueueMBean", "weblogic.management.configuration.JMSQueueMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.StartupClassMBean", "weblogic.management.configuration.StartupClassMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SAFAgentMBean", "weblogic.management.configuration.SAFAgentMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.ConfigurationPropertyMBean", "weblogic.management.configuration.ConfigurationPropertyMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.NTRealmMBean", "weblogic.management.configuration.NTRealmMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.JMSConnectionConsumerMBean", "weblogic.management.configuration.JMSConnectionConsumerMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.IIOPMBean", "weblogic.management.configuration.IIOPMBeanImplBeanInfo");
      interfaceMap.put("weblogic.management.configuration.SNMPGaugeMonitorMBean", "weblogic.management.configuration.SNMPGaugeMonitorMBeanImplBeanInfo");
      // This is the 183rd put, which matches the initial capacity of 183 given to the HashMap.
      // That number is only a sizing hint: HashMap rounds it up to a table of 256 slots, and with
      // the default load factor of 0.75 it resizes only after 192 entries, so these entries load
      // without rehashing. A new key added past 192 entries would make the map grow as usual. A
      // repeated key would instead replace the earlier value, leaving the entry count, and so the
      // length of the getInterfaces array, one below the number of put calls.
      interfaceMap.put("weblogic.management.configuration.VirtualDestinationMBean", "weblogic.management.configuration.VirtualDestinationMBeanImplBeanInfo");
      // The role list is filled from here on. It is an ArrayList, so a name added twice would
      // appear twice in getInterfacesWithRoleInfo; nothing checks for repeats. A name added here
      // without a matching put above would still be reported as having role info, while
      // getImplementationClassName would return null for it.
      roleInfoList.add("weblogic.management.configuration.WebServerMBean");
      roleInfoList.add("weblogic.management.configuration.JMSBridgeDestinationMBean");
      roleInfoList.add("weblogic.management.configuration.JDBCPoolComponentMBean");
      roleInfoList.add("weblogic.management.configuration.JMSStoreMBean");
      roleInfoList.add("weblogic.management.configuration.WTCLocalTuxDomMBean");
      roleInfoList.add("weblogic.management.configuration.JMSSystemResourceMBean");
      roleInfoList.add("weblogic.management.configuration.CustomResourceMBean");
      roleInfoList.add("weblogic.management.configuration.SubDeploymentMBean");
      roleInfoList.add("weblogic.management.configuration.VirtualHostMBean");
      roleInfoList.add("weblogic.management.configuration.WebDeploymentMBean");
      roleInfoList.add("weblogic.management.configuration.JDBCSystemResourceMBean");
      roleInfoList.add("weblogic.management.configuration.WTCImportMBean");
      roleInfoList.add("weblogic.management.configuration.ForeignJMSServerMBean");
      roleInfoList.add("weblogic.management.configuration.AppDeploymentMBean");
      roleInfoList.add("weblogic.management.configuration.JMSTemplateMBean");
      // JMSDistributedQueueMBean and JMSDistributedQueueMemberMBean, further down, are added
      // separately. Having one in the list does not bring in the other, because the list is only
      // ever copied whole and never matched by prefix or by type.
      roleInfoList.add("weblogic.management.configuration.JMSDistributedQueueMBean");
      roleInfoList.add("weblogic.management.configuration.SecurityConfigurationMBean");
      roleInfoList.add("weblogic.management.configuration.JDBCDataSourceMBean");
      roleInfoList.add("weblogic.management.configuration.WLDFSystemResourceMBean");
      roleInfoList.add("weblogic.management.configuration.JDBCTxDataSourceMBean");
      roleInfoList.add("weblogic.management.configuration.JMSDestinationMBean");
      roleInfoList.add("weblogic.management.configuration.DomainLibraryMBean");
      roleInfoList.add("weblogic.management.configuration.JMSDistributedDestinationMBean");
      roleInfoList.add("weblogic.management.configuration.JMSFileStoreMBean");
      roleInfoList.add("weblogic.management.configuration.JMSTopicMBean");
      roleInfoList.add("weblogic.management.configuration.JMSSessionPoolMBean");
      roleInfoList.add("weblogic.management.configuration.ApplicationMBean");
      roleInfoList.add("weblogic.management.configuration.JMSDistributedDestinationMemberMBean");
      roleInfoList.add("weblogic.management.configuration.ComponentMBean");
      roleInfoList.add("weblogic.management.configuration.SystemResourceMBean");
      roleInfoList.add("weblogic.management.configuration.JMSDistributedQueueMemberMBean");
      roleInfoList.add("weblogic.management.configuration.WebServiceComponentMBean");
      roleInfoList.add("weblogic.management.configuration.JMSConnectionFactoryMBean");
      // Only the app-scoped singleton interface is added here; the SingletonServiceMBean and
      // SingletonServiceBaseMBean keys put above are not. This class treats every name as an
      // unrelated string, so listing one of them says nothing about the others.
      roleInfoList.add("weblogic.management.configuration.SingletonServiceAppScopedMBean");
      roleInfoList.add("weblogic.management.configuration.WTCRemoteTuxDomMBean");
      roleInfoList.add("weblogic.management.configuration.LibraryMBean");
      roleInfoList.add("weblogic.management.configuration.WTCPasswordMBean");
      roleInfoList.add("weblogic.management.configuration.WebAppComponentMBean");
      roleInfoList.add("weblogic.management.configuration.JDBCStoreMBean");
      roleInfoList.add("weblogic.management.configuration.BasicDeploymentMBean");
      roleInfoList.add("weblogic.management.configuration.EJBComponentMBean");
      roleInfoList.add("weblogic.management.configuration.WTCtBridgeRedirectMBean");
      roleInfoList.add("weblogic.management.configuration.JMSDestinationKeyMBean");
      roleInfoList.add("weblogic.management.configuration.WTCServerMBean");
      roleInfoList.add("weblogic.management.configuration.JMSDistributedTopicMBean");
      roleInfoList.add("weblogic.management.configuration.JMSDistributedTopicMemberMBean");
      roleInfoList.add("weblogic.management.configuration.WLDFServerDiagnosticMBean");
      roleInfoList.add("weblogic.management.configuration.JMSJDBCStoreMBean");
      roleInfoList.add("weblogic.management.configuration.JMSDestCommonMBean");
      roleInfoList.add("weblogic.management.configuration.DomainMBean");
      roleInfoList.add("weblogic.management.configuration.ClusterMBean");
      roleInfoList.add("weblogic.management.configuration.JDBCDataSourceFactoryMBean");
      roleInfoList.add("weblogic.management.configuration.ConnectorComponentMBean");
      roleInfoList.add("weblogic.management.configuration.WTCtBridgeGlobalMBean");
      roleInfoList.add("weblogic.management.configuration.WSReliableDeliveryPolicyMBean");
      roleInfoList.add("weblogic.management.configuration.TargetInfoMBean");
      roleInfoList.add("weblogic.management.configuration.WTCExportMBean");
      roleInfoList.add("weblogic.management.configuration.JMSInteropModuleMBean");
      roleInfoList.add("weblogic.management.configuration.WTCResourcesMBean");
      // ServerMBean is the 60th add, so getInterfacesWithRoleInfo places it at index 59, after the
      // 59 names added before it. Adding or removing an entry earlier in this block shifts that
      // index, so callers should not depend on a position.
      roleInfoList.add("weblogic.management.configuration.ServerMBean");
      roleInfoList.add("weblogic.management.configuration.JoltConnectionPoolMBean");
      roleInfoList.add("weblogic.management.configuration.JDBCMultiPoolMBean");
      roleInfoList.add("weblogic.management.configuration.JDBCConnectionPoolMBean");
      roleInfoList.add("weblogic.management.configuration.JMSQueueMBean");
      roleInfoList.add("weblogic.management.configuration.JMSServerMBean");
      // This is the 66th add, exactly the initial capacity given to the ArrayList, so its backing
      // array is filled without growing. Any further entry makes the list enlarge its array in the
      // normal way; the capacity only avoids copying during this one-time fill.
      roleInfoList.add("weblogic.management.configuration.JMSConnectionConsumerMBean");
   }

   /**
    * SINGLETON is created after the static block, because static initializers run in textual
    * order. The instance holds no state of its own, since both tables are static. The class also
    * has Java's implicit public no-argument constructor, so other instances can be made with new,
    * and every one of them reads the same two static tables as this one.
    */
   private static final BeanInfoFactory SINGLETON = new BeanInfoFactory();

   /**
    * Returns the singleton instance of this class.
    */
   public static final ImplementationFactory getInstance() {
      // The declared return type is ImplementationFactory, which must be a supertype of
      // RoleInfoImplementationFactory for this return to compile. A caller that needs
      // getInterfacesWithRoleInfo or the timestamp must cast the result to
      // RoleInfoImplementationFactory or BeanInfoFactory. The cast succeeds because every call
      // returns the same BeanInfoFactory object, which exists once class initialization has
      // finished.
      return SINGLETON;
   }

   /**
    * Returns the name of the implementation class for the interface of
    * given MBean. 
    *
    * @param intf Interface of the MBean.
    */
   public String getImplementationClassName(String intf) {
      // Returns the stored class name for an exact key match, or null when the name is not a key.
      // That includes a null intf: HashMap accepts a null key for lookup, and no null key is
      // stored here. The cast to String is needed because the map is raw-typed, and it cannot fail
      // because every value put above is a String literal. The result is only a name; loading or
      // instantiating that class is left to the caller.
      return (String)interfaceMap.get(intf);
   }

   /**
    * Returns the names of interfaces
    */
   public String[] getInterfaces() {
      // keySet is a live view of the map's keys, not a copy. It is used here only to size and fill
      // a new array, so nothing the caller does to the returned array reaches the map.
      Set set = interfaceMap.keySet();
      // toArray fills the array passed in when that array is large enough, and this one is sized
      // to the set. The result therefore has exactly one slot per key and the runtime type
      // String[], which lets the cast succeed. Its order is HashMap iteration order, which depends
      // on the hashes of the keys and the table size, not on the order of the puts above, so
      // callers must not rely on any order. Each call builds a new array.
      return (String[]) set.toArray(new String[set.size()]);
   }

   /**
    * Returns the names of all MBean interfaces that have explicit role
    * attributes.
    */
   public String[] getInterfacesWithRoleInfo() {
      // Copies the list into a new String[] with one slot per add call, 66 with the entries above,
      // in the order of the add calls in the static block. Unlike getInterfaces, this order is
      // fixed by the code. A caller may change the returned array without touching the list, and
      // each call makes a fresh copy.
      return (String[]) roleInfoList.toArray(new String[roleInfoList.size()]);
   }

   /**
    * Returns the timestamp of the implementation factory.
    */
   public String getRoleInfoImplementationFactoryTimestamp() {
      // Returns a fixed string literal, the same on every call and independent of when the code
      // runs. It does not change when entries are added to or removed from the tables above unless
      // this literal is edited as well.
      return "1185205047267";
   }
}
