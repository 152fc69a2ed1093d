/*
 * Collects written bytes in a list of fixed-capacity chunks from the pool's factory instead of one
 * contiguous array. The single-byte write fills the current chunk directly and falls back to the
 * array write when there is no chunk or it is full; the array write opens new chunks as needed.
 * sumChunkSizes totals the bytes actually written across all chunks.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedOutputStream extends OutputStream {
   /**
    * Always the last chunk in the list; null until the first write.
    */
   public LimitedOutputStream currentChunk;
   public final ChunkPool bufferPool;
   public final ArrayList<LimitedOutputStream> chunks = new ArrayList<>();

   public ChunkedOutputStream(ChunkPool bufferPool) {
      this.bufferPool = bufferPool;
   }

   public static int sumChunkSizes(ChunkedOutputStream stream) {
      int total = 0;
      for (LimitedOutputStream chunk : stream.chunks) {
         total += chunk.written;
      }
      return total;
   }

   public static ArrayList getChunks(ChunkedOutputStream stream) {
      return stream.chunks;
   }

   @Override
   public void write(int b) {
      LimitedOutputStream chunk = this.currentChunk;
      // Fast path: while the current chunk has room, no one-byte array is allocated.
      if(chunk != null && chunk.remaining > 0) {
         chunk.out.writeByte((byte)b);
         chunk.remaining--;
         chunk.written++;
         return;
      }

      byte value = (byte)b;
      this.write(new byte[]{value}, 0, 1);
   }

   @Override
   public void write(byte[] buffer, int offset, int length) {
      ByteStringFactory bufferFactory = this.bufferPool.bufferFactory;
      ArrayList<LimitedOutputStream> chunks = this.chunks;
      // The first chunk is sized to the first write's length; a zero-length first write creates an
      // empty chunk, and the next write then adds a chunk of its own length.
      if(this.currentChunk == null) {
         bufferFactory.getClass();
         chunks.add(this.currentChunk = ByteStringFactory.createChunk(length));
      }

      // When the current chunk is full, a new one of at least twice its size is started.
      while(length > 0) {
         int count = Math.min(length, this.currentChunk.remaining);
         // Since length is positive here, count is 0 only when the current chunk is full.
         if(count == 0) {
            // Example: a full chunk that took 8 bytes, with 3 bytes still to write, is followed by
            // a chunk of max(3, 16) = 16.
            int size = Math.max(length, this.currentChunk.written * 2);
            bufferFactory.getClass();
            chunks.add(this.currentChunk = ByteStringFactory.createChunk(size));
         } else {
            this.currentChunk.writeBytes(buffer, offset, count);
            offset += count;
            length -= count;
         }
      }

   }
}
