package weblogic.utils;

/**
 * Internal consistency checks.
 */
public final class Debug {

  private Debug() {
  }

  /**
   * Throws an <code>AssertionError</code> carrying the message when the condition does not hold.
   */
  public static void assertion(boolean condition, String message) {
    if (!condition) {
      // This throws whether or not JVM assertions are enabled with -ea.
      throw new AssertionError(message);
    }
  }
}
