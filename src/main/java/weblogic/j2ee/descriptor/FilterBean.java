package weblogic.j2ee.descriptor;

/**
 * The filter element of a web application descriptor.
 */
public interface FilterBean {
}
