package weblogic.j2ee.descriptor;

/**
 * The servlet element of a web application descriptor.
 */
public interface ServletBean {
}
