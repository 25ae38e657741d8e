package weblogic.t3.srvr;

import java.lang.management.ManagementFactory;
import java.security.AccessController;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.runtime.JVMRuntimeMBean;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;
import weblogic.management.snmp.agent.WlsSnmpAgent;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Starts the server the domain's settings name (see ManagementService): registers its runtime
 * MBeans in the platform MBean server, the JVM runtime as
 * {@code <domain>:Name=<server>,Type=JVMRuntime,Location=<server>} and the life-cycle runtime of
 * each server of the domain as {@code <domain>:Name=<server>,Type=ServerLifeCycleRuntime} (its
 * State attribute tells the agent another server's state), then runs the SNMP agent when the
 * settings enable it. The agent's loop runs until the thread is interrupted; when the JVM shuts
 * down (e.g. SIGTERM), the agent sends the shutdown traps of the domain's servers.
 */
public final class ServerMain {

    /**
     * The kernel identity is obtained once, when the class loads, and is used for every management
     * lookup.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private ServerMain() {
    }

    public static void main(String[] args) throws Exception {
        RuntimeAccess runtime = ManagementService.getRuntimeAccess(kernelId);
        String domain = runtime.getDomainName();
        String server = runtime.getServerName();
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        // StandardMBean with the interface named states the management interface outright, instead
        // of relying on the class-name-plus-MBean naming convention.
        mbs.registerMBean(new StandardMBean(new JVMRuntime(server), JVMRuntimeMBean.class),
                          new ObjectName(domain + ":Name=" + server + ",Type=JVMRuntime,Location=" + server));
        ServerLifeCycleRuntimeMBean[] lifeCycles = ManagementService.getDomainAccess(kernelId).getServerLifecycleRuntimes();
        for (int i = 0; i < lifeCycles.length; i++) {
            // A duplicate name throws InstanceAlreadyExistsException, which ends main before the
            // SNMP agent starts.
            mbs.registerMBean(new StandardMBean(lifeCycles[i], ServerLifeCycleRuntimeMBean.class),
                              new ObjectName(domain + ":Name=" + lifeCycles[i].getName() + ",Type=ServerLifeCycleRuntime"));
        }
        if (runtime.getDomain().getSNMPAgent().isEnabled()) {
            // The hook is added before startAgent because the agent's loop does not return until
            // the thread is interrupted.
            Runtime.getRuntime().addShutdownHook(new Thread(WlsSnmpAgent::shutDownService, "SNMP agent shutdown"));
            WlsSnmpAgent.startAgent();
        }
    }
}
