package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Reads bytes from an underlying buffer.
 */
public abstract class ByteSource implements Closeable {

  public abstract void readBytes(byte[] buffer, int offset, int count);

  public abstract void readInto(ByteBuffer buffer);

  public abstract int readUnsignedByte();

  public abstract void skip(int count);

  public abstract int remaining();

  /**
   * Closing and recycling do nothing by default; subclasses override them when they hold
   * resources.
   */
  public void close() { }

  public void onRecycle() { }

  /**
   * Sources that cannot rewind keep this default and throw.
   */
  public void reset() {
    throw new UnsupportedOperationException();
  }

  /** 
   * @param count the number of bytes to split off into a new source
   */
  public abstract ByteSource slice(int count) throws IOException;

  public abstract void writeTo(OutputStream out, int count) throws IOException;

  /**
   * Throws when fewer bytes remain than requested; an exactly equal count passes.
   */
  public final void ensureRemaining(int remaining) {
    if (remaining() < remaining) {
      throw new IndexOutOfBoundsException();
    }
  }

  /** Whether this source is a {@link CompositeByteSource}. */
  public boolean isComposite() {
    return this instanceof CompositeByteSource;
  }

}
