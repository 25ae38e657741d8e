package weblogic.j2ee.descriptor;

/**
 * The service-ref element of a deployment descriptor.
 */
public interface ServiceRefBean {
}
