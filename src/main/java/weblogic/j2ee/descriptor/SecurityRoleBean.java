package weblogic.j2ee.descriptor;

/**
 * The security-role element of a web application descriptor.
 */
public interface SecurityRoleBean {
}
