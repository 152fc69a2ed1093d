/*
 * Writes a run of bytes from a shared array into a bit array, each run preceded by one or two
 * length headers, and prints the covered index range. The start and length are stored as short, so
 * they must fit in a signed 16-bit range.
 */
package unnamed;

public final class ByteRangeWriter extends Base642 {
    public final short start;
    public final short length;

    public ByteRangeWriter(Base642 previous, int start, int length) {
        super(previous);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public final void appendTo(BitArray bits, byte[] bytes) {
        for (int i = 0; i < this.length; i++) {
            // Segment header: the 31 marker followed by the byte count
            if (i == 0 || ((i == 31 && this.length <= 62) ? 1 : 0) != 0) {
                bits.appendBits(31, 5);
                // Up to 62 bytes get 5-bit counts. For example, length 40 writes marker and 31
                // before byte 0, then marker and 9 before byte 31. Length 70 writes one header:
                // the marker, then 39 in 16 bits.
                if (this.length > 62) {
                    bits.appendBits(this.length - 31, 16);
                } else if (i == 0) {
                    bits.appendBits(Math.min(length, 31), 5);
                } else {
                    bits.appendBits(length - 31, 5);
                }
            }
            bits.appendBits(bytes[this.start + i], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + ((int) this.start) + "::" + (((this.start + this.length) - 1)) + ">";
    }
}
