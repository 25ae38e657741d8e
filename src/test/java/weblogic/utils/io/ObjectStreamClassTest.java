/*
 * Tests weblogic.utils.io.ObjectStreamClass in four areas: a descriptor lookup cached per class,
 * instance creation that skips the serializable constructors, field-by-field writing and reading
 * through ObjectOutput and ObjectInput, and reflective calls to writeReplace, readResolve,
 * writeObject and readObject. The nested classes are fixtures. Point covers every primitive type
 * and the hooks, and Child extends it. NoBase and OverPrivateBase probe the constructor rules,
 * Text and Num disagree on a field's type, and Failing throws from writeObject.
 */
package weblogic.utils.io;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ObjectStreamClassTest {

    static class Base {
        int baseCalls;
        /**
         * Counts runs of this constructor; after newInstance it must have run exactly once.
         */
        Base() { baseCalls++; }
    }

    static class Point extends Base implements Serializable {
        private static final long serialVersionUID = 42L;
        boolean flag; byte b; char c; short s; int x; float f; long l; double d;
        String label; int[] values;
        transient int cached = 5;
        /**
         * Throws so that any test which reaches this constructor fails; newInstance must bypass
         * it.
         */
        Point() { throw new IllegalStateException("not called when deserializing"); }
        Point(int x) { this.x = x; }
        /**
         * writeObject writes x doubled and readObject reads it back as is, so 4 comes back as 8.
         */
        private void writeObject(ObjectOutputStream out) throws IOException { out.writeInt(x * 2); }
        private void readObject(ObjectInputStream in) throws IOException { x = in.readInt(); }
        Object writeReplace() { return this; }
    }

    static class Child extends Point {
        Child() { super(0); }
        Object readResolve() { return "resolved"; }
    }

    static class NoBase implements Serializable {
        private NoBase(int ignored) { }
    }

    static class PrivateBase {
        private PrivateBase() { }
    }

    static class OverPrivateBase extends PrivateBase implements Serializable {
    }

    static class Text implements Serializable {
        String v = "text";
    }

    static class Num implements Serializable {
        Integer v;
    }

    static class Failing implements Serializable {
        private void writeObject(ObjectOutputStream out) throws IOException { throw new IllegalStateException("boom"); }
    }

    @Test
    void lookupIsCachedAndNullForNonSerializable() {
        ObjectStreamClass osc = ObjectStreamClass.lookup(Point.class);
        assertSame(osc, ObjectStreamClass.lookup(Point.class));
        assertNull(ObjectStreamClass.lookup(Base.class));
        assertEquals(42L, osc.getSerialVersionUID());
        // The expected order is the primitive fields by name, then the object fields by name.
        // cached is transient and left out, and the static serialVersionUID is not a field here.
        assertEquals(Arrays.asList("b", "c", "d", "f", "flag", "l", "s", "x", "label", "values"),
            Arrays.stream(osc.getFields()).map(ObjectStreamField::getName).toList());
        assertTrue(osc.isCustomMarshaled());
        // Child's descriptor points to the same cached Point descriptor as its superclass.
        assertSame(osc, ObjectStreamClass.lookup(Child.class).getSuperclass());
    }

    @Test
    void newInstanceRunsOnlyTheNonSerializableAncestorsConstructor() throws Exception {
        Point p = (Point) ObjectStreamClass.lookup(Point.class).newInstance();
        assertEquals(1, p.baseCalls);
        // cached is 0, not 5, because Point's field initializers run inside its constructor, which
        // was skipped; only Base's constructor ran.
        assertEquals(0, p.cached);
        // Object is the first non-serializable ancestor; its constructor is public, so this works.
        assertNotNull(ObjectStreamClass.lookup(NoBase.class).newInstance());
        // A private constructor in the first non-serializable ancestor rules the class out.
        assertThrows(NotSerializableException.class, () -> ObjectStreamClass.lookup(OverPrivateBase.class).newInstance());
    }

    @Test
    void writeFieldsReadFieldsRoundTrip() throws Exception {
        ObjectStreamClass osc = ObjectStreamClass.lookup(Point.class);
        Point p = new Point(3);
        p.flag = true; p.b = 1; p.c = 'z'; p.s = 2; p.f = 1.5f; p.l = 9L; p.d = 2.5; p.label = "pt"; p.values = new int[] {1, 2};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutput out = new ObjectOutput(bytes)) {
            osc.writeFields(p, out);
        }
        Point q = (Point) osc.newInstance();
        try (ObjectInput in = new ObjectInput(new ByteArrayInputStream(bytes.toByteArray()))) {
            osc.readFields(q, in);
        }
        assertTrue(q.flag);
        // x comes back as 3, not 6, because writeFields writes the fields directly and does not go
        // through Point's doubling writeObject.
        assertEquals(3, q.x);
        assertEquals('z', q.c);
        assertEquals(9L, q.l);
        assertEquals(2.5, q.d);
        assertEquals("pt", q.label);
        assertArrayEquals(new int[] {1, 2}, q.values);

        // A value of another type than the field's is refused, not stored.
        bytes.reset();
        try (ObjectOutput out = new ObjectOutput(bytes)) {
            ObjectStreamClass.lookup(Text.class).writeFields(new Text(), out);
        }
        Num n = new Num();
        try (ObjectInput in = new ObjectInput(new ByteArrayInputStream(bytes.toByteArray()))) {
            // Text.v is a String and Num.v is an Integer, so reading one into the other fails.
            assertThrows(ClassCastException.class, () -> ObjectStreamClass.lookup(Num.class).readFields(n, in));
        }
        // The refused value was never assigned, so n.v is still null.
        assertNull(n.v);
    }

    @Test
    void reflectiveSerializationHooks() throws Exception {
        ObjectStreamClass osc = ObjectStreamClass.lookup(Point.class);
        Point p = new Point(4);
        assertSame(p, osc.writeReplace(p));
        // Point has no readResolve of its own, and the object comes back unchanged.
        assertSame(p, osc.readResolve(p));
        assertEquals("resolved", ObjectStreamClass.lookup(Child.class).readResolve(new Child()));
        // Child inherits writeReplace but not the private writeObject.
        assertFalse(ObjectStreamClass.lookup(Child.class).hasWriteObject());
        // Child has no writeObject of its own to call, so the call fails with IOException even
        // when the stream is null.
        assertThrows(IOException.class, () -> ObjectStreamClass.lookup(Child.class).writeObject(new Child(), null));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            osc.writeObject(p, out);
        }
        Point q = new Point(0);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            osc.readObject(q, in);
        }
        // 4 was written as 8 and read back without halving.
        assertEquals(8, q.x);

        IOException e = assertThrows(IOException.class,
            () -> ObjectStreamClass.lookup(Failing.class).writeObject(new Failing(), new ObjectOutputStream(new ByteArrayOutputStream())));
        // The IllegalStateException from writeObject is wrapped as the cause of an IOException.
        assertEquals("boom", e.getCause().getMessage());
    }
}
