package weblogic.j2ee.descriptor;

/**
 * The resource-env-ref element of a deployment descriptor.
 */
public interface ResourceEnvRefBean {
}
