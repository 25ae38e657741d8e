package weblogic.kernel;

/**
 * What kind of VM the kernel runs in and whether it is going down.
 */
public final class Kernel {

    /** the VM is a server when started with a server name */
    private static final boolean SERVER = System.getProperty("weblogic.Name") != null;

    /**
     * It is volatile because the shutdown hook's thread writes it while other threads read it
     * without a lock.
     */
    private static volatile boolean intentionalShutdown;

    static {
        // The hook runs once the VM begins an orderly exit, and it only sets the flag.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> intentionalShutdown = true));
    }

    private Kernel() {
    }

    public static boolean isServer() {
        return SERVER;
    }

    /** true once the VM has been asked to exit */
    public static boolean isIntentionalShutdown() {
        return intentionalShutdown;
    }

    /** the kernel never runs inside an applet host */
    public static boolean isApplet() {
        return false;
    }
}
