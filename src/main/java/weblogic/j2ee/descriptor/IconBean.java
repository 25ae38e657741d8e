package weblogic.j2ee.descriptor;

/**
 * The icon element of a deployment descriptor.
 */
public interface IconBean {
}
