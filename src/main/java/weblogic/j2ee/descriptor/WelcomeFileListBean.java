package weblogic.j2ee.descriptor;

/**
 * The welcome-file-list element of a web application descriptor.
 */
public interface WelcomeFileListBean {
}
