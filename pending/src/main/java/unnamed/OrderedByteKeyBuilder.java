/*
 * Builds a byte key in a growable buffer. Callers pick an ascending or a descending writer for
 * each component, and can also append raw bytes directly. Both writers are bound to this builder,
 * and toByteArray returns only the bytes written so far.
 */
package unnamed;

import java.util.Arrays;

public final class OrderedByteKeyBuilder {
    public final ByteGrowBuffer buffer;
    public final ByteKeyWriter ascendingWriter;
    public final ByteKeyWriter descendingWriter;

    public OrderedByteKeyBuilder() {
        ByteGrowBuffer byteGrowBuffer = new ByteGrowBuffer();
        byteGrowBuffer.size = 0;
        byteGrowBuffer.bytes = new byte[1024];
        this.buffer = byteGrowBuffer;
        this.ascendingWriter = new ByteKeyWriter(this, 0);
        this.descendingWriter = new ByteKeyWriter(this, 1);
    }

    public final ActivityCallbacks2 writerFor(SortDirection2 sortDirection) {
        // Any direction other than DESCENDING gets the ascending writer. A null direction throws
        // NullPointerException.
        return sortDirection.equals(SortDirection2.DESCENDING) ? this.descendingWriter : this.ascendingWriter;
    }

    public final byte[] toByteArray() {
        ByteGrowBuffer byteGrowBuffer = this.buffer;
        return Arrays.copyOf(byteGrowBuffer.bytes, byteGrowBuffer.size);
    }

    public final void append(byte[] bytes) {
        ByteGrowBuffer byteGrowBuffer = this.buffer;
        byteGrowBuffer.getClass();
        // Room for the whole array is reserved first, so the loop can write by index without
        // growing the buffer partway through.
        byteGrowBuffer.ensureCapacity(bytes.length);
        for (byte b : bytes) {
            byteGrowBuffer.bytes[byteGrowBuffer.size] = b;
            byteGrowBuffer.size++;
        }
    }
}
