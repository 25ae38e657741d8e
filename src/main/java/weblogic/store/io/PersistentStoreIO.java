package weblogic.store.io;

import java.nio.ByteBuffer;

import weblogic.store.PersistentStoreException;
import weblogic.store.StoreWritePolicy;

/**
 * The record level of a persistent store: records are addressed by an
 * allocated handle and carry a type code.
 */
public interface PersistentStoreIO {
	void open(StoreWritePolicy policy, int flags) throws PersistentStoreException;

	void close() throws PersistentStoreException;

	int allocateHandle(int flags);

	void create(int handle, int typeCode, ByteBuffer[] parts, int flags)
			throws PersistentStoreException;

	/**
	 * Takes the same arguments, in the same order, as create.
	 */
	void update(int handle, int typeCode, ByteBuffer[] parts, int flags)
			throws PersistentStoreException;

	/**
	 * The argument order differs from create and update: here flags come before typeCode.
	 */
	void delete(int handle, int flags, int typeCode) throws PersistentStoreException;

	void flush() throws PersistentStoreException;

	/**
	 * Returns the record with the given handle, or null if there is none.
	 */
	IORecord read(int handle, int typeCode, int flags) throws PersistentStoreException;

	/**
	 * Returns a cursor over the records of one type.
	 */
	Cursor createCursor(int typeCode, int flags) throws PersistentStoreException;

	/**
	 * Walks records one by one.
	 */
	interface Cursor {
		/**
		 * Returns the next record, or null when there are no more.
		 */
		IORecord next() throws PersistentStoreException;
	}
}
