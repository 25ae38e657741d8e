package weblogic.j2ee.descriptor;

/**
 * The security-identity element of a deployment descriptor.
 */
public interface SecurityIdentityBean {
}
