package weblogic.j2ee.descriptor;

/**
 * The env-entry element of a deployment descriptor.
 */
public interface EnvEntryBean {
}
