package weblogic.j2ee.descriptor;

/**
 * The resource-ref element of a deployment descriptor.
 */
public interface ResourceRefBean {
}
