/*
 * Exercises DirectByteBufferStore, an in-memory PersistentStoreIO, through create, read, cursor,
 * update and delete. It also checks that the store fails on a duplicate handle or a handle that
 * does not exist. The helpers parts and text turn strings into buffer arrays and turn record data
 * back into text; ReplicatedStoreTest imports both.
 */
package weblogic.store.io.memory;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import weblogic.store.PersistentStoreException;
import weblogic.store.io.IORecord;
import weblogic.store.io.PersistentStoreIO;

class DirectByteBufferStoreTest {
	/**
	 * Wraps each string's UTF-8 bytes in a buffer of its own, so one record can be written from
	 * several parts.
	 */
	static ByteBuffer[] parts(String... texts) {
		ByteBuffer[] parts = new ByteBuffer[texts.length];
		for (int i = 0; i < texts.length; i++) {
			parts[i] = ByteBuffer.wrap(texts[i].getBytes(StandardCharsets.UTF_8));
		}
		return parts;
	}

	static String text(IORecord record) {
		// duplicate() gives this read its own position and limit, so text leaves the record's
		// buffer where it was and the same record can be read again.
		ByteBuffer data = record.getData().duplicate();
		byte[] bytes = new byte[data.remaining()];
		data.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	@Test
	void createReadCursorDelete() throws Exception {
		DirectByteBufferStore store = new DirectByteBufferStore();
		store.open(null, 0);
		// Three separate handles, so the cursor below can tell the records apart.
		int a = store.allocateHandle(0), b = store.allocateHandle(0), c = store.allocateHandle(0);
		ByteBuffer[] data = parts("hello ", "world");
		store.create(a, 1, data, 0);
		store.create(b, 2, parts("other"), 0);
		store.create(c, 1, parts("third"), 0);
		store.flush();

		// the parts are concatenated and the caller's buffers keep their positions
		IORecord read = store.read(a, 1, 0);
		assertEquals("hello world", text(read));
		assertEquals(6, data[0].remaining());
		// a read is a copy: consuming it leaves the stored record whole
		read.getData().position(read.getData().limit());
		assertEquals("hello world", text(store.read(a, 1, 0)));

		PersistentStoreIO.Cursor cursor = store.createCursor(1, 0);
		java.util.Set<Integer> seen = new java.util.HashSet<>();
		for (IORecord r; (r = cursor.next()) != null;) {
			assertEquals(1, r.getTypeCode());
			seen.add(r.getHandle());
		}
		// a and c were created with type code 1 and b with 2, so a cursor over type 1 must yield
		// exactly {a, c}.
		assertEquals(java.util.Set.of(a, c), seen);

		store.update(b, 2, parts("changed"), 0);
		assertEquals("changed", text(store.read(b, 2, 0)));
		store.delete(a, 0, 1);
		// After a delete, reading the handle returns null rather than throwing.
		assertNull(store.read(a, 1, 0));
		store.close();
	}

	@Test
	void duplicateCreateAndMissingDeleteFail() throws Exception {
		DirectByteBufferStore store = new DirectByteBufferStore();
		// This store is never opened, yet create and read still work on it.
		store.create(7, 1, parts("first"), 0);
		assertThrows(PersistentStoreException.class, () -> store.create(7, 1, parts("second"), 0));
		// the record already there is kept
		assertEquals("first", text(store.read(7, 1, 0)));
		// Handle 8 was never created, so both delete and update fail instead of doing nothing.
		assertThrows(PersistentStoreException.class, () -> store.delete(8, 0, 1));
		assertThrows(PersistentStoreException.class, () -> store.update(8, 1, parts("x"), 0));
	}
}
