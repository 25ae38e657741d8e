package weblogic.security.subject;

import java.security.Principal;
import java.util.Collections;
import java.util.Set;

/**
 * A subject: the principals a caller has been authenticated as.
 */
public abstract class AbstractSubject {

    private final Set<Principal> principals;

    protected AbstractSubject(Set<Principal> principals) {
        // Wrapped, not copied: callers of getPrincipals cannot modify it, but later changes to the
        // passed set still show through.
        this.principals = Collections.unmodifiableSet(principals);
    }

    public Set<Principal> getPrincipals() {
        return principals;
    }
}
