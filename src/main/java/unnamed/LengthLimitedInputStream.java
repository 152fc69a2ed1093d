/*
 * Wraps a stream, counts the bytes read, and throws an IOException when end of stream comes before
 * the expected length. Every read path ends in recordRead, which keeps the count and makes the
 * check.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
   public final long expectedLength;
   public int bytesRead;

   public LengthLimitedInputStream(InputStream inputStream, long expectedLength) {
      super(inputStream);
      this.expectedLength = expectedLength;
   }

   @Override
   public synchronized int available() throws IOException {
      // Reports the larger of the bytes still expected and what the wrapped stream has ready, e.g.
      // 100 expected, 40 read and 10 ready gives 60.
      return (int)Math.max(this.expectedLength - (long)this.bytesRead, (long)this.in.available());
   }

   @Override
   public int read(byte[] buffer) throws IOException {
      // Goes through the ranged read so the count is recorded once; a null buffer throws
      // NullPointerException.
      return this.read(buffer, 0, buffer.length);
   }

   @Override
   public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int result = super.read(buffer, byteOffset, byteCount);
      this.recordRead(result);
      return result;
   }

   @Override
   public synchronized int read() throws IOException {
      int result = super.read();
      // A byte read counts as 1 and end of stream as -1, so recordRead treats both read paths
      // alike.
      this.recordRead(result >= 0 ? 1 : -1);
      return result;
   }

   // Counts read bytes; at end of stream, fails if fewer than the expected length arrived.
   public void recordRead(int byteCount) throws IOException {
      if (byteCount < 0) {
         // Reading more than expected passes; only a shortfall at end of stream fails.
         if (this.expectedLength - (long)this.bytesRead > 0L) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
         }
      } else {
         this.bytesRead += byteCount;
      }

   }
}
