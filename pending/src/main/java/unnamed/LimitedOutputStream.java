/*
 * Writes byte ranges to a Buffer2 and keeps count. Each write lowers remaining and raises written
 * by its length, and nothing is checked against remaining.
 */
package unnamed;

public final class LimitedOutputStream {
    public final Buffer2 out;
    public int remaining;
    public int written;

    public LimitedOutputStream(int remaining, Buffer2 buffer2) {
        this.out = buffer2;
        this.remaining = remaining;
    }

    public final void writeBytes(byte[] bArr, int offset, int length) {
        this.out.write(bArr, offset, length);
        this.remaining -= length;
        this.written += length;
    }
}
