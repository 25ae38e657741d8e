/*
 * Stand-in for the host JVM's management API (com.bea.jvm): hands out the running JVM, read
 * through java.lang.management.
 */
package com.bea.jvm;

/**
 * Gives the JVM this code runs in.
 */
public final class JVMFactory {

    private static final JVM JVM = new JVM();

    private JVMFactory() {
    }

    public static JVM getJVM() {
        return JVM;
    }
}
