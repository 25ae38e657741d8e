/*
 * Builds and caches, for each Serializable class, a descriptor that wraps the JDK's
 * java.io.ObjectStreamClass and adds the reflectively found writeObject, readObject, readResolve
 * and writeReplace hooks, a constructor for allocating instances, and the serial fields with their
 * Unsafe memory offsets. lookup checks the cache and otherwise runs the private constructor, which
 * recursively looks up the Serializable superclass descriptor so that readResolve and writeReplace
 * can be inherited from it. Callers then use newInstance to allocate, the hook methods to delegate
 * custom marshaling, and writeFields/readFields to copy each serial field between object memory
 * and a stream. The ReflectionFactory and Unsafe are resolved once at class initialization; either
 * may be null, and then no serialization constructors are built and field offsets stay -1.
 */
package weblogic.utils.io;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.AccessControlException;
import java.security.AccessController;

import sun.misc.Unsafe;
import sun.reflect.ReflectionFactory;

import weblogic.utils.collections.WeakConcurrentHashMap;

/**
 * A replacement for java.io.ObjectStreamClass.
 * <p/>
 * It differs from java.io.ObjectStreamClass in the following ways:
 * <ul>
 * <li>Calls setAccessible() always.</li>
 * <li>Uses Class.getDeclaredMethod() over Class.getMethod()</li>
 * <li>Additionally computes field offsets and signatures of the serial fields</li>
 * <li>Optionally uses sun.misc.Unsafe to attempt unsafe field access</li>
 * </ul>
 */
public final class ObjectStreamClass {
    // Constants
    private static final Class[] NO_ARGS_METHOD = new Class[0];
    /**
     * Shared empty argument array for every reflective no-arg invocation.
     */
    private static final Object[] NO_ARGS = new Object[0];
    /**
     * Parameter list of the private writeObject(ObjectOutputStream) hook; the class is loaded on
     * first use and kept in the static objectOutputStreamClass.
     */
    private static final Class[] WRITE_OBJECT_ARGS = new Class[]{
        ObjectStreamClass.objectOutputStreamClass == null ?
            (ObjectStreamClass.objectOutputStreamClass = loadClass("java.io.ObjectOutputStream")) :
            ObjectStreamClass.objectOutputStreamClass
    };
    /**
     * Parameter list of the private readObject(ObjectInputStream) hook, loaded the same way
     * through objectInputStreamClass.
     */
    private static final Class[] READ_OBJECT_ARGS = new Class[]{
        ObjectStreamClass.objectInputStreamClass == null ?
            (ObjectStreamClass.objectInputStreamClass = loadClass("java.io.ObjectInputStream")) :
            ObjectStreamClass.objectInputStreamClass
    };
    private static final String READ_RESOLVE_METHOD = "readResolve";
    private static final String WRITE_REPLACE_METHOD = "writeReplace";
    private static final String READ_OBJECT_METHOD = "readObject";
    private static final String WRITE_OBJECT_METHOD = "writeObject";
    private static final boolean DEBUG = false;
    /**
     * Handle to the JDK ObjectStreamField's declared getField(), used by getField below to reach
     * the reflective Field behind a serial field; getDeclaredMethod makes it accessible or yields
     * null.
     */
    private static final Method GET_FIELD_METHOD = getDeclaredMethod(
        ObjectStreamClass.objectStreamFieldClass == null ?
            (ObjectStreamClass.objectStreamFieldClass = loadClass("java.io.ObjectStreamField")) :
            ObjectStreamClass.objectStreamFieldClass,
        "getField", NO_ARGS_METHOD);
    /**
     * Handle to the JDK ObjectStreamField's declared getSignature(), used by getSignature below to
     * read the JVM type signature of a serial field.
     */
    private static final Method GET_SIGNATURE_METHOD = getDeclaredMethod(
        ObjectStreamClass.objectStreamFieldClass == null ?
            (ObjectStreamClass.objectStreamFieldClass = loadClass("java.io.ObjectStreamField")) :
            ObjectStreamClass.objectStreamFieldClass,
        "getSignature", NO_ARGS_METHOD);
    /**
     * Null when obtaining the factory throws AccessControlException; getSerializationConstructor
     * then returns null for every class.
     */
    private static final ReflectionFactory FACTORY = getReflectionFactory();

