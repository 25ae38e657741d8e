package weblogic.utils.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes primitive values on plain streams, big-endian.
 */
public final class DataIO {
	private DataIO() {
	}

	public static void writeInt(OutputStream out, int v) throws IOException {
		// OutputStream.write keeps only the low 8 bits, so no masking is needed.
		out.write(v >>> 24);
		out.write(v >>> 16);
		out.write(v >>> 8);
		out.write(v);
	}

	/**
	 * Throws EOFException if the stream ends before four bytes are read.
	 */
	public static int readInt(InputStream in) throws IOException {
		int b1 = in.read();
		int b2 = in.read();
		int b3 = in.read();
		int b4 = in.read();
		// read returns -1 at end of stream, so any missing byte makes the OR negative. The bytes
		// already read stay consumed.
		if ((b1 | b2 | b3 | b4) < 0) {
			throw new EOFException();
		}
		return (b1 << 24) | (b2 << 16) | (b3 << 8) | b4;
	}
}
