/*
 * Encodes a bit string in a BER-style tag-length-value form, either whole (tag 3) or split into
 * nested segments (tag 35, indefinite length). Its data array holds one pad-bit count byte
 * followed by the content bytes. A string that exceeds chunkSize, or that was built from child
 * segments, counts as chunked. encodedLength predicts exactly the bytes that encode writes for the
 * same state, so the two methods must change together.
 */
package unnamed;

import java.io.IOException;

public final class ChunkedBitString extends BitStringBase {
    /**
     * Nested segments this value was built from, or null when it was built from raw bytes; when
     * set, encode writes each child in turn instead of slicing data.
     */
    public final BitStringBase[] children;
    /**
     * Total size of one slice produced by encode, counting its pad byte; fixed at 1000 by both
     * constructors.
     */
    public final int chunkSize;

    public ChunkedBitString(BitStringBase[] children) {
        // The children are flattened up front so that data always holds the full merged content,
        // even when encoding goes through the children.
        super(mergeSegments(children), false);
        this.children = children;
        this.chunkSize = 1000;
    }

    public ChunkedBitString(byte[] bytes, int padBits) {
        super(bytes, padBits);
        this.children = null;
        this.chunkSize = 1000;
    }

    // The first byte of each segment holds its pad-bit count; only the last segment may be padded.
    public static byte[] mergeSegments(BitStringBase[] segments) {
        // Example: segments {0,A,B} and {3,C} give a total of 2 for the first, then a merged array
        // of length 2+2 = 4 holding {3,A,B,C}.
        int count = segments.length;
        // No segments yields a lone zero pad byte with no content bits.
        if (count == 0) return new byte[]{0};
        // A single segment's own array is returned, so the result shares storage with that
        // segment.
        if (count == 1) return segments[0].data;
        int totalLength = 0;
        for (int index = 0; index < count - 1; index++) {
            byte[] segment = segments[index].data;
            if (segment[0] != 0) {
                throw new IllegalArgumentException("only the last nested bitstring can have padding");
            }
            // Only content bytes are counted here; each dropped leading byte is a zero pad count.
            totalLength += segment.length - 1;
        }
        byte[] last = segments[count - 1].data;
        byte padBits = last[0];
        // The last segment's full length is added, so its leading byte becomes the merged pad byte
        // at index 0.
        byte[] merged = new byte[totalLength + last.length];
        merged[0] = padBits;
        int offset = 1;
        for (int index = 0; index < count; index++) {
            byte[] segment = segments[index].data;
            int segmentLength = segment.length - 1;
            System.arraycopy(segment, 1, merged, offset, segmentLength);
            offset += segmentLength;
        }
        return merged;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        if (!isChunked()) {
            return TaggedValueHolder.computeTaggedSize(this.data.length, withTag);
        }
        // The fixed overhead is the tag byte when withTag is set, the 0x80 indefinite-length
        // marker and the two zero end bytes.
        int length = withTag ? 4 : 3;
        BitStringBase[] segments = this.children;
        if (segments != null) {
            for (int index = 0; index < segments.length; index++) {
                length += segments[index].encodedLength(true);
            }
            return length;
        }
        byte[] contents = this.data;
        // With no content bytes, encode writes only the header and trailer, so the fixed overhead
        // is the whole size.
        if (contents.length < 2) {
            return length;
        }
        // Subtracting 2 rather than 1 counts the strictly-greater loop in encode. For example,
        // with 2500 bytes: (2500-2)/999 = 2 full slices, and the remainder slice holds 2500-1998 =
        // 502 bytes, which matches the final varint that encode writes.
        int payloadLength = contents.length - 2;
        int chunk = this.chunkSize;
        int chunkPayload = chunk - 1;
        int fullChunks = payloadLength / chunkPayload;
        return TaggedValueHolder.computeTaggedSize(contents.length - (chunkPayload * fullChunks), true) + (fullChunks * TaggedValueHolder.computeTaggedSize(chunk, true)) + length;
    }

    @Override
    public final void encode(TaggedValueHolder out, boolean withTag) throws IOException {
        if (!isChunked()) {
            byte[] contents = this.data;
            out.writeTagIfNeeded(3, withTag);
            out.writeVarint(contents.length);
            out.writeBytes(contents, 0, contents.length);
            return;
        }
        byte[] contents = this.data;
        out.writeTagIfNeeded(35, withTag);
        // 128 is the indefinite-length marker; the two zero bytes written at the end close it.
        out.writeByte(128);
        BitStringBase[] segments = this.children;
        if (segments != null) {
            out.writeMessageArray(segments);
        } else if (contents.length >= 2) {
            byte padBits = contents[0];
            int length = contents.length;
            // Counts the content bytes still to write. length - remaining is their offset, since
            // index 0 is the pad byte.
            int remaining = length - 1;
            int chunk = this.chunkSize;
            int chunkPayload = chunk - 1;
            // Unpadded full-size chunks first, the padded remainder last.
            while (remaining > chunkPayload) {
                out.writeByte(3);
                out.writeVarint(chunk);
                // Full slices always claim zero pad bits, because only the last slice may carry
                // the real pad count.
                out.writeByte(0);
                out.writeBytes(contents, length - remaining, chunkPayload);
                remaining -= chunkPayload;
            }
            out.writeByte(3);
            // The final slice holds at least one content byte. For example, 1001 bytes give one
            // full slice and then a slice of length 2.
            out.writeVarint(remaining + 1);
            out.writeByte(padBits);
            out.writeBytes(contents, length - remaining, remaining);
        }
        out.writeByte(0);
        out.writeByte(0);
    }

    @Override
    public final boolean isChunked() {
        // The comparison is strict, so data of exactly 1000 bytes is still encoded whole with tag
        // 3.
        return this.children != null || this.data.length > this.chunkSize;
    }
}
