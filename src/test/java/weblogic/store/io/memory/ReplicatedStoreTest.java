/*
 * Runs a ReplicatedStorePrimary against a ReplicatedStoreSecondary that it reaches through an RMI
 * registry on a loopback port; each side has its own DirectByteBufferStore. A write on the primary
 * is applied locally at once but reaches the secondary only on flush, in call order. The tests
 * read the secondary's store directly to see what arrived. A flush that fails on the secondary
 * keeps its batch, and the next flush sends it again.
 */
package weblogic.store.io.memory;

import static org.junit.jupiter.api.Assertions.*;
import static weblogic.store.io.memory.DirectByteBufferStoreTest.parts;
import static weblogic.store.io.memory.DirectByteBufferStoreTest.text;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import weblogic.store.PersistentStoreException;
import weblogic.store.io.IORecord;
import weblogic.store.io.PersistentStoreIO;

/**
 * A primary replicating over real RMI on 127.0.0.1 to a secondary bound in a registry.
 * The primary's create and update take the type code second, as its local store does.
 */
class ReplicatedStoreTest {
	private DirectByteBufferStore secondaryStore;
	private ReplicatedStoreSecondary secondary;
	private Registry registry;
	private ReplicatedStorePrimary primary;

	@BeforeEach
	void start() throws Exception {
		int port;
		// Binding port 0 lets the OS pick a free port. The probe is closed before the registry
		// binds that number.
		try (ServerSocket probe = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			port = probe.getLocalPort();
		}
		secondaryStore = new DirectByteBufferStore();
		secondary = new ReplicatedStoreSecondary(secondaryStore);
		registry = SecondaryRegistry.bind(secondary, port);
		// The primary gets its own local store, distinct from secondaryStore, so reads from
		// secondaryStore show only what was replicated.
		primary = new ReplicatedStorePrimary(new DirectByteBufferStore(), SecondaryRegistry.lookup(port));
		primary.open(null, 0);
	}

	@AfterEach
	void stop() throws Exception {
		primary.close();
		// Forced unexport stops the secondary and the registry from listening, so the next test
		// can bind a new registry.
		UnicastRemoteObject.unexportObject(secondary, true);
		UnicastRemoteObject.unexportObject(registry, true);
	}

	@Test
	void flushReplicatesInOrder() throws Exception {
		int a = primary.allocateHandle(0), b = primary.allocateHandle(0), c = primary.allocateHandle(0);
		// a direct part and a heap part with an array offset take both ways of writing a buffer
		ByteBuffer direct = ByteBuffer.allocateDirect(4).put("abcd".getBytes(StandardCharsets.UTF_8));
		direct.flip();
		// Wrapping at offset 2 with length 4 and then slicing gives a buffer holding "efgh" that
		// is backed at array offset 2. Joined with "abcd", it must arrive as "abcdefgh".
		ByteBuffer slice = ByteBuffer.wrap("xxefgh".getBytes(StandardCharsets.UTF_8), 2, 4).slice();
		primary.create(a, 1, new ByteBuffer[] { direct, slice }, 0);
		primary.create(b, 2, parts("bee"), 0);
		primary.create(c, 1, parts("sea"), 0);
		primary.update(c, 1, parts("sea, again"), 0);
		primary.delete(b, 0, 2);
		// Nothing has reached the secondary yet, although the create has already been applied to
		// the primary's store.
		assertNull(secondaryStore.read(a, 1, 0));
		primary.flush();

		assertEquals("abcdefgh", text(secondaryStore.read(a, 1, 0)));
		assertEquals("sea, again", text(secondaryStore.read(c, 1, 0)));
		// b is created and then deleted within the same batch, so the secondary ends up with no
		// record for it.
		assertNull(secondaryStore.read(b, 2, 0));
		assertEquals("abcdefgh", text(primary.read(a, 1, 0)));

		PersistentStoreIO.Cursor cursor = secondaryStore.createCursor(1, 0);
		int count = 0;
		for (IORecord r; (r = cursor.next()) != null; count++) {
			assertEquals(1, r.getTypeCode());
		}
		// Two records of type 1 remain, a and c; b had type 2 and is gone anyway.
		assertEquals(2, count);

		// local failures raise at once and queue nothing
		assertThrows(PersistentStoreException.class, () -> primary.create(a, 1, parts("again"), 0));
		// b was already deleted locally, so the delete fails on the primary before anything is
		// queued.
		assertThrows(PersistentStoreException.class, () -> primary.delete(b, 0, 2));
		primary.flush();
		// With nothing queued, this flush leaves a's data on the secondary unchanged.
		assertEquals("abcdefgh", text(secondaryStore.read(a, 1, 0)));
	}

	@Test
	void failedBatchIsKeptAndResent() throws Exception {
		// Creating 5 on the secondary beforehand makes the batch's create of 5 a duplicate there.
		secondaryStore.create(5, 1, parts("in the way"), 0);
		primary.create(4, 1, parts("four"), 0);
		primary.create(5, 1, parts("five"), 0);
		primary.create(6, 1, parts("six"), 0);
		// the secondary stops at the duplicate: the steps before it stay applied, later ones are not
		PersistentStoreException e = assertThrows(PersistentStoreException.class, primary::flush);
		// The failure comes back across RMI, so its cause is a RemoteException.
		assertInstanceOf(java.rmi.RemoteException.class, e.getCause());
		assertEquals("four", text(secondaryStore.read(4, 1, 0)));
		assertNull(secondaryStore.read(6, 1, 0));

		secondaryStore.delete(4, 0, 1);
		secondaryStore.delete(5, 0, 1);
		// With 4 and 5 removed from the secondary, the second flush succeeds and 5 and 6 arrive,
		// so the failed batch was kept rather than dropped.
		primary.flush();
		assertEquals("five", text(secondaryStore.read(5, 1, 0)));
		assertEquals("six", text(secondaryStore.read(6, 1, 0)));
	}
}
