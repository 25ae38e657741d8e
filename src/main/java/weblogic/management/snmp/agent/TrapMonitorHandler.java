/*
 * Builds JMX gauge, counter and string monitors from the SNMP monitor settings of the agent, and
 * attaches a TrapMonitorListener to each monitor so that its notifications become traps. init
 * gathers the configured monitor beans into one set. registerToOneServer then filters that set by
 * server. For each match it creates monitors for the MBeans registered at that moment, and it
 * installs a registration listener on the MBean server delegate so that MBeans registered later
 * also get monitors. createMonitor serves both paths and is also called from TrapMonitorListener.
 * init must run before registerToOneServer; otherwise the set is empty and the loop registers
 * nothing.
 */
package weblogic.management.snmp.agent;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.Attribute;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.monitor.CounterMonitor;
import javax.management.monitor.GaugeMonitor;
import javax.management.monitor.StringMonitor;

import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.SNMPConstants;
import weblogic.management.configuration.SNMPCounterMonitorMBean;
import weblogic.management.configuration.SNMPGaugeMonitorMBean;
import weblogic.management.configuration.SNMPJMXMonitorMBean;
import weblogic.management.configuration.SNMPStringMonitorMBean;
import weblogic.management.provider.RegistrationManager;
import weblogic.management.snmp.SNMPLogger;
import weblogic.utils.ArrayUtils;

/**
 * TrapMonitorHandler creates JMX Monitor MBeans for the SNMPJMXMonitorMBeans
 * configured in the SNMPAgentMBean and registers TrapMonitorListeners on them.
 * The listeners translate the MonitorNotifications into SNMP traps.
 */
public final class TrapMonitorHandler
{    
    // SNMP Agent
    private WlsSnmpAgent wlAgent = null;
    
    // List of the agent's SNMPJMXMonitorMBeans                         
    private Set monitorMBeanList = new HashSet();
    
    /** 
     * TrapMonitorHandler Constructor
     * 
     * @param wlAgent - snmp subagent
     */    
    public TrapMonitorHandler(WlsSnmpAgent wlAgent)
    {  
        this.wlAgent = wlAgent;                       
    }
    
    /**
     * Get array of SNMPJMXMonitorMBeans for processing at startup
     *
     */
    public void init()
    {
        // The monitor lists are read only here. Monitors configured after init are not in the set
        // and are never seen by registerToOneServer.
        SNMPAgentMBean snmpAgentMBean = wlAgent.getSNMPAgentMBean();
        
        // Combine various types in one set
        ArrayUtils.addAll(monitorMBeanList, snmpAgentMBean.getSNMPCounterMonitors());
        // Counter, gauge and string beans share one HashSet, so registerToOneServer handles all
        // three kinds in a single loop. Calling init again keeps one entry per equal bean.
        ArrayUtils.addAll(monitorMBeanList, snmpAgentMBean.getSNMPGaugeMonitors());
        ArrayUtils.addAll(monitorMBeanList, snmpAgentMBean.getSNMPStringMonitors());
    }
    
    /**
     * Creates monitors and listeners for all SNMPJMXMonitorMBeans that apply
     * to the given server, for existing and upcoming monitored MBeans.
     *  
     * @param serverName - User Server Name
     */
     
    public void registerToOneServer(String serverName)
    {      
        Iterator monitorBeanIterator = null;
        
        // Each configured bean is checked and registered on its own. One bean failing does not
        // stop the others, because both register methods catch and log their own errors.
        for (Iterator iterator = monitorMBeanList.iterator(); iterator.hasNext();)
        {
            // Getting SNMPJMXMonitorMBean from list
            SNMPJMXMonitorMBean bean = (SNMPJMXMonitorMBean) iterator.next();
            
            // Check if SNMPJMXMonitorMBean applies to this server;
            // monitors on configuration MBean types only apply to the admin server
            if ( ( !(SNMPConstants.isValidConfigMBeanType(bean.getMonitoredMBeanType()))
                    || (serverName.equals(ServerMap.adminServerName)) )
                 && (TrapUtil.mbeanAppliedToServer(serverName, bean)) 
               )
                {  
            	    // Both calls choose the MBean server from the bean's monitored type. Runtime
            	    // types go to the domain runtime server and all other types to the admin
            	    // runtime server.
            	    registerToExistingMBeans(serverName, bean);
            	    registerToUpcomingMBeans(serverName, bean);                 
                }
        }     
    }
    
