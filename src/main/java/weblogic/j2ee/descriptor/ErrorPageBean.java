package weblogic.j2ee.descriptor;

/**
 * The error-page element of a web application descriptor.
 */
public interface ErrorPageBean {
}
