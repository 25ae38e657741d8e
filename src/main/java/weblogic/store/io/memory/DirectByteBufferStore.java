/*
 * Keeps records in memory in a map keyed by handle, each record holding its parts copied into one
 * freshly allocated direct buffer. Handles come from a counter. A running byte total is charged on
 * create, checked against a fixed cap, and reduced on delete. Update is a delete followed by a
 * create, and it puts the old record back if the create fails. Cursors walk the map values and
 * keep only those with a matching type code, while open, close, ping and flush do nothing.
 */
package weblogic.store.io.memory;

import java.nio.ByteBuffer;
import java.util.Iterator;

import weblogic.store.PersistentStoreException;
import weblogic.store.StoreWritePolicy;
import weblogic.store.io.IORecord;
import weblogic.store.io.PersistentStoreIO;
import weblogic.utils.collections.NumericKeyHashMap;

/**
 * An in-memory record store backed by direct byte buffers; nothing is
 * persisted.
 */
public class DirectByteBufferStore implements PersistentStoreIO {
	/**
	 * Next handle to give out; it starts at 0 and only grows, so one instance never reuses a
	 * handle.
	 */
	private int nextHandle;

	/**
	 * Handle-to-Record map used by create, update, delete, read and cursors.
	 */
	private final NumericKeyHashMap recordMap = new NumericKeyHashMap();

	/**
	 * Cap of 536870911 bytes (512 MiB less one); because ensureCapacity tests with >=, the total
	 * held stays at least one byte below it.
	 */
	private int maxSize = 512*1024*1024 - 1;

	private int currentSize;

	private void ensureCapacity(int count) throws PersistentStoreException {
		// Example: with currentSize at 536870900, a 10-byte record gives 536870910 and is
		// accepted, but an 11-byte record reaches maxSize and is refused with currentSize
		// unchanged.
		if ((currentSize + count) >= maxSize) {
			throw new PersistentStoreException("Max store size exceeded");
		} else {
			currentSize += count;
		}
	}

	private static ByteBuffer getDirectBuffer(ByteBuffer buffer) {
		if (buffer.isDirect()) {
			ByteBuffer data = buffer.duplicate();
			return data.compact();
		} else {
			ByteBuffer newData = ByteBuffer.allocate(buffer.remaining());
			buffer.mark();
			newData.put(buffer);
			buffer.reset();
			return newData;
		}
	}

	public void open(StoreWritePolicy policy, int flags) {
	}

	public void close() {
	}

	public void ping() {
	}

	public boolean supportsFastReads() {
		return true;
	}

	/**
	 * Post-increment, so the first call returns 0 and the next returns 1.
	 */
	public int allocateHandle(int flags) {
		return nextHandle++;
	}

	public void create(int handle, int typeCode, ByteBuffer header,
			ByteBuffer[] parts, int flags) throws PersistentStoreException {
		Record record = new Record(handle, typeCode, header, parts);
		// Charged with the copied size, which is the sum of the parts' remaining bytes.
		ensureCapacity(record.getSize());
		// put returns the displaced entry; if one existed it is written back so the stored record
		// stays as it was, and the call then fails.
		Object old = recordMap.put(record.getHandle(), record);
		if (old != null) {
			recordMap.put(record.getHandle(), old);
			throw new PersistentStoreException(
					"Attempt to create an already existing record with handle: '"
							+ record.getHandle() + "'");
		}
	}

	public void create(int handle, int typeCode, ByteBuffer[] parts, int flags)
			throws PersistentStoreException {
		create(handle, typeCode, null, parts, flags);
	}

	/**
	 * Replaces the record; updating a missing record is an error, as deleting one is.
	 */
	public void update(int handle, int typeCode, ByteBuffer[] parts, int flags)
			throws PersistentStoreException {
		// Taken before delete so it can be put back if the new create fails, for example when the
		// new data passes the cap; a missing handle makes delete throw first, so old is never null
		// in the catch.
		Record old = (Record) recordMap.get(handle);
		delete(handle, flags, typeCode);
		try {
			create(handle, typeCode, null, parts, flags);
		} catch (PersistentStoreException e) {
			recordMap.put(handle, old);
			// Re-adds the size that delete subtracted, so the total again matches the restored
			// record.
			currentSize += old.getSize();
			throw e;
		}
	}

	public void delete(int handle, int flags, int typeCode)
			throws PersistentStoreException {
		Record old = (Record) recordMap.remove(handle);
		if (old == null) {
			throw new PersistentStoreException(
					"Attempt to delete a non-existent record with handle: '"
							+ handle + "'");
		} else {
			currentSize -= old.getSize();
		}
	}

	public void flush() {
	}

	public IORecord read(int handle, int typeCode, int flags) {
		IORecord old = (IORecord) recordMap.get(handle);
		if (old == null) return null;
		// Wraps a duplicate of the data, so the content is shared but position and limit belong to
		// the caller; reading it does not move the stored buffer.
		return new Record(old);
	}

	public PersistentStoreIO.Cursor createCursor(final int typeCode, int flags) {
		return new PersistentStoreIO.Cursor() {
			// Iterates the live map values and returns the stored record objects themselves, not
			// the copies that read returns.
			Iterator iterator = recordMap.values().iterator();

			public IORecord next() {
				while (iterator.hasNext()) {
					IORecord record = (IORecord) iterator.next();
					if (record.getTypeCode() == typeCode) {
						return record;
					}
				}
				// null marks the end, reached once every remaining record has been checked against
				// the type code.
				return null;
			}
		};
	}

	private final static class Record extends IORecord {
		public int getSize() {
			// For a record built from parts, capacity equals the summed remaining bytes of those
			// parts.
			return getData().capacity();
		}

		public Record(IORecord origin) {
			// A null data buffer stays null; otherwise the copy shares the origin's content
			// through duplicate.
			super(origin.getHandle(), origin.getTypeCode(), (origin.getData() == null ? null : origin.getData().duplicate()));
		}

		public Record(int handle, int typeCode, ByteBuffer header,
				ByteBuffer[] parts) {
			setHandle(handle);
			setTypeCode(typeCode);

			// Example: parts with 3 and 5 bytes remaining give an 8-byte direct buffer.
			int dataVolume = 0;
			for (int i = 0; i < parts.length; i++) {
				dataVolume += parts[i].remaining();
			}

			ByteBuffer allData = ByteBuffer.allocateDirect(dataVolume);
			for (int i = 0; i < parts.length; i++) {
				ByteBuffer part = parts[i];
				// mark and reset leave each caller part at its old position, so the same parts can
				// be read again after create.
				part.mark();
				allData.put(part);
				part.reset();
			}
			// flip sets position 0 and limit to the bytes written, ready for reading.
			allData.flip();
			setData(allData);
		}
	}
}
