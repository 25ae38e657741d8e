package weblogic.store;

/**
 * How a store makes its writes durable; handed to a store when it is opened.
 */
public class StoreWritePolicy {
}
