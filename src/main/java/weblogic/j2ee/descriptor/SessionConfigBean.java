package weblogic.j2ee.descriptor;

/**
 * The session-config element of a web application descriptor.
 */
public interface SessionConfigBean {
}
