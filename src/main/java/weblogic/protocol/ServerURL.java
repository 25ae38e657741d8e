package weblogic.protocol;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * The URL of a server, {@code <protocol>://<host>:<port>}.
 */
public final class ServerURL {

    private final URI uri;

    /**
     * @exception MalformedURLException if the URL has no host
     */
    public ServerURL(String url) throws MalformedURLException {
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new MalformedURLException(e.getMessage());
        }
        // A string like "localhost:7001" parses with "localhost" as the scheme and no host, so it
        // is refused here. Scheme and port are not checked.
        if (uri.getHost() == null)
            throw new MalformedURLException("no host in " + url);
    }

    public String getHost() {
        return uri.getHost();
    }
}
