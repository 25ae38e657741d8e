package weblogic.work;

import java.security.AccessController;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityManager;
import weblogic.security.subject.AbstractSubject;

/**
 * The context of a thread that scheduled work, captured so that the work runs in it: the subject
 * the scheduling thread ran as.
 */
public final class InheritableThreadContext {

    /**
     * The kernel identity is needed to read another thread's subject. It is obtained once, when
     * the class loads.
     */
    private static final AuthenticatedSubject KERNEL_ID =
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private final AuthenticatedSubject subject;

    private InheritableThreadContext(AuthenticatedSubject subject) {
        this.subject = subject;
    }

    /** the context of the current thread */
    public static InheritableThreadContext getContext() {
        // The subject is captured now, so later subject changes on the scheduling thread do not
        // reach the scheduled work.
        return new InheritableThreadContext(SecurityManager.getCurrentSubject(KERNEL_ID, Thread.currentThread()));
    }

    public AbstractSubject getSubject() {
        return subject;
    }

    /** Makes the current thread run in this context until {@link #pop()}. */
    public void push() {
        // Each push must be matched by a pop on the same thread, e.g. in try/finally, so that the
        // subject stack stays balanced.
        SecurityManager.pushSubject(subject);
    }

    public void pop() {
        SecurityManager.popSubject();
    }
}