    /**
     * Creates a monitor of type GAUGE, STRING, or COUNTER for a given MBean.
     * Also registers a listener for that MBean.
     * 
     * @param mbs               MBeanServer connection
     * @param rmgr              RegistrationManager, used for registering 
     *                          monitor MBeans
     * @param serverName        User Server Name
     * @param jmxMonitorMBean   SNMP Monitor MBean, reference to User
     *                          input monitors 
     * @param mbeanObjectName   ObjectName of MBean being monitored
     * @throws Exception
     */
    public void createMonitor(
            MBeanServerConnection mbs, 
            RegistrationManager rmgr, 
            String serverName,
            SNMPJMXMonitorMBean jmxMonitorMBean,
            ObjectName mbeanObjectName)
        throws Exception
    {      
        TrapMonitorListener trapMonListener = null;
        ObjectName monitorBeanName = null;
        // Only the branch that matches the bean's kind fills these; the others stay null.
        Number thresholdHigh=null, thresholdLow=null;
        Number threshold=null, offset=null, modulus=null; 
        
        String domain = mbeanObjectName.getDomain();
        
        // The name joins the configuration bean name, the server and the observed MBean's Name
        // key. For example, a bean HeapMon on server ms1 watching Name=ms1 gives
        // domain:Name=HeapMon_ms1_ms1_Monitor, so the same triple always maps to the same monitor
        // name.
        monitorBeanName = new ObjectName(domain
                    +":Name="
                    + jmxMonitorMBean.getName()
                    + "_"
                    + serverName
                    + "_"
                    + mbeanObjectName.getKeyProperty("Name")
                    + "_Monitor");
 
        // If this name is already registered, the existing monitor is reused. It is configured
        // again below, but it is not registered again or started again, and its create-error check
        // is skipped.
        boolean mbeanFound = mbs.isRegistered(monitorBeanName);
        
        if (jmxMonitorMBean instanceof SNMPGaugeMonitorMBean)
        {
            SNMPGaugeMonitorMBean gaugeman = (SNMPGaugeMonitorMBean) jmxMonitorMBean;
            
	        WlsSnmpAgent.log(128,
	                "Creating GAUGE monitor for: " +
	                "\nObject name: " + mbeanObjectName +
	                " \nAttribute Name: " + jmxMonitorMBean.getMonitoredAttributeName() +
	                " \nThreshold up: " + gaugeman.getThresholdHigh() +
	                " \nThresholdlow: " + gaugeman.getThresholdLow() +
	                " \nName: " + gaugeman.getName() +
	                " \nPolling Interval: " + gaugeman.getPollingInterval());       
	        
	        // The threshold wrappers must have the same Number class as the observed attribute,
	        // because a JMX GaugeMonitor compares values of one type. A long or Long attribute
	        // gets Long thresholds. Any other attribute, including one not found in the MBean
	        // info, gets Integer thresholds.
	        if (isMBeanAttributeTypeLong(mbs, mbeanObjectName, jmxMonitorMBean.getMonitoredAttributeName()))
	        {
	            thresholdHigh = new Long(gaugeman.getThresholdHigh());
	            thresholdLow = new Long(gaugeman.getThresholdLow());
	        }
	        else
	        {
	            thresholdHigh = new Integer(gaugeman.getThresholdHigh());
	            thresholdLow = new Integer(gaugeman.getThresholdLow());
	        }
	
	        if(!mbeanFound)
	        {
		        // registering gauge monitor
		        rmgr.registerCustomBean(monitorBeanName, new GaugeMonitor());
		        // Registration goes through the RegistrationManager, so success is confirmed by
		        // asking the connection. On failure the error is logged and the method returns
		        // before it configures the monitor or adds a listener.
		        if (!mbs.isRegistered(monitorBeanName))
		        {
		            SNMPLogger.logGaugeMonitorCreateError(monitorBeanName.getCanonicalName());
		            return;
		        }
		        WlsSnmpAgent.log(128, "MBeanServerConnection.createMBean successful for GaugeMonitor: "+ monitorBeanName);
	        }

            // invoking setThresholds method on the bean            
            String[] paramTypes1 = {"java.lang.Number", "java.lang.Number"};
            Object[] params = {thresholdHigh, thresholdLow};
            // setThresholds is invoked with an explicit Number, Number signature so that the
            // server resolves the right operation and sets both values in one call.
            mbs.invoke(monitorBeanName, "setThresholds", params, paramTypes1);
            
            // Both directions are enabled, so crossing either the high or the low threshold
            // produces a notification and therefore a trap.
            mbs.setAttribute(monitorBeanName, new Attribute("NotifyHigh", new Boolean(true)));
            mbs.setAttribute(monitorBeanName, new Attribute("NotifyLow", new Boolean(true)));
        }       
       
        else if (jmxMonitorMBean instanceof SNMPCounterMonitorMBean)
        {
            SNMPCounterMonitorMBean countman = (SNMPCounterMonitorMBean) jmxMonitorMBean;
            
            WlsSnmpAgent.log(128,
                    "Creating COUNTER monitor for: " +
                    "\nObject name: " + mbeanObjectName +
                    "\nAttribute Name: " + jmxMonitorMBean.getMonitoredAttributeName() +
                    "\nThreshold: " + countman.getThreshold() +
                    "\nOffset: " + countman.getOffset() +
                    "\nModulus: " + countman.getModulus() +
                    "\nPolling Interval: " + countman.getPollingInterval() +
                    "\nName: " + countman.getName());
            
            // The counter monitor is registered only when the name is new. The same name rule as
            // for gauges applies.
            if(!mbeanFound)
        	{
	            // creating counter monitor MBean       
	            rmgr.registerCustomBean(monitorBeanName, new CounterMonitor());
		        if (!mbs.isRegistered(monitorBeanName))
		        {
		            SNMPLogger.logCounterMonitorCreateError(monitorBeanName.getCanonicalName());
		            return;
		        }
		        WlsSnmpAgent.log(128, "MBeanServerConnection.createMBean successful for CounterMonitor: "+ monitorBeanName);
            }

            
            // This type check reads the observed MBean's info, not the monitor's, so doing it
            // after registration gives the same result as the gauge branch.
            if (isMBeanAttributeTypeLong(mbs, mbeanObjectName, jmxMonitorMBean.getMonitoredAttributeName()))
            {
                threshold = new Long(countman.getThreshold());
                offset = new Long(countman.getOffset());
                modulus = new Long(countman.getModulus());
            }
            else
            {
                threshold = new Integer(countman.getThreshold());
                offset = new Integer(countman.getOffset());
                modulus = new Integer(countman.getModulus());
            } 

            // Threshold, offset and modulus all take the attribute's Number class, just as the
            // gauge thresholds do.
            mbs.setAttribute(monitorBeanName, new Attribute("Threshold", threshold));
            mbs.setAttribute(monitorBeanName, new Attribute("Offset", offset));
            mbs.setAttribute(monitorBeanName, new Attribute("Modulus", modulus));
            // Notify must be true for the counter monitor to emit threshold notifications at all.
            mbs.setAttribute(monitorBeanName, new Attribute("Notify", new Boolean(true)));
        }
        
        else if (jmxMonitorMBean instanceof SNMPStringMonitorMBean)
        {
            SNMPStringMonitorMBean stringman = (SNMPStringMonitorMBean) jmxMonitorMBean;
            
            WlsSnmpAgent.log(128,
                    "Creating STRING monitor for: " +
                    "\nObject name: " + mbeanObjectName +
                    "\nName: " + stringman.getName() +
                    "\nAttribute Name: " + jmxMonitorMBean.getMonitoredAttributeName() +
                    "\nStringToCompare: " + stringman.getStringToCompare() +
                    "\nisNotifyDiffer: " + stringman.isNotifyDiffer() +
                    "\nPolling Interval: " + stringman.getPollingInterval() );
            
            if(!mbeanFound)
            {
	            rmgr.registerCustomBean(monitorBeanName, new StringMonitor());
                if (!mbs.isRegistered(monitorBeanName))
		        {
		            SNMPLogger.logStringMonitorCreateError(monitorBeanName.getCanonicalName());
		            return;
		        }
		        WlsSnmpAgent.log(128, "MBeanServerConnection.createMBean successful for StringMonitor: "+ monitorBeanName); 	            
            }
 
            // The string to compare and both notify flags come straight from the configuration
            // bean, so match notifications, differ notifications or both may be enabled.
            mbs.setAttribute(monitorBeanName, new Attribute("StringToCompare", stringman.getStringToCompare()));
            mbs.setAttribute(monitorBeanName, new Attribute("NotifyDiffer", new Boolean(stringman.isNotifyDiffer())));
            mbs.setAttribute(monitorBeanName, new Attribute("NotifyMatch", new Boolean(stringman.isNotifyMatch())));
        }
        
        // These three settings apply to every monitor kind and are set after the kind-specific
        // ones.
        mbs.setAttribute(monitorBeanName, new Attribute("ObservedObject", mbeanObjectName));
        mbs.setAttribute(monitorBeanName, new Attribute("ObservedAttribute", jmxMonitorMBean.getMonitoredAttributeName()));
        // The polling interval is in seconds and GranularityPeriod is in milliseconds, so an
        // interval of 30 becomes 30000.
        mbs.setAttribute(monitorBeanName, new Attribute("GranularityPeriod", new Long(jmxMonitorMBean.getPollingInterval() * 1000)));

        // instantiating a listener for this monitor
        trapMonListener = new TrapMonitorListener(wlAgent, serverName, mbs, rmgr, jmxMonitorMBean, monitorBeanName);
        // register this listener with the monitor
        mbs.addNotificationListener(monitorBeanName, trapMonListener, null, null);

        //Store monitor info to be used at time of un-register/deletion of mbean
        SNMPTrapListenersDBase.addEntry(jmxMonitorMBean.getName(), serverName, monitorBeanName, trapMonListener);

        // Invoking start method on the newly registered monitor
        if(!mbeanFound)
        {
        	// Start comes last, so the monitor is fully configured, its listener attached and its
        	// entry stored before the first poll can notify.
        	mbs.invoke(monitorBeanName, "start", null, null);
        }
    }

