package weblogic.j2ee.descriptor;

/**
 * The locale-encoding-mapping-list element of a web application descriptor.
 */
public interface LocaleEncodingMappingListBean {
}
