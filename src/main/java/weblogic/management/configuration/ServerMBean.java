package weblogic.management.configuration;

/**
 * The configuration of one server of the domain (keys {@code domain.Servers.<name>.*} of the
 * domain's settings file).
 */
public interface ServerMBean {

    /**
     * Without a Name key, this is the name the server is listed under in the domain's Servers
     * list.
     */
    String getName();

    /** The server's SAML federation services (keys {@code domain.Servers.<name>.FederationServices.*}). */
    FederationServicesMBean getFederationServices();

    String getListenAddress();

    int getListenPort();
}
