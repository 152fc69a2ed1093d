/*
 * Exposes the remaining bytes of a ByteBuffer as a Source2, handing out at most byteCount bytes
 * per read until the slice is used up.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements Source2 {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // slice() restarts positions at zero, so size equals the bytes that were remaining in the
        // caller's buffer.
        this.buffer = byteBuffer.slice();
        this.size = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer2 buffer, long byteCount) {
        ByteBuffer bb = this.buffer;
        if (bb.position() == this.size) {
            return -1;
        }
        // Example: with size 100, position 90 and byteCount 20, the limit is capped at 100, so
        // only 10 bytes are offered to write.
        int newPosition = (int) (bb.position() + byteCount);
        if (newPosition > this.size) {
            newPosition = this.size;
        }
        ((Buffer) bb).limit(newPosition);
        return buffer.write(bb);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