    /**
     * Null when the useUnsafeSerialization property disables it or the instance cannot be
     * obtained; supportsUnsafeSerialization then reports false and every field offset is -1.
     */
    private static final Unsafe UNSAFE = getUnsafe();

    /**
     * Class-to-descriptor cache filled by lookup; a class not assignable to Serializable is never
     * stored.
     */
    private static final WeakConcurrentHashMap CACHE = new WeakConcurrentHashMap();

    // Instance state
    // The following state will be set in the constructor and not changed.
    private final Class theClass;
    private final Method readResolveMethod;
    private final Method writeReplaceMethod;
    private final Method readObjectMethod;
    private final Method writeObjectMethod;
    /**
     * JDK descriptor to which equals, hashCode, toString and getSerialVersionUID delegate, and
     * whose fields become serialFields.
     */
    private final java.io.ObjectStreamClass osc;
    /**
     * Constructor used first by newInstance: for a Serializable class a serialization constructor
     * built by getSerializationConstructor, for an Externalizable class its own no-arg constructor
     * from getPrivateConstructor; null when neither qualified.
     */
    private final Constructor constructor;
    /**
     * True when the class is Externalizable or a writeObject hook is declared on it or on any
     * superclass.
     */
    private final boolean customMarshaled;
    private final boolean externalizable;
    private final boolean array;
    /**
     * Null for Externalizable classes, so getFields then returns null.
     */
    private final ObjectStreamField[] serialFields;
    // The following state will be set in the constructor.
    private ObjectStreamClass superclass; // May be null.

    /**
     * Returns true iff ObjectStreamClass supports unsafe serialization.
     */
    public static boolean supportsUnsafeSerialization() {
        // True only when getUnsafe obtained an instance during class initialization.
        return UNSAFE != null;
    }

    public Class forClass() {
        return theClass;
    }

    public java.io.ObjectStreamClass getObjectStreamClass() {
        return osc;
    }

    public ObjectStreamClass getSuperclass() {
        return superclass;
    }

    /**
     * Tries the prepared constructor first, then Class.newInstance for Externalizable classes, and
     * otherwise throws; reflection failures are wrapped in NotSerializableException with the
     * original cause attached.
     */
    public Object newInstance() throws IOException {
        try {
            if (constructor != null) {
                // A constructor (possibly private) has been found, so
                // we'll use it.
                return constructor.newInstance(NO_ARGS);
            } else if (externalizable) {
                // No private constructor found, but we have
                // Externalizables.  We accept public no-arg
                // constructors here.

                return theClass.newInstance();
            } else {
                // No private no-arg constructor found, and we don't
                // have Externalizables, so we can't serialize.
                throw new NotSerializableException("Externalizables must have a public no-arg " +
                    "constructor, Serializables must have a public or protected no-arg constructor " +
                    "in a non-Serializable base-class");
            }

        } catch (IllegalAccessException e) {
            throw (IOException) new NotSerializableException("Failed to construct " + forClass().getName()).initCause(e);
        } catch (InvocationTargetException e) {
            // Unwraps so an IOException thrown by the constructor body reaches the caller as
            // itself rather than wrapped.
            if (e.getTargetException() instanceof IOException) {
                throw (IOException) e.getTargetException();
            } else {
                throw (IOException) new NotSerializableException("Failed to construct " + forClass().getName()).initCause(e.getTargetException());
            }
        } catch (InstantiationException e) {
            throw (IOException) new NotSerializableException("Failed to construct " + forClass().getName()).initCause(e);
        }
    }

    public boolean hasWriteReplace() {
        return writeReplaceMethod != null;
    }

