/*
 * Exposes the SNMP agent's state over JMX. The constructor reads the server and domain names from
 * ManagementService and registers a StandardMBean wrapper of itself in the platform MBean server.
 * Each getter then reads live from the agent. Any JMException during registration, including a
 * name already registered by an earlier instance, surfaces as a ManagementException.
 */
package weblogic.management.snmp;

import java.lang.management.ManagementFactory;
import java.security.AccessController;

import javax.management.JMException;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import weblogic.management.ManagementException;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.runtime.SNMPAgentRuntimeMBean;
import weblogic.management.snmp.agent.WlsSnmpAgent;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The runtime MBean of the server's SNMP agent, registered in the server's MBean server as
 * {@code <domain>:Name=<server>,Type=SNMPAgentRuntime,Location=<server>} when it is created.
 */
public final class SNMPAgentRuntimeMBeanImpl implements SNMPAgentRuntimeMBean {

    /**
     * Resolved once, with privileges, when the class loads; it is used only to ask
     * ManagementService for the runtime.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private final WlsSnmpAgent agent;
    private final String name;

    /**
     * @exception ManagementException if the MBean cannot be registered
     */
    public SNMPAgentRuntimeMBeanImpl(WlsSnmpAgent agent) throws ManagementException {
        // Both fields are set before registration, so the getters work as soon as the MBean is
        // visible in the MBean server.
        this.agent = agent;
        RuntimeAccess runtime = ManagementService.getRuntimeAccess(kernelId);
        name = runtime.getServerName();
        try {
            // Domain "d1" and server "s1" give "d1:Name=s1,Type=SNMPAgentRuntime,Location=s1". A
            // name containing ':', ',' or '=' makes the ObjectName malformed, which is a
            // JMException caught below.
            ObjectName objectName = new ObjectName(runtime.getDomainName() + ":Name=" + name + ",Type=" + getType() + ",Location=" + name);
            // StandardMBean limits the exposed attributes to the methods of SNMPAgentRuntimeMBean
            // and its superinterfaces.
            ManagementFactory.getPlatformMBeanServer().registerMBean(new StandardMBean(this, SNMPAgentRuntimeMBean.class), objectName);
        } catch (JMException e) {
            throw new ManagementException("cannot register the SNMP agent's runtime MBean", e);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Also part of the registered ObjectName, so changing it renames the MBean.
     */
    public String getType() {
        return "SNMPAgentRuntime";
    }

    public boolean isRunning() {
        return agent.isRunning();
    }

    public int getSNMPAgentPort() {
        return agent.getPort();
    }

    public int getSNMPTrapVersion() {
        return agent.getSNMPTrapVersion();
    }

    public long getUpTime() {
        return agent.getUpTime();
    }
}
