/*
 * Stand-in for the host JVM's OS information (jrockit.ext.io): reads a socket's OS file descriptor
 * from the running JVM's socket implementation by reflection (needs
 * --add-opens java.base/java.net=ALL-UNNAMED and java.base/java.io=ALL-UNNAMED).
 */
package jrockit.ext.io;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketImpl;

public final class OSInfo {

    private static final OSInfo INSTANCE = new OSInfo();

    private OSInfo() {
    }

    public static OSInfo getOSInfo() {
        return INSTANCE;
    }

    /**
     * @exception IllegalArgumentException if the socket holds no OS descriptor or it cannot be read
     */
    public long getOSFileDescriptor(Socket s) {
        int fd = -1;
        try {
            Field impl = Socket.class.getDeclaredField("impl");
            impl.setAccessible(true);
            Method getFD = SocketImpl.class.getDeclaredMethod("getFileDescriptor");
            getFD.setAccessible(true);
            FileDescriptor desc = (FileDescriptor) getFD.invoke(impl.get(s));
            if (desc != null) {
                Field fdField = FileDescriptor.class.getDeclaredField("fd");
                fdField.setAccessible(true);
                fd = fdField.getInt(desc);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("Cannot read the file descriptor of " + s, e);
        }
        if (fd < 0) {
            throw new IllegalArgumentException("Socket has no file descriptor: " + s);
        }
        return fd;
    }
}
