package weblogic.management.security;

/**
 * The configuration of a security realm.
 */
public interface RealmMBean {

    /** The realm's name. */
    String getName();
}
