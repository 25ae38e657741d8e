package weblogic.j2ee.descriptor;

/**
 * The login-config element of a web application descriptor.
 */
public interface LoginConfigBean {
}
