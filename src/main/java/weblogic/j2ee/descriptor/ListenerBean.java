package weblogic.j2ee.descriptor;

/**
 * The listener element of a web application descriptor.
 */
public interface ListenerBean {
}
