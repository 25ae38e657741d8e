package weblogic.security.spi;

/**
 * A resource protected by the security providers. Its <code>toString()</code> is the resource's
 * identifying string (the scope key policies are stored under), and equal resources have equal
 * strings and hash codes.
 */
public interface Resource {
    /**
     * Returns the resource that contains this one, or null for a top-level resource.
     */
    Resource getParentResource();
}
