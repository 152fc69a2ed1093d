/*
 * Reads a sequence of ByteBuffers as one InputStream without moving the buffers' own positions.
 * nextBuffer loads the next buffer's state, and the read methods take bytes from the current
 * buffer. advance moves the cursor and switches buffers when the limit is reached. Heap buffers
 * are read through their backing array, direct buffers through their native address.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public Iterator<ByteBuffer> buffers;
    public ByteBuffer currentBuffer;
    public int bufferCount;
    /**
     * Counts the buffers entered through nextBuffer; once it equals bufferCount, both read methods
     * report end of stream.
     */
    public int bufferIndex;
    public int position;
    public boolean hasArray;
    public byte[] array;
    public int arrayOffset;
    public long address;

    /**
     * Increments bufferIndex even when the iterator is exhausted, which is how read later sees
     * bufferIndex == bufferCount and returns -1.
     */
    public final boolean nextBuffer() {
        this.bufferIndex++;
        if (!this.buffers.hasNext()) {
            return false;
        }
        ByteBuffer next = this.buffers.next();
        this.currentBuffer = next;
        // The cursor starts at the buffer's current position, not at 0, and is tracked apart from
        // the buffer's own position.
        this.position = next.position();
        if (this.currentBuffer.hasArray()) {
            this.hasArray = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
            return true;
        }
        // Direct buffer: read through its native address.
        this.hasArray = false;
        this.address = UnsafeMemory.MEMORY.getLong(this.currentBuffer, UnsafeMemory.BUFFER_ADDRESS_OFFSET);
        this.array = null;
        return true;
    }

    public final void advance(int i) {
        int newPosition = this.position + i;
        this.position = newPosition;
        if (newPosition == this.currentBuffer.limit()) {
            nextBuffer();
        }
    }

    @Override
    public final int read() {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        int value;
        if (this.hasArray) {
            value = ((int) this.array[this.position + this.arrayOffset]) & 0xFF;
            this.advance(1);
            return value;
        }
        value = UnsafeMemory.MEMORY.getByte(this.position + this.address) & 0xFF;
        this.advance(1);
        return value;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        // A read never spans two buffers. With limit 10, position 7 and length 8 it copies 3
        // bytes, then advance reaches 10 and loads the next buffer.
        length = Math.min(this.currentBuffer.limit() - this.position, length);
        if (this.hasArray) {
            System.arraycopy(this.array, this.position + this.arrayOffset, bytes, offset, length);
            this.advance(length);
            return length;
        }
        // The direct buffer's position is moved only for the bulk get and is restored afterwards,
        // so its visible position ends up unchanged.
        int savedPosition = this.currentBuffer.position();
        this.currentBuffer.position(this.position);
        this.currentBuffer.get(bytes, offset, length);
        this.currentBuffer.position(savedPosition);
        this.advance(length);
        return length;
    }
}
