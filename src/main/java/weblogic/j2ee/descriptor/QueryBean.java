package weblogic.j2ee.descriptor;

/**
 * The query element of a deployment descriptor.
 */
public interface QueryBean {
}
