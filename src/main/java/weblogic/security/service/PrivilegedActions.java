package weblogic.security.service;

import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.Set;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Privileged actions that hand out the server's internal identities.
 */
public final class PrivilegedActions {

    /**
     * A single instance for the whole process. SubjectUtils recognises the kernel by this object's
     * identity, so it must not be recreated.
     */
    private static final AuthenticatedSubject KERNEL_ID =
        new AuthenticatedSubject(Set.<Principal>of(() -> "<WLS Kernel>"));

    private PrivilegedActions() {
    }

    /** The action that gives the kernel's own identity. */
    public static PrivilegedAction<AuthenticatedSubject> getKernelIdentityAction() {
        // Every call hands back the same subject.
        return () -> KERNEL_ID;
    }
}
