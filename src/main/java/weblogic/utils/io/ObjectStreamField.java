/*
 * Immutable record for one serial field, pairing the JDK's field descriptor with the in-object
 * Unsafe offset and the JVM signature computed by ObjectStreamClass; the other accessors delegate
 * to the wrapped descriptor.
 */
package weblogic.utils.io;

public final class ObjectStreamField {
    private final java.io.ObjectStreamField osf;
    /**
     * Either -1 or an Unsafe offset that writeFields and readFields use directly as a memory
     * address within the object.
     */
    private final int fieldOffset;
    private final String signature;

    ObjectStreamField(java.io.ObjectStreamField osf,
                      int fieldOffset,
                      String signature) {
        this.osf = osf;
        this.fieldOffset = fieldOffset;
        this.signature = signature;
    }

    public final String getName() {
        return this.osf.getName();
    }

    public Class getType() {
        return this.osf.getType();
    }

    public String getSignature() {
        return this.signature;
    }

    public char getTypeCode() {
        return this.osf.getTypeCode();
    }

    public String getTypeString() {
        return this.osf.getTypeString();
    }

    /**
     * This is the JDK's offset within serialized instance data, unlike getFieldOffset, which is
     * the in-object memory offset.
     */
    public int getOffset() {
        return this.osf.getOffset();
    }

    public int getFieldOffset() {
        return this.fieldOffset;
    }

    public boolean isPrimitive() {
        return this.osf.isPrimitive();
    }

    public boolean isUnshared() {
        return this.osf.isUnshared();
    }

    public String toString() {
        return this.osf.toString();
    }
}
