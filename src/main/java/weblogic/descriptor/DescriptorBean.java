package weblogic.descriptor;

/**
 * A bean of a configuration or deployment descriptor.
 */
public interface DescriptorBean {
}
