/*
 * Wraps a local store and mirrors its changes to a remote secondary. Each create, update or delete
 * runs on the local store first and is queued as a serializable operation only if that succeeds.
 * flush flushes the local store, sends the whole queue in one remote call, and clears the queue
 * only once the call returns. Reads and cursors use only the local store. The operation classes
 * form a chain, create extending update extending delete, and update carries its buffers through
 * its own serialization code.
 */
package weblogic.store.io.memory;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.rmi.RemoteException;
import java.util.ArrayList;

import weblogic.store.PersistentStoreException;
import weblogic.store.StoreWritePolicy;
import weblogic.store.io.IORecord;
import weblogic.store.io.PersistentStoreIO;
import weblogic.utils.io.DataIO;

public class ReplicatedStorePrimary {
	private final PersistentStoreIO localStore;

	private RemoteSecondary remoteStore;
	
	/**
	 * Operations applied locally since the last successful flush, kept in call order; the
	 * secondary replays them in that same order.
	 */
	private final ArrayList pendingOperations = new ArrayList();

	public ReplicatedStorePrimary(PersistentStoreIO localStore,
			RemoteSecondary remoteStore) {
		this.localStore = localStore;
		this.remoteStore = remoteStore;
	}

	public void open(StoreWritePolicy policy, int flags)
			throws PersistentStoreException {
		localStore.open(policy, flags);
	}

	public void close() throws PersistentStoreException {
		localStore.close();
	}

	public int allocateHandle(int flags) {
		return localStore.allocateHandle(flags);
	}

	public void create(int handle, int typeCode, ByteBuffer[] data, int flags)
			throws PersistentStoreException {
		localStore.create(handle, typeCode, data, flags);

		// Queued only after the local create succeeded; a local failure throws first and nothing
		// is queued.
		pendingOperations.add(new CreateOperation(handle, typeCode, flags, data));
	}

	public void update(int handle, int typeCode, ByteBuffer[] data, int flags)
			throws PersistentStoreException {
		localStore.update(handle, typeCode, data, flags);

		pendingOperations.add(new UpdateOperation(handle, typeCode, flags, data));
	}

	public void delete(int handle, int flags, int typeCode)
			throws PersistentStoreException {
		localStore.delete(handle, flags, typeCode);

		pendingOperations.add(new DeleteOperation(handle, flags, typeCode));
	}

	public void flush() throws PersistentStoreException {
		localStore.flush();

		try {
			// Sends the whole batch in one remote call.
			remoteStore.updateAndFlush(pendingOperations);
		} catch (RemoteException e) {
			throw new PersistentStoreException(e);
		}
		
		// Cleared only after the remote call returns; on RemoteException the batch stays queued
		// and is sent again, along with later operations, at the next flush.
		pendingOperations.clear();
	}

	public IORecord read(int handle, int typeCode, int flags)
			throws PersistentStoreException {
		return localStore.read(handle, typeCode, flags);
	}

	public PersistentStoreIO.Cursor createCursor(int typeCode, int flags)
			throws PersistentStoreException {
		return localStore.createCursor(typeCode, flags);
	}

	/**
	 * Serializable record of a delete, and the base class through which updates and creates share
	 * handle, type code and flags.
	 */
	static class DeleteOperation implements java.io.Serializable {
		private final int handle;

		private int typeCode;

		private final int flags;

		DeleteOperation(int handle, int typeCode, int flags) {
			this.handle = handle;
			this.typeCode = typeCode;
			this.flags = flags;
		}

		public int getHandle() {
			return handle;
		}

		public int getTypeCode() {
			return typeCode;
		}

		public int getFlags() {
			return flags;
		}
	}

	static class UpdateOperation extends DeleteOperation {
		/**
		 * transient, so default serialization skips it; writeObject and readObject carry the
		 * buffers instead.
		 */
		private transient ByteBuffer[] data;

		UpdateOperation(int handle, int typeCode, int flags, ByteBuffer[] data) {
			super(handle, typeCode, flags);

			// Each buffer is duplicated so that later position changes on the caller's buffers do
			// not change what is sent, though the bytes stay shared until serialization.
			this.data = new ByteBuffer[data.length];
			for (int i = 0; i < data.length; i++) {
				this.data[i] = data[i].duplicate();
			}
		}

		public ByteBuffer[] getData() {
			return data;
		}

		private void writeObject(ObjectOutputStream aOutputStream)
				throws IOException {
			aOutputStream.defaultWriteObject();

			// Wire format after the default fields: a buffer count, then for each buffer a length
			// followed by that many bytes.
			DataIO.writeInt(aOutputStream, data.length);
			for (int i = 0; i < data.length; i++) {
				writeByteBuffer(aOutputStream, data[i]);
			}
		}

		private void readObject(ObjectInputStream anInputStream)
				throws ClassNotFoundException, IOException {
			anInputStream.defaultReadObject();

			int count = DataIO.readInt(anInputStream);
			// A negative count can only come from a malformed stream.
			if (count < 0) {
				throw new StreamCorruptedException("Invalid buffer count: " + count);
			}
			ArrayList buffers = new ArrayList();
			for (int i = 0; i < count; i++) {
				buffers.add(readByteBuffer(anInputStream));
			}
			data = (ByteBuffer[]) buffers.toArray(new ByteBuffer[buffers.size()]);
		}

		protected static void writeByteBuffer(OutputStream stream, ByteBuffer b)
				throws IOException {
			final byte data[];
			final int offset;
			final int length;
			// Both paths write a length and then the buffer's remaining bytes, and neither leaves
			// the buffer's position changed.
			if (b.hasArray()) {
				data = b.array();
				// Array-backed buffer: writes straight from the backing array, starting at the
				// buffer's current position.
				offset = b.arrayOffset() + b.position();
				length = b.remaining();
			} else {
				// Buffer without an accessible array: copies the remaining bytes, and mark and
				// reset restore the position.
				data = new byte[b.remaining()];
				b.mark();
				b.get(data);
				b.reset();
				offset = 0;
				length = data.length;
			}

			DataIO.writeInt(stream, length);
			stream.write(data, offset, length);
		}

		protected static ByteBuffer readByteBuffer(InputStream stream)
				throws IOException {
			int readCount = DataIO.readInt(stream);
			if (readCount < 0) {
				throw new StreamCorruptedException("Invalid buffer length: " + readCount);
			}
			// Reads at most 8192 bytes at a time so a large declared length does not allocate that
			// much up front; for example, 20000 is read as 8192, 8192 and 3616.
			int chunkSize = Math.min(readCount, 8192);
			ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
			byte[] chunk = new byte[chunkSize];
			int remaining = readCount;
			while (remaining > 0) {
				int n = stream.read(chunk, 0, Math.min(remaining, chunk.length));
				// The stream ended before readCount bytes arrived.
				if (n < 0) {
					throw new EOFException();
				}
				out.write(chunk, 0, n);
				remaining -= n;
			}
			// Heap buffer with position 0 and limit equal to readCount.
			return ByteBuffer.wrap(out.toByteArray());
		}
	}

	/**
	 * Carries the same data as an update; the separate type lets the secondary call create instead
	 * of update.
	 */
	static class CreateOperation extends UpdateOperation {
		CreateOperation(int handle, int typeCode, int flags, ByteBuffer[] data) {
			super(handle, typeCode, flags, data);
		}
	}
}
