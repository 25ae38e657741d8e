package weblogic.security;

import java.security.AccessController;
import java.security.Principal;
import java.util.Iterator;
import java.util.Set;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Questions asked of an authenticated subject.
 */
public final class SubjectUtils {

    /** the groups whose members hold one of the administrative roles */
    private static final Set<String> ADMIN_GROUPS = Set.of("Administrators", "Deployers", "Operators", "Monitors");

    private SubjectUtils() {
    }

    /** the name of the subject's first principal, the user it was authenticated as; null if none */
    public static String getUsername(AuthenticatedSubject subject) {
        // The first principal in the set's iteration order is used; a subject with no principals
        // gives null.
        Iterator<Principal> it = subject.getPrincipals().iterator();
        return it.hasNext() ? it.next().getName() : null;
    }

    /** whether the subject is the kernel or belongs to an administrative group */
    public static boolean doesUserHaveAnyAdminRoles(AuthenticatedSubject subject) {
        // Compared by identity: only the very object the kernel identity action hands out counts,
        // not a subject that merely looks the same.
        if (subject == AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction()))
            return true;
        // A group is matched by principal name alone, exactly and case-sensitively, against the
        // four administrative groups.
        for (Principal p : subject.getPrincipals())
            if (ADMIN_GROUPS.contains(p.getName()))
                return true;
        return false;
    }
}
