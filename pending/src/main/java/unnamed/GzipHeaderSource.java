/*
 * Wraps a source and rewrites its bytes while they are read: data is staged in an internal buffer,
 * scanned for the HEADER_MAGIC sequence, and copied to the sink up to each match. After a match,
 * if the following bytes meet read's test, three of them are replaced with a fixed pattern before
 * copying resumes. requireBytes is the only way more data enters the buffer.
 */
package unnamed;

import kotlin.UByte;

public final class GzipHeaderSource extends ForwardingSource {
   public static final UnknownFields HEADER_MAGIC;
   public final Buffer2 buffer = new Buffer2();

   public GzipHeaderSource(BufferedSource source) {
      super(source);
   }

   /**
    * Asks the wrapped source for just the shortfall, e.g. 3 buffered and 8 wanted reads 5, and
    * returns true only if that single read supplied all of it.
    */
   public final boolean requireBytes(long byteCount) {
      Buffer2 buffer = this.buffer;
      long size = buffer.size;
      if(size >= byteCount) {
         return true;
      } else {
         long missing = byteCount - size;
         return super.read(buffer, missing) == missing;
      }
   }

   // Copies data through, replacing a delay value below 2 that follows each marker with 10.
   @Override
   public long read(Buffer2 sink, long byteCount) {
      this.requireBytes(byteCount);
      Buffer2 buffer = this.buffer;
      if(buffer.size != 0L) {
         long totalRead = 0L;

         while(true) {
            // Starting at -1 makes the first search begin at offset 0.
            long index = -1L;
            UnknownFields marker;
            do {
               marker = HEADER_MAGIC;
               byte first = marker.data[0];
               index = this.buffer.indexOf(first, index + 1L, Long.MAX_VALUE);
            } while(index != -1L && (!this.requireBytes(index + (long)marker.data.length) || !buffer.rangeEquals(index, marker)));

            // With no marker left, up to the rest of the requested count is drained; -1 means end
            // of stream only when nothing was produced in this call.
            if(index == -1L) {
               if(totalRead < byteCount) {
                  long read = buffer.read(sink, byteCount - totalRead);
                  totalRead += read < 0L ? 0L : read;
               }

               if(totalRead == 0L) {
                  return -1L;
               }

               return totalRead;
            }

            // Copies the bytes before the match plus the next four, so the buffer then starts just
            // after the marker and the next search cannot find the same match.
            long read = buffer.read(sink, index + 4L);
            if(read < 0L) {
               read = 0L;
            }

            totalRead += read;
            // Needs 5 buffered bytes with byte 4 equal to 0; bytes 1 and 2 form a little-endian
            // 16-bit value, e.g. 0x01, 0x00 gives 1, which triggers the rewrite.
            if(this.requireBytes(5L) && buffer.getByte(4L) == 0) {
               byte high = buffer.getByte(2L);
               UByte.Companion companion = UByte.Companion;
               if(((high & 255) << 8 | buffer.getByte(1L) & 255) < 2) {
                  // Byte 0 is kept, bytes 1 and 2 become 10 and 0, and skip(3) drops the originals
                  // so the rest follows unchanged.
                  sink.writeByte(buffer.getByte(0L));
                  sink.writeByte(10);
                  sink.writeByte(0);
                  buffer.skip(3L);
               }
            }
         }
      }

      // Empty buffer: a zero-byte request reports 0, any other request reports end of stream.
      if(byteCount == 0L) {
         return 0L;
      }

      return -1L;
   }

   static {
      UnknownFields empty = UnknownFields.EMPTY;
      HEADER_MAGIC = ByteStringFactory.decodeHex("0021F904");
   }
}
