package weblogic.j2ee.descriptor;

/**
 * The jsp-config element of a web application descriptor.
 */
public interface JspConfigBean {
}
