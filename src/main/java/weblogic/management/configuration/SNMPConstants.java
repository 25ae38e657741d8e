package weblogic.management.configuration;

/**
 * The kinds of MBean types the agent's traps name: runtime MBeans (their type ends with
 * "Runtime", e.g. JVMRuntime) live on each server, configuration MBeans on the admin server.
 */
public final class SNMPConstants {

    private SNMPConstants() {
    }

    public static boolean isValidRuntimeMBeanType(String type) {
        return type != null && type.endsWith("Runtime");
    }

    public static boolean isValidConfigMBeanType(String type) {
        // A null type is neither kind, and any other type is exactly one of the two.
        return type != null && !type.endsWith("Runtime");
    }
}