    /**
     * Creates monitors for the monitored MBeans that have an instance when
     * this call is made, one monitor for each MBean.
     */
    private void registerToExistingMBeans(String serverName, SNMPJMXMonitorMBean jmxMonitorMBean)
    {
        // A null monitored name means every MBean of the type is watched; see the match test
        // below.
        String monitoredMBeanType = jmxMonitorMBean.getMonitoredMBeanType();
        String monitoredMBeanName = jmxMonitorMBean.getMonitoredMBeanName();
        Iterator iterator = null;
        MBeanServerConnection mbs = null;
        Set monitoredMbeans = null;
        RegistrationManager rmgr = null;


        // Runtime types are looked up on the domain runtime server and restricted to serverName.
        // Other types are looked up on the admin runtime server with no server argument, which
        // fits the admin-only rule in registerToOneServer.
        if (SNMPConstants.isValidRuntimeMBeanType(monitoredMBeanType))
        {
            mbs = ServerMap.domainRuntimeMBeanServer;
            monitoredMbeans = ServerMap.getMBeansByType(ServerMap.domainRuntimeMBeanServer, monitoredMBeanType, serverName);
            rmgr = ServerMap.dAccess; 
        }
        else
        {
            mbs = ServerMap.adminRuntimeMBeanServer;
            monitoredMbeans = ServerMap.getMBeansByType(ServerMap.adminRuntimeMBeanServer, monitoredMBeanType);
            rmgr = ServerMap.rAccess;
        }

        iterator = monitoredMbeans.iterator();        
        
        // The try covers the whole loop, so an exception for one MBean ends monitor creation for
        // the remaining MBeans of this bean. It is logged with the bean name, type and server.
        try
        {   
            while (iterator.hasNext())
            {
                ObjectName mbeanObjectName = (ObjectName) iterator.next();
                
                WlsSnmpAgent.log(128, "Checking Mbean " + 
                        mbeanObjectName + " for Monitor creation");
                
                // A configured name matches as a substring of the Name key, so Pool matches both
                // MyPool1 and Pool2. New MBeans handled by TrapMonitorListener need an exact Name
                // match instead.
                if ( (monitoredMBeanName == null) ||
                     (new WebLogicObjectName(mbeanObjectName).getName().indexOf(monitoredMBeanName) != -1))
                {
                    createMonitor(mbs, rmgr, serverName, jmxMonitorMBean, mbeanObjectName);
                }
            }
        }
        catch (Exception e)
        {            
            SNMPLogger.logMonitorCreationError(jmxMonitorMBean.getName(), monitoredMBeanType, serverName, e);
            e.printStackTrace();
        }
    }
    
