package weblogic.utils.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * An object output stream that also takes the declared type of each object field it writes.
 */
public class ObjectOutput extends ObjectOutputStream {

    public ObjectOutput(OutputStream out) throws IOException {
        super(out);
    }

    /** Writes the value of an object field declared as {@code declaredType}. */
    public void writeObject(Object obj, Class declaredType) throws IOException {
        // declaredType is ignored; the object is written exactly as writeObject(obj) writes it.
        writeObject(obj);
    }
}
