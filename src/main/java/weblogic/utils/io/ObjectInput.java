package weblogic.utils.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * An object input stream that also takes the declared type of each object field it reads.
 */
public class ObjectInput extends ObjectInputStream {

    public ObjectInput(InputStream in) throws IOException {
        super(in);
    }

    /** Reads the value of an object field declared as {@code declaredType}. */
    public Object readObject(Class declaredType) throws IOException, ClassNotFoundException {
        // declaredType is ignored; the object is read exactly as readObject() reads it.
        return readObject();
    }
}
