package weblogic.j2ee.descriptor;

/**
 * The filter-mapping element of a web application descriptor.
 */
public interface FilterMappingBean {
}
