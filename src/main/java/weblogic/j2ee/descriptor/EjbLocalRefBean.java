package weblogic.j2ee.descriptor;

/**
 * The ejb-local-ref element of a deployment descriptor.
 */
public interface EjbLocalRefBean {
}
