package weblogic.j2ee.descriptor;

/**
 * The message-destination-ref element of a deployment descriptor.
 */
public interface MessageDestinationRefBean {
}
