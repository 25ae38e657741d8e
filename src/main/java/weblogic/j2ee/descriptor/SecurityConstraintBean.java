package weblogic.j2ee.descriptor;

/**
 * The security-constraint element of a web application descriptor.
 */
public interface SecurityConstraintBean {
}
