/*
 * Holds a primitive ASN.1 value as raw bytes and encodes it with tag number 28 through the tagged
 * value holder. Equality and hashing go by byte content. Its string form is a hex dump of the tag,
 * the length and the content bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends EncodedValue {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public final byte[] bytes;

    public ByteStringValue(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Writes the low byte of value as two uppercase hex digits. The shift and masks make negative
     * bytes work: (byte) 0xF3 arrives as -13, and gives "F3".
     */
    public static void appendHexByte(StringBuffer stringBuffer, int value) {
        char[] digits = HEX_DIGITS;
        stringBuffer.append(digits[(value >>> 4) & 15]);
        stringBuffer.append(digits[value & 15]);
    }

    @Override
    public boolean asn1Equals(EncodedValue other) {
        if (!(other instanceof ByteStringValue)) {
            return false;
        }
        ByteStringValue byteStringValue = (ByteStringValue) other;
        return Arrays.equals(this.bytes, byteStringValue.bytes);
    }

    @Override
    public void encode(TaggedValueHolder taggedValueHolder, boolean withTag) throws IOException {
        taggedValueHolder.writeEncoded(this.bytes, 28, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return TaggedValueHolder.computeTaggedSize(this.bytes.length, withTag);
    }

    @Override
    public int hashCode() {
        return SharedUtilsKt.hashByteArray(this.bytes);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public String toString() {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // The capacity allows two hex digits per length byte and per content byte, plus three
        // characters for the prefix.
        StringBuffer stringBuffer = new StringBuffer((TaggedValueHolder.computeIntByteSize(length) + length) * 2 + 3);
        stringBuffer.append("#1C");
        // Lengths under 128 use the single-byte short form. For example, 5 content bytes give
        // "#1C05" followed by ten content digits.
        if (length >= 128) {
            // Long form: big-endian length bytes preceded by 0x80 | their count.
            byte[] lengthBytes = new byte[5];
            int remaining = length;
            int pos = 5;
            // Fills lengthBytes from the end, one byte per pass, until the remaining length is
            // zero. It then writes the count prefix just before the first length byte and appends
            // from there to the end. Example: length 300 (0x012C) stores 2C at index 4 and 01 at
            // index 3, puts 0x82 at index 2, and appends "82012C".
            while (true) {
                int next = pos - 1;
                lengthBytes[next] = (byte) remaining;
                remaining >>>= 8;
                if (remaining == 0) {
                    pos -= 2;
                    lengthBytes[pos] = (byte) (0x80 | 5 - next);
                    int following;
                    do {
                        following = pos + 1;
                        appendHexByte(stringBuffer, lengthBytes[pos]);
                        pos = following;
                    } while (following < 5);
                    break;
                }
                pos = next;
            }
        } else {
            appendHexByte(stringBuffer, length);
        }
        for (int index = 0; index < length; index++) {
            appendHexByte(stringBuffer, bytes[index]);
        }
        return stringBuffer.toString();
    }
}