    /**
     * Returns obj itself when no hook was declared on the class or inherited from its Serializable
     * superclass descriptor; otherwise returns whatever the hook returns, which may be a different
     * object.
     */
    public Object writeReplace(Object obj) throws IOException {
        if (writeReplaceMethod == null) {
            return obj;
        }
        try {
            return writeReplaceMethod.invoke(obj, NO_ARGS);
        } catch (IllegalAccessException e) {
            throw (IOException) new IOException("Failed to invoke writeReplace() on " + forClass().getName()).initCause(e);
        } catch (InvocationTargetException e) {
            if (e.getTargetException() instanceof IOException) {
                throw (IOException) e.getTargetException();
            } else {
                throw (IOException) new IOException("Failed to invoke writeReplace() on " + forClass().getName()).initCause(e.getTargetException());
            }
        }
    }

    /**
     * Returns obj itself when no readResolve hook was declared or inherited; otherwise the hook's
     * result replaces the freshly read object.
     */
    public Object readResolve(Object obj) throws IOException {
        if (readResolveMethod == null) {
            return obj;
        }
        try {
            return readResolveMethod.invoke(obj, NO_ARGS);
        } catch (IllegalAccessException e) {
            throw (IOException) new IOException("Failed to invoke readResolve() on " + forClass().getName()).initCause(e);
        } catch (InvocationTargetException e) {
            if (e.getTargetException() instanceof IOException) {
                throw (IOException) e.getTargetException();
            } else {
                throw (IOException) new IOException("Failed to invoke readResolve() on " + forClass().getName()).initCause(e.getTargetException());
            }
        }
    }

    public boolean hasWriteObject() {
        return writeObjectMethod != null;
    }

    /**
     * Callers should check hasWriteObject first; the hook receives the stream as its only
     * argument, and an IOException it throws propagates unwrapped while other failures are
     * wrapped.
     */
    public void writeObject(Object obj,
                            ObjectOutputStream stream) throws IOException {
        if (writeObjectMethod == null) {
            throw new IOException("No writeObject method for: " + obj);
        }
        try {
            writeObjectMethod.invoke(obj, new Object[]{stream});
        } catch (IllegalAccessException e) {
            throw (IOException) new IOException("Failed to invoke writeObject() on " + forClass().getName()).initCause(e);
        } catch (InvocationTargetException e) {
            if (e.getTargetException() instanceof IOException) {
                throw (IOException) e.getTargetException();
            } else {
                throw (IOException) new IOException("Failed to invoke writeObject() on " + forClass().getName()).initCause(e.getTargetException());
            }
        }
    }

    public boolean hasReadObject() {
        return readObjectMethod != null;
    }

    /**
     * Like writeObject, except a ClassNotFoundException thrown by the hook is also rethrown
     * unchanged, checked before IOException.
     */
    public void readObject(Object obj,
                           ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        if (readObjectMethod == null) {
            throw new IOException("No readObject() method for: " + obj);
        }

        try {
            readObjectMethod.invoke(obj, new Object[]{stream});
        } catch (IllegalAccessException e) {
            throw (IOException) new IOException("Failed to invoke readObject() on " + forClass().getName()).initCause(e);
        } catch (InvocationTargetException e) {
            if (e.getTargetException() instanceof ClassNotFoundException) {
                throw (ClassNotFoundException) e.getTargetException();
            } else if (e.getTargetException() instanceof IOException) {
                throw (IOException) e.getTargetException();
            } else {
                throw (IOException) new IOException("Failed to invoke readObject() on " + forClass().getName()).initCause(e.getTargetException());
            }
        }
    }

    public boolean isCustomMarshaled() {
        return customMarshaled;
    }

    public boolean isArray() {
        return array;
    }

