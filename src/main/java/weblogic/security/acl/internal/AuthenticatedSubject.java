package weblogic.security.acl.internal;

import java.security.Principal;
import java.util.Set;

import weblogic.security.subject.AbstractSubject;

/**
 * The server's own form of an authenticated subject.
 */
public class AuthenticatedSubject extends AbstractSubject {

    /**
     * The set is wrapped read-only, not copied.
     */
    public AuthenticatedSubject(Set<Principal> principals) {
        super(principals);
    }
}
