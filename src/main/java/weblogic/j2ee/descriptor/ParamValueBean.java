package weblogic.j2ee.descriptor;

/**
 * The param-value element of a web application descriptor.
 */
public interface ParamValueBean {
}
