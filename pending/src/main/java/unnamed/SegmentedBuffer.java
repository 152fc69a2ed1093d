/*
 * Presents a queue of ByteSource segments as one readable source and tracks the total unread byte
 * count in size. Reads, skips and stream writes all go through readBuffers, which applies a shared
 * static operation to the head segment and discards segments as they empty. Once onRecycle sets a
 * mark, emptied segments move to markedBuffers instead of being closed, so reset can rewind the
 * head and restore them in their original order. slice detaches a prefix either as one segment or
 * as a new SegmentedBuffer holding several.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class SegmentedBuffer extends ByteSource {
    /**
     * Shared by all instances; each is passed to readBuffers and applied to one segment at a time.
     */
    public static final ByteReadOperation byteReader = new ByteReadOperation(8);
    public static final SkipOperation skipper = new SkipOperation(8);
    public static final ArrayReadOperation arrayReader = new ArrayReadOperation(8);
    public static final BufferReadOperation bufferReader = new BufferReadOperation(8);
    public static final StreamWriteOperation streamWriter = new StreamWriteOperation(8);
    /**
     * Unread segments in order; the head is the one currently being read.
     */
    public final ArrayDeque<ByteSource> buffers;
    /**
     * Once onRecycle sets this, no method here clears it, so every later emptied segment is kept
     * for reset.
     */
    public boolean marked;
    // Buffers consumed since the mark; restored by reset().
    public ArrayDeque<ByteSource> markedBuffers;
    /**
     * Sum of remaining() over buffers; readBuffers, slice, addBuffer and reset each keep it in
     * step.
     */
    public int size;

    public SegmentedBuffer() {
        new ArrayDeque(2);
        this.buffers = new ArrayDeque<>();
    }

    public SegmentedBuffer(int initialCapacity) {
        new ArrayDeque(2);
        this.buffers = new ArrayDeque<>(initialCapacity);
    }

    /**
     * Removes the emptied head. Without a mark, the head is closed. With a mark, it is kept in
     * markedBuffers and the new head is marked through onRecycle, so a later reset rewinds it as
     * well.
     */
    public final void dropHead() throws IOException {
        if (this.marked) {
            this.markedBuffers.add(this.buffers.remove());
            ByteSource head = this.buffers.peek();
            if (head != null) {
                head.onRecycle();
                return;
            }
            return;
        }
        this.buffers.remove().close();
    }

    /**
     * Lets the overridden read methods that declare no IOException use readBuffers, turning any
     * such exception into an AssertionError.
     */
    public final int readInternal(SafeBufferOperation operation, int length, Object target, int offset) {
        try {
            return readBuffers(operation, length, target, offset);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Appends a segment. A SegmentedBuffer argument is flattened: its segments move here and its
     * size is transferred and zeroed. It is closed only after being emptied, so that close reaches
     * none of the moved segments.
     */
    public final void addBuffer(ByteSource byteSource) {
        boolean markedAndEmpty = this.marked && this.buffers.isEmpty();
        if (byteSource instanceof SegmentedBuffer) {
            SegmentedBuffer segmentedBuffer = (SegmentedBuffer) byteSource;
            ArrayDeque<ByteSource> otherBuffers = segmentedBuffer.buffers;
            while (!otherBuffers.isEmpty()) {
                this.buffers.add(otherBuffers.remove());
            }
            this.size += segmentedBuffer.size;
            segmentedBuffer.size = 0;
            segmentedBuffer.close();
        } else {
            this.buffers.add(byteSource);
            this.size = byteSource.remaining() + this.size;
        }
        // A mark set while this buffer was empty had no head to mark, so the newly arrived head is
        // marked now; after onRecycle on an empty buffer, the first added segment still rewinds on
        // reset.
        if (markedAndEmpty) {
            this.buffers.peek().onRecycle();
        }
    }

    @Override
    public void close() {
        while (!this.buffers.isEmpty()) {
            this.buffers.remove().close();
        }
        // Closes both the unread segments and those kept since the mark.
        ArrayDeque<ByteSource> consumed = this.markedBuffers;
        if (consumed != null) {
            while (!consumed.isEmpty()) {
                this.markedBuffers.remove().close();
            }
        }
    }

    @Override
    public boolean isComposite() {
        Iterator<ByteSource> it = this.buffers.iterator();
        while (it.hasNext()) {
            ByteSource next = it.next();
            if (!next.isComposite()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRecycle() {
        // Sets a new mark. Segments kept for the previous mark are closed, since they can no
        // longer be rewound to, and the deque is created on first use with capacity at most 16.
        // The current head is then marked, so reset returns to its present position.
        ArrayDeque<ByteSource> consumed = this.markedBuffers;
        ArrayDeque<ByteSource> pending = this.buffers;
        if (consumed == null) {
            this.markedBuffers = new ArrayDeque<>(Math.min(pending.size(), 16));
        }
        while (!this.markedBuffers.isEmpty()) {
            this.markedBuffers.remove().close();
        }
        this.marked = true;
        ByteSource head = pending.peek();
        if (head != null) {
            head.onRecycle();
        }
    }

    public final int readBuffers(BufferOperation operation, int length, Object target, int offset) throws IOException {
        ensureRemaining(length);
        ArrayDeque<ByteSource> pending = this.buffers;
        // A head that is already empty, such as an empty segment added by addBuffer, is dropped
        // before any copying.
        if (!pending.isEmpty() && pending.peek().remaining() == 0) {
            dropHead();
        }
        while (length > 0 && !pending.isEmpty()) {
            ByteSource head = pending.peek();
            // Each pass takes at most the head's remaining bytes. Reading 10 from heads of 4 and 8
            // copies 4, drops the first head, then copies 6, leaving 2 and lowering size by 10.
            int count = Math.min(length, head.remaining());
            // perform returns the next offset into the target, so an array read continues where
            // the previous segment stopped.
            offset = operation.perform(head, count, target, offset);
            length -= count;
            this.size -= count;
            if (this.buffers.peek().remaining() == 0) {
                dropHead();
            }
        }
        // Reached only if the segments held fewer bytes than size claimed.
        if (length > 0) {
            throw new AssertionError("Failed executing read operation");
        }
        return offset;
    }

    @Override
    public void readBytes(byte[] bytes, int offset, int length) {
        readInternal(arrayReader, length, bytes, offset);
    }

    @Override
    public void readInto(ByteBuffer byteBuffer) {
        readInternal(bufferReader, byteBuffer.remaining(), byteBuffer, 0);
    }

    @Override
    public int readUnsignedByte() {
        // readBuffers returns the last value perform produced, so the result here is whatever the
        // byte reader returns for its one-byte read.
        return readInternal(byteReader, 1, null, 0);
    }

    @Override
    public void reset() {
        // Without a prior onRecycle there is no mark to rewind to.
        if (!this.marked) {
            throw new InvalidMarkException();
        }
        ArrayDeque<ByteSource> pending = this.buffers;
        ByteSource head = pending.peek();
        if (head != null) {
            // The head may have been partly read since the mark; if it had 3 bytes left before
            // rewinding and 10 after, size grows by 7.
            int previousRemaining = head.remaining();
            head.reset();
            this.size = (head.remaining() - previousRemaining) + this.size;
        }
        while (true) {
            // Kept segments are popped newest first and each is pushed to the front, which puts
            // them back in their original order ahead of the head.
            ByteSource restored = this.markedBuffers.pollLast();
            if (restored != null) {
                restored.reset();
                pending.addFirst(restored);
                this.size = restored.remaining() + this.size;
            } else {
                return;
            }
        }
    }

    @Override
    public int remaining() {
        return this.size;
    }

    @Override
    public void skip(int length) {
        readInternal(skipper, length, null, 0);
    }

    @Override
    public ByteSource slice(int length) throws IOException {
        if (length <= 0) {
            // Zero or negative lengths return the shared empty source and consume nothing.
            return EmptyByteSource.INSTANCE;
        }
        ensureRemaining(length);
        this.size -= length;
        ByteSource result = null;
        SegmentedBuffer composite = null;
        do {
            ArrayDeque<ByteSource> pending = this.buffers;
            ByteSource head = pending.peek();
            int headRemaining = head.remaining();
            ByteSource part;
            if (headRemaining > length) {
                part = head.slice(length);
                length = 0;
            } else {
                if (this.marked) {
                    part = head.slice(headRemaining);
                    dropHead();
                } else {
                    part = pending.poll();
                }
                length -= headRemaining;
            }
            if (result == null) {
                result = part;
            } else {
                // More than one part: collect them in a composite buffer.
                if (composite == null) {
                    // Capacity is 2 when this part completes the slice; otherwise it is the
                    // pending segment count plus 2, capped at 16.
                    composite = new SegmentedBuffer(length != 0 ? Math.min(pending.size() + 2, 16) : 2);
                    // Slicing 10 from heads of 4 and 8 yields the whole 4-byte head, then a 6-byte
                    // slice of the second, both placed in one composite of size 10.
                    composite.addBuffer(result);
                    result = composite;
                }
                composite.addBuffer(part);
            }
        } while (length > 0);
        return result;
    }

    @Override
    public void writeTo(OutputStream outputStream, int length) throws IOException {
        // Calls readBuffers directly rather than through readInternal, so an IOException from the
        // stream reaches the caller.
        readBuffers(streamWriter, length, outputStream, 0);
    }
}