    /**
     * Equality rests on the wrapped JDK descriptors; a non-ObjectStreamClass argument fails the
     * cast and yields false.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        try {
            return ((ObjectStreamClass) obj).osc.equals(osc);
        } catch (ClassCastException e) {
            return false;
        }
    }

    public int hashCode() {
        return osc.hashCode();
    }

    public String toString() {
        return osc.toString();
    }

    public long getSerialVersionUID() {
        return osc.getSerialVersionUID();
    }

    /**
     * Returns the internal array itself, in the order of the JDK descriptor's getFields; null for
     * Externalizable classes.
     */
    public ObjectStreamField[] getFields() {
        return serialFields;
    }

    /**
     * Reads each serial field straight from the object's memory at the offset computed in
     * getSerialFields and writes it to output, so it relies on UNSAFE being non-null and offsets
     * not being -1. For fields int count and String name, this emits writeInt(count) and then
     * writeObject(name, String.class).
     */
    public void writeFields(Object obj, ObjectOutput output)
        throws IOException {
        for (int i = 0; i < serialFields.length; i++) {
            ObjectStreamField field = serialFields[i];
            // The JDK type code picks the write call: one letter per primitive, 'L' for object
            // references and '[' for arrays.
            switch (field.getTypeCode()) {
            // Primitive types
            case 'Z':
                output.writeBoolean(UNSAFE.getBoolean(obj, field.getFieldOffset()));
                break;
            case 'B':
                output.writeByte(UNSAFE.getByte(obj, field.getFieldOffset()));
                break;
            case 'C':
                output.writeChar(UNSAFE.getChar(obj, field.getFieldOffset()));
                break;
            case 'S':
                output.writeShort(UNSAFE.getShort(obj, field.getFieldOffset()));
                break;
            case 'I':
                output.writeInt(UNSAFE.getInt(obj, field.getFieldOffset()));
                break;
            case 'F':
                output.writeFloat(UNSAFE.getFloat(obj, field.getFieldOffset()));
                break;
            case 'J':
                output.writeLong(UNSAFE.getLong(obj,
                    field.getFieldOffset()));
                break;
            case 'D':
                output.writeDouble(UNSAFE.getDouble(obj,
                    field.getFieldOffset()));
                break;
            // Object and array types
            case '[':
            case 'L':
                output.writeObject(UNSAFE.getObject(obj,
                    field.getFieldOffset()), field.getType());
                break;
            default:
                // Any other code means the JDK descriptor reported a type this switch does not
                // handle, so writing stops with an IOException.
                throw new IOException("Bad typecode: " + field.getTypeCode());
            }
        }
    }

    /**
     * Mirror of writeFields: values are read in the same field order and stored directly into
     * object memory through Unsafe, so input must have been produced by writeFields for the same
     * class.
     */
    public void readFields(Object obj, ObjectInput input)
        throws IOException, ClassCastException, ClassNotFoundException {
        for (int i = 0; i < serialFields.length; i++) {
            ObjectStreamField field = serialFields[i];
            switch (field.getTypeCode()) {
            // Primitive types
            case 'Z':
                UNSAFE.putBoolean(obj, field.getFieldOffset(),
                    input.readBoolean());
                break;
            case 'B':
                UNSAFE.putByte(obj, field.getFieldOffset(), input.readByte());
                break;
            case 'C':
                UNSAFE.putChar(obj, field.getFieldOffset(), input.readChar());
                break;
            case 'S':
                UNSAFE.putShort(obj, field.getFieldOffset(), input.readShort());
                break;
            case 'I':
                UNSAFE.putInt(obj, field.getFieldOffset(), input.readInt());
                break;
            case 'F':
                UNSAFE.putFloat(obj, field.getFieldOffset(), input.readFloat());
                break;
            case 'J':
                UNSAFE.putLong(obj, field.getFieldOffset(), input.readLong());
                break;
            case 'D':
                UNSAFE.putDouble(obj,
                    field.getFieldOffset(),
                    input.readDouble());
                break;
            // Object and array types
            case '[':
            case 'L':
                Object temp = input.readObject(field.getType());
                // putObject stores without a type check, so the value is verified against the
                // declared field type first; null passes. Example: an Integer arriving for a
                // String field throws ClassCastException before anything is stored.
                if (temp != null && !field.getType().isInstance(temp)) {
                    throw new ClassCastException("Stream corrupted: " +
                        "expecting: " + field.getType().getName() + ", " +
                        "received: " + temp.getClass().getName());
                }
                // The store happens only after the check above, so a rejected value leaves the
                // field unchanged.
                UNSAFE.putObject(obj, field.getFieldOffset(), temp);
                break;
            default:
                throw new IOException("Bad typecode: " + field.getTypeCode());
            }
        }
    }

