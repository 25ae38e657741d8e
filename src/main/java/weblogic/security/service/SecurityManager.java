package weblogic.security.service;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * The subjects threads run as: a stack per thread, which the kernel may read for any thread.
 */
public final class SecurityManager {

    private static final Map<Thread, ArrayList<AuthenticatedSubject>> SUBJECTS = new WeakHashMap<>();

    private SecurityManager() {
    }

    /** Makes the current thread run as the subject (null: as nobody) until the matching pop. */
    public static void pushSubject(AuthenticatedSubject subject) {
        synchronized (SUBJECTS) {
            SUBJECTS.computeIfAbsent(Thread.currentThread(), t -> new ArrayList<>()).add(subject);
        }
    }

    /** Returns the current thread to the subject it ran as before the last push. */
    public static void popSubject() {
        synchronized (SUBJECTS) {
            ArrayList<AuthenticatedSubject> stack = SUBJECTS.get(Thread.currentThread());
            stack.remove(stack.size() - 1);
            if (stack.isEmpty())
                SUBJECTS.remove(Thread.currentThread());
        }
    }

    /**
     * The subject the thread runs as, or null; asked by the kernel (its identity in kernelId).
     *
     * @throws SecurityException kernelId is not the kernel's identity
     */
    public static AuthenticatedSubject getCurrentSubject(AuthenticatedSubject kernelId, Thread thread) {
        if (kernelId != PrivilegedActions.getKernelIdentityAction().run())
            throw new SecurityException("Not the kernel identity");
        synchronized (SUBJECTS) {
            ArrayList<AuthenticatedSubject> stack = SUBJECTS.get(thread);
            return stack == null ? null : stack.get(stack.size() - 1);
        }
    }
}
