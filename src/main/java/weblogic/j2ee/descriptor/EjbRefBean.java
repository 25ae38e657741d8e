package weblogic.j2ee.descriptor;

/**
 * The ejb-ref element of a deployment descriptor.
 */
public interface EjbRefBean {
}