    public boolean isExternalizable() {
        return externalizable;
    }

    ////////////////////////////////////////////////////////////////////////
    // Private Implementation Details
    ////////////////////////////////////////////////////////////////////////

    private ObjectStreamClass(Class theClass) {
        // Rejects null and classes not assignable to Serializable; lookup already filters the
        // latter before calling here.
        if (theClass == null)
            throw new IllegalArgumentException("Class cannot be null");
        if (!(serializableClass == null ?
            (serializableClass = loadClass("java.io.Serializable")) :
            serializableClass).isAssignableFrom(theClass))
            throw new IllegalArgumentException("Class must implement " +
                "Serializable");
        this.theClass = theClass;

        // The JDK descriptor is fetched first because serialFields, equality and the serial
        // version UID all come from it.
        this.osc = java.io.ObjectStreamClass.lookup(this.theClass);

        // Both hooks must be resolved before getCustomMarshaled runs, since it reads
        // writeObjectMethod.
        this.writeObjectMethod = getDeclaredMethod(this.theClass,
            WRITE_OBJECT_METHOD,
            WRITE_OBJECT_ARGS);
        this.readObjectMethod = getDeclaredMethod(this.theClass,
            READ_OBJECT_METHOD,
            READ_OBJECT_ARGS);
        this.customMarshaled = getCustomMarshaled();
        this.array = this.theClass.isArray();
        this.externalizable =
            (externalizableClass == null ?
                (externalizableClass = loadClass("java.io.Externalizable")) :
                externalizableClass).isAssignableFrom(this.theClass);
        // Externalizable classes get no serial fields and no serialization constructor, only their
        // own no-arg constructor.
        if (externalizable) {
            // ignore inheritance for externalizables
            this.constructor = getPrivateConstructor(this.theClass);
            this.serialFields = null;
        } else {
            this.constructor = getSerializationConstructor(this.theClass);
            this.serialFields = getSerialFields(osc);
        }
        // Look up the Serializable superclass, if any.
        if (!this.theClass.isArray()) {
            // A superclass descriptor is built only for a Serializable superclass other than
            // java.lang.Object; the recursive lookup builds and caches the whole chain up to the
            // topmost Serializable ancestor.
            Class superclass = this.theClass.getSuperclass();
            if (superclass != null && superclass.getSuperclass() != null &&
                (serializableClass == null ?
                    (serializableClass = loadClass("java.io.Serializable")) :
                    serializableClass).isAssignableFrom(superclass))
                this.superclass = lookup(superclass);
        }
        // If the class does not declare readResolve or writeReplace itself,
        // it inherits them from its Serializable superclass.
        Method method = null;
        // A missing hook falls back to the superclass descriptor's already-resolved one, which may
        // itself be inherited. Example: A declares readResolve, B extends A declares none, C
        // extends B declares none; C takes B's, which is A's.
        method = getDeclaredMethod(this.theClass, READ_RESOLVE_METHOD,
            NO_ARGS_METHOD);
        if (method == null && this.superclass != null) {
            this.readResolveMethod = this.superclass.readResolveMethod;
        } else {
            this.readResolveMethod = method;
        }
        // writeReplace is resolved with the same own-then-inherited rule as readResolve above.
        method = getDeclaredMethod(this.theClass, WRITE_REPLACE_METHOD,
            NO_ARGS_METHOD);
        if (method == null && this.superclass != null) {
            this.writeReplaceMethod = this.superclass.writeReplaceMethod;
        } else {
            this.writeReplaceMethod = method;
        }
    }

