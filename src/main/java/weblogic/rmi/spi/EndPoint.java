package weblogic.rmi.spi;

/**
 * A remote end point that requests are sent to.
 */
public interface EndPoint {
}
