/*
 * Adapts a DataBuffer to the ByteSource interface and turns its end-of-data conditions into
 * IndexOutOfBoundsException, so callers see one failure type. Reads and skips go straight to the
 * wrapped buffer. Slicing passes the requested length to write on a fresh DataBuffer and wraps
 * that in a new source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/** A {@code ByteSource} backed by a {@code DataBuffer}. */
public final class BufferByteSource extends ByteSource {
  public final DataBuffer buffer;

  public BufferByteSource(DataBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void readBytes(byte[] buf, int off, int len) {
    // DataBuffer.read may return fewer bytes than asked, so the loop runs until len reaches zero
    // and moves off by each chunk; for example, a len of 10 may be read as 6 and then 4.
    while (len > 0) {
      int read = buffer.read(buf, off, len);
      // A read of -1 means no data is left, and it is reported the same way as in the other
      // methods.
      if (read == -1) {
        throw new IndexOutOfBoundsException("EOF trying to read " + len + " bytes");
      }
      len -= read;
      off += read;
    }
  }

  @Override
  public void readInto(ByteBuffer buf) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int readUnsignedByte() {
    try {
      // The mask keeps the result in 0..255, so a stored byte of -1 comes back as 255 rather than
      // a negative int.
      return buffer.readByte() & 0x00ff;
    } catch (EOFException e) {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
  }

  @Override
  public void skip(int len) {
    try {
      buffer.skip(len);
    } catch (EOFException e) {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
  }

  @Override
  public ByteSource slice(int length) {
    DataBuffer slice = new DataBuffer();
    slice.write(buffer, length);
    return new BufferByteSource(slice);
  }

  @Override
  public void writeTo(OutputStream out, int len) throws IOException {
    buffer.writeTo(out, len);
  }

  @Override
  public void close() {
    buffer.close();
  }

  @Override
  public int remaining() {
    // Cast to int because the ByteSource contract returns an int count.
    return (int) buffer.size;
  }
}
