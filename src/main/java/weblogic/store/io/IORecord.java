/*
 * Holds one stored record's handle, type code and data buffer; the no-argument constructor leaves
 * them at 0, 0 and null until the protected setters fill them.
 */
package weblogic.store.io;

import java.nio.ByteBuffer;

/**
 * A stored record: its handle, its type code and its data.
 */
public class IORecord {
	private int handle;

	private int typeCode;

	private ByteBuffer data;

	public IORecord() {
	}

	public IORecord(int handle, int typeCode, ByteBuffer data) {
		this.handle = handle;
		this.typeCode = typeCode;
		this.data = data;
	}

	public int getHandle() {
		return handle;
	}

	protected void setHandle(int handle) {
		this.handle = handle;
	}

	public int getTypeCode() {
		return typeCode;
	}

	protected void setTypeCode(int typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * The buffer is returned as held, not copied.
	 */
	public ByteBuffer getData() {
		return data;
	}

	protected void setData(ByteBuffer data) {
		this.data = data;
	}
}
