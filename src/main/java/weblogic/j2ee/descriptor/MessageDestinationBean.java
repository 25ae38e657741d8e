package weblogic.j2ee.descriptor;

/**
 * The message-destination element of a web application descriptor.
 */
public interface MessageDestinationBean {
}
