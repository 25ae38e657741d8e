package weblogic;

/**
 * The server's home directory: the system property <code>weblogic.home</code>, else the
 * working directory.
 */
public final class Home {

    private Home() {
    }

    public static String getPath() {
        // user.dir is read only when weblogic.home is unset. A set but empty weblogic.home is
        // returned as it is.
        return System.getProperty("weblogic.home", System.getProperty("user.dir"));
    }
}
