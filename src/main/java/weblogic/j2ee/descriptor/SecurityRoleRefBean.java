package weblogic.j2ee.descriptor;

/**
 * The security-role-ref element of a deployment descriptor.
 */
public interface SecurityRoleRefBean {
}