    /**
     * Listens on the MBean server delegate so that MBeans of the monitored type registered after
     * this call also get monitors, through TrapMonitorListener calling createMonitor.
     */
    private void registerToUpcomingMBeans(String serverName, SNMPJMXMonitorMBean bean)
    {
        MBeanServerConnection mbs = null;
        RegistrationManager rmgr = null;
        boolean isDomainRuntimeType = SNMPConstants.isValidRuntimeMBeanType(bean.getMonitoredMBeanType());
        if (isDomainRuntimeType)   
        {
            mbs = ServerMap.domainRuntimeMBeanServer;
            rmgr = ServerMap.dAccess;
        }
        else
        {
            mbs = ServerMap.adminRuntimeMBeanServer;
            rmgr = ServerMap.rAccess;
        }

        ObjectName delegateName;
		
		try 
		{
			// The delegate emits a notification for every MBean registered or unregistered on this
			// server. The filter narrows these to registrations of the monitored type.
			delegateName = new ObjectName("JMImplementation:type=MBeanServerDelegate");

			// This listener gets a null monitor name. It reacts only to MBeanServerNotifications,
			// and createMonitor builds a separate listener for each monitor it creates.
			TrapMonitorListener beanAddedListener = new TrapMonitorListener(wlAgent, serverName, mbs, rmgr, bean, null);
            TrapMonitorMBeanFilter filter = null;
            
            // Runtime MBeans must carry a Location key equal to serverName. Other types get a null
            // location, which lets MBeans of the type through whatever their location.
            if (isDomainRuntimeType)
            {
                filter = new TrapMonitorMBeanFilter(bean, serverName);
            }
            else
            {
                filter = new TrapMonitorMBeanFilter(bean, null);
            }
	        
	        // Install the notification        
	        mbs.addNotificationListener( delegateName, beanAddedListener, filter, filter.getFilterName());
		}
		catch (InstanceNotFoundException e) 
		{
            SNMPLogger.logMonitorListenerError(bean.getMonitoredMBeanType(), serverName, e);
            return;
		}
		catch (IOException e) 
		{
            SNMPLogger.logMonitorListenerError(bean.getMonitoredMBeanType(), serverName, e);
            return;
		}
		catch (MalformedObjectNameException e) 
		{
            SNMPLogger.logMonitorListenerError(bean.getMonitoredMBeanType(), serverName, e);
		}   
        WlsSnmpAgent.log(128,
        "Successful addNotificationListener for new instances of type " + bean.getMonitoredMBeanType()
        +" for Server " + serverName);         
    }

    
    /**
     * Checks whether the named attribute of the MBean is of type long.
     *
     * @param mbs
     * @param mbeanName
     * @param attrName
     * @return true if the attribute type is long or java.lang.Long
     * @throws Exception
     */
    private boolean isMBeanAttributeTypeLong (
            MBeanServerConnection mbs, 
            ObjectName mbeanName, 
            String attrName)     
    	throws Exception
    {
        // Scans the MBean's attribute info for attrName and stops at the first match. An attribute
        // that is absent or of any other type yields false, so callers fall back to Integer.
        boolean isLong=false;
        
        MBeanAttributeInfo[] minfo = mbs.getMBeanInfo(mbeanName).getAttributes();
        for (int count=0; count < minfo.length; count++)
        {
            // Both the primitive name long and the wrapper class name count, because the attribute
            // info may report either one.
            if (minfo[count].getName().equals(attrName)
                && ("long".equals(minfo[count].getType()) || 
                    "java.lang.Long".equals(minfo[count].getType())))
            {
                isLong = true;
                break;
            }
        }
        return isLong;
    }

}
