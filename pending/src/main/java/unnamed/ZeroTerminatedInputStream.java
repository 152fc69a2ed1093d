/*
 * Reads a stream up to a terminator of two zero bytes, keeping a two-byte lookahead in first and
 * second so a byte is returned only once it is known not to begin the terminator. Each single-byte
 * read returns first, shifts second into it and reads one new byte. When both lookahead bytes are
 * 0 and skipping is on, the stream reports end and calls onEnd once. Running out of input before
 * the terminator throws EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ZeroTerminatedInputStream extends FilterStreamBase {
    public boolean atEnd = false;
    public boolean skipping = true;
    public int first;
    public int second;

    public ZeroTerminatedInputStream(InputStream inputStream, int limit) throws IOException {
        super(inputStream, limit);
        // Primes the lookahead with two bytes; input shorter than that throws EOFException here.
        this.first = inputStream.read();
        int read = inputStream.read();
        this.second = read;
        if (read < 0) {
            throw new EOFException();
        }
        // A body whose first two bytes are both zero ends the stream immediately.
        checkEnd();
    }

    public final boolean checkEnd() {
        if (!this.atEnd && this.skipping && this.first == 0 && this.second == 0) {
            this.atEnd = true;
            onEnd();
        }
        return this.atEnd;
    }

    @Override // unnamed.FilterStreamBase, java.io.InputStream
    public final int read() throws IOException {
        if (checkEnd()) {
            return -1;
        }
        int read = this.stream.read();
        if (read < 0) {
            throw new EOFException();
        }
        // Example: with lookahead 0x41, 0x00 and a new byte 0x00, this returns 0x41 and leaves
        // 0x00, 0x00, so the next read returns -1.
        int result = this.first;
        this.first = this.second;
        this.second = read;
        return result;
    }

    @Override // unnamed.FilterStreamBase, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // The bulk path is used only when skipping is off and at least 3 bytes are requested;
        // otherwise the base class read handles the call.
        if (this.skipping || length < 3) {
            return super.read(buffer, offset, length);
        }
        if (this.atEnd) {
            return -1;
        }
        int read = this.stream.read(buffer, offset + 2, length - 2);
        if (read < 0) {
            throw new EOFException();
        }
        // The two lookahead bytes fill the front, the stream's bytes follow, and two fresh bytes
        // refill the lookahead. This path does not check for the terminator.
        buffer[offset] = (byte) this.first;
        buffer[offset + 1] = (byte) this.second;
        this.first = this.stream.read();
        int next = this.stream.read();
        this.second = next;
        if (next < 0) {
            throw new EOFException();
        }
        // Adds 2 to count the lookahead bytes placed at the front of the buffer.
        return read + 2;
    }
}
