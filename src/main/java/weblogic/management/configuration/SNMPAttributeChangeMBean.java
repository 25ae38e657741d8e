package weblogic.management.configuration;

/**
 * An attribute of the MBeans of a type whose changes become traps.
 */
public interface SNMPAttributeChangeMBean extends SNMPTrapSourceMBean {

    /** @return the Type key of the MBeans */
    String getAttributeMBeanType();

    /** @return the Name key of the MBean; null for every MBean of the type */
    String getAttributeMBeanName();

    /**
     * Every change of this attribute on a matching MBean becomes a trap.
     */
    String getAttributeName();
}
