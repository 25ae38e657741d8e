package weblogic.security.providers.saml;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * The SAML source id of a source site: the 20-byte SHA-1 digest of its URL, as carried in
 * the artifacts it issues.
 */
public final class SAMLSourceId {

    private final byte[] sourceIdBytes;

    /**
     * @throws IllegalArgumentException if the URL is not a valid URL
     */
    public SAMLSourceId(String url) {
        try {
            // Built only to check the URL's form. The digest is taken over the string as given, so
            // URLs that differ only in case or a trailing slash give different ids.
            new URL(url);
            sourceIdBytes = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid source site URL '" + url + "': " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** The digest; the array is shared, not copied. */
    public byte[] getSourceIdBytes() {
        return sourceIdBytes;
    }

    /** The digest as 40 lower-case hex digits. */
    public String getSourceIdHex() {
        // For example, bytes 0x0a and 0xff format as "0aff"; the 20 digest bytes give 40 digits.
        return HexFormat.of().formatHex(sourceIdBytes);
    }
}