    /**
     * True at once for an Externalizable class or one with its own writeObject; otherwise walks
     * the superclasses up to and including java.lang.Object and returns true at the first declared
     * writeObject(ObjectOutputStream).
     */
    private boolean getCustomMarshaled() {
        Class theClass = this.theClass;

        if ((externalizableClass == null ?
            (externalizableClass = loadClass("java.io.Externalizable")) :
            externalizableClass).isAssignableFrom(theClass) ||
            writeObjectMethod != null)
            return true;
        else if ((serializableClass == null ?
            (serializableClass = loadClass("java.io.Serializable")) :
            serializableClass).isAssignableFrom(theClass)) {
            // Try to find a writeObject() method on any superclass of
            // theClass.
            Class superclass = theClass.getSuperclass();
            while (superclass != null && !superclass.isInterface() &&
                !superclass.isPrimitive() && !superclass.isArray())
                try {
                    superclass.getDeclaredMethod(WRITE_OBJECT_METHOD,
                        WRITE_OBJECT_ARGS);
                    return true;
                } catch (NoSuchMethodException e) {
                    // it's ok to not be found
                    superclass = superclass.getSuperclass();
                }
        }
        return false;
    }

    /**
     * Looks only at methods declared directly by c; returns null when the method is absent, when
     * the lookup throws AccessControlException, or when it cannot be made accessible.
     */
    private static Method getDeclaredMethod(Class c, String name,
                                            Class[] parameters) {
        try {
            Method m = c.getDeclaredMethod(name, parameters);
            if (!m.isAccessible()) {
                try {
                    m.setAccessible(true);
                } catch (SecurityException e) {
                    // The method cannot be made accessible, so treat it
                    // as absent.
                    m = null;
                }
            }
            return m;
        } catch (NoSuchMethodException e) {
            return null;
        } catch (java.security.AccessControlException ex) {
            return null;
        }
    }

