package weblogic.j2ee.descriptor;

/**
 * The mime-mapping element of a web application descriptor.
 */
public interface MimeMappingBean {
}
