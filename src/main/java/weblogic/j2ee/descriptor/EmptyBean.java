package weblogic.j2ee.descriptor;

/**
 * An empty element (such as distributable) of a web application descriptor.
 */
public interface EmptyBean {
}