    /**
     * Returns the declared no-arg constructor after making it accessible; returns null if it
     * already reports accessible, if setAccessible fails, or if the lookup throws, in which case
     * newInstance falls back to Class.newInstance.
     */
    private static Constructor getPrivateConstructor(Class c) {
        try {
            Constructor ctor = c.getDeclaredConstructor(NO_ARGS_METHOD);
            if (ctor.isAccessible())
                return null;
            else
                try {
                    ctor.setAccessible(true);
                    return ctor;
                } catch (SecurityException se) {
                    return null;
                }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A serialization constructor needs both the reflection factory and Unsafe; without either,
     * newInstance can only succeed for Externalizable classes.
     */
    private static Constructor getSerializationConstructor(Class c) {
        if (FACTORY == null || UNSAFE == null) {
            return null;
        }
        // The first non-serializable superclass must have an accessible
        // no-arg constructor.
        Class base = c;
        // Climbs to the first ancestor not assignable to Serializable. Example: for C extends B
        // extends Object with B and C Serializable, base ends at Object; if getSuperclass returns
        // null first, there is no usable constructor.
        while ((serializableClass == null ? (serializableClass = loadClass("java.io.Serializable")) : serializableClass).isAssignableFrom(base)) {
            base = base.getSuperclass();
            if (base == null) {
                return null;
            }
        }
        try {
            Constructor cons = base.getDeclaredConstructor(NO_ARGS_METHOD);
            if (cons == null) {
                return null;
            }

            // Public and protected constructors are accepted, private ones rejected, and
            // package-private ones only when c and base share a package, compared by identity or
            // equals.
            if ((cons.getModifiers() & (Modifier.PUBLIC | Modifier.PROTECTED)) == 0) {
                if ((cons.getModifiers() & Modifier.PRIVATE) != 0) {
                    return null;
                }
                // A package-private constructor must be in the same package.
                Package p_c = c.getPackage();
                Package p_b = base.getPackage();
                if (p_c != p_b && (p_c == null || !p_c.equals(p_b))) {
                    return null;
                }
            }

            // The result allocates an instance of c but runs only base's no-arg constructor body,
            // so constructors of the Serializable classes in between do not run.
            Constructor ret = FACTORY.newConstructorForSerialization(c, cons);
            ret.setAccessible(true);
            return ret;
        } catch (NoSuchMethodException e) {
            return null;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Returns the cached descriptor or builds and stores a new one; returns null, without caching,
     * for a class not assignable to Serializable.
     */
    public final static ObjectStreamClass lookup(Class c) {
        ObjectStreamClass osc = (ObjectStreamClass) CACHE.get(c);

        if (osc == null) {
            if (!(serializableClass == null ? (serializableClass = loadClass
                ("java.io.Serializable")) : serializableClass).isAssignableFrom(c)) {
                return null;
            }

            osc = new ObjectStreamClass(c);

            CACHE.put(c, osc);
        }

        return osc;
    }

    private static ReflectionFactory getReflectionFactory() {
        try {
            return ReflectionFactory.getReflectionFactory();
        } catch (java.security.AccessControlException ex) {
            return null;
        }
    }

    private static Unsafe getUnsafe() {
        try {
            // Only the value "false", in any letter case, disables Unsafe; an absent or any other
            // value leaves it enabled.
            String useUnsafeSerialization = System.getProperty("weblogic.system.useUnsafeSerialization");
            if (useUnsafeSerialization != null && useUnsafeSerialization.equalsIgnoreCase("false")) {
                return null;
            }

            // The instance is read from Unsafe's private static field theUnsafe, which must first
            // be made accessible.
            Field f = (unsafeClass == null ?
                (unsafeClass = loadClass("sun.misc.Unsafe")) :
                unsafeClass).getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return (Unsafe) f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException ex) {
            return null;
        } catch (java.security.AccessControlException ex) {
            return null;
        } catch (SecurityException ex) {
            return null;
        } catch (UnsatisfiedLinkError e) {
            return null;
        }
    }

    /**
     * Returns null when the reflective call fails, which leaves that field's offset at -1.
     */
    private static Field getField(java.io.ObjectStreamField field) {
        try {
            return (Field) GET_FIELD_METHOD.invoke(field, NO_ARGS);
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Returns null when the reflective call fails; the null is then stored as the field's
     * signature.
     */
    private static String getSignature(java.io.ObjectStreamField field) {
        try {
            return (String) GET_SIGNATURE_METHOD.invoke(field, NO_ARGS);
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Pairs each JDK serial field with its in-object offset and JVM signature; the offset stays -1
     * when no backing Field was returned or Unsafe is absent.
     */
    private static ObjectStreamField[] getSerialFields(java.io.ObjectStreamClass osc) {
        java.io.ObjectStreamField[] temp = osc.getFields();
        ObjectStreamField[] result = new ObjectStreamField[temp.length];

        for (int i = 0; i < temp.length; i++) {
            Field field = getField(temp[i]);
            String signature = getSignature(temp[i]);
            int offset = -1;
            if (field != null && UNSAFE != null) {
                // objectFieldOffset returns a long, which is narrowed to int for storage in
                // ObjectStreamField.
                offset = (int) UNSAFE.objectFieldOffset(field);
            }
            result[i] = new ObjectStreamField(temp[i],
                offset,
                signature);
        }

        return result;
    }

    /**
     * Prints a line tagged with the class name to standard output.
     */
    private static void p(String s) {
        System.out.println("<ObjectStreamClass>: " + s);
    }

    /**
     * These have no initializers, so values assigned by the earlier constant initializers are not
     * reset when initialization reaches these declarations.
     */
    static Class objectOutputStreamClass;
    static Class objectInputStreamClass;
    static Class objectStreamFieldClass;
    static Class serializableClass;
    static Class externalizableClass;
    static Class unsafeClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, keeping the cause, so it can be
     * called inside field initializers and expressions that cannot throw checked exceptions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
