package weblogic.j2ee.descriptor;

/**
 * The cmp-field element of a deployment descriptor.
 */
public interface CmpFieldBean {
}
