/*
 * Writes HTTP/2-style frames to a RealBufferedSink: frameHeader emits the nine-byte header (24-bit
 * length, type, flags, 31-bit stream id), and writeHeaders HPACK-encodes a header list into a
 * private DataBuffer through HpackWriter, then sends it as one type-1 frame followed by as many
 * type-9 frames as maxFrameSize requires. The HpackWriter and its buffer persist across calls, so
 * the dynamic table built by one header block affects how the next one is encoded. Only
 * writeHeaders checks closed; frameHeader writes regardless.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameWriter implements Closeable {
    /**
     * Receives the HPACK output of hpackWriter; writeHeaders sends buffer.size bytes of it out as
     * frames.
     */
    public final DataBuffer buffer;
    public boolean closed;
    public final HpackWriter hpackWriter;
    /**
     * Upper bound on a frame's payload length, initially 16384; frameHeader rejects anything
     * larger and writeHeaders splits header blocks to fit it.
     */
    public int maxFrameSize;
    public final RealBufferedSink sink;

    public FrameWriter(RealBufferedSink outbuffer) {
        this.sink = outbuffer;
        DataBuffer hPackBuffer = new DataBuffer();
        this.buffer = hPackBuffer;
        this.hpackWriter = new HpackWriter(hPackBuffer);
        this.maxFrameSize = 16384;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the sink is closed, so later writeHeaders calls fail even if
        // sink.close throws.
        this.closed = true;
        this.sink.close();
    }

    public final void frameHeader(int streamId, int length, byte type, byte flags) {
        Logger logger = FrameLog.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(FrameLogFormatter.format(false, streamId, length, type, flags));
        }
        // Example: with maxFrameSize 16384, a length of 16385 throws before any byte is written.
        int maxSize = this.maxFrameSize;
        if (length > maxSize) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(TextJoiner.join(maxSize, length, "FRAME_SIZE_ERROR length > ", ": "));
        }
        // Integer.MIN_VALUE masks the top bit, so any negative stream id is rejected.
        if ((Integer.MIN_VALUE & streamId) != 0) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(TextAppender.append(streamId, "reserved bit set: "));
        }
        RealBufferedSink sink = this.sink;
        // The length goes out big-endian in three bytes; for 300 (0x00012C) this writes 0, 1, 44.
        sink.writeByte((length >>> 16) & 255);
        sink.writeByte((length >>> 8) & 255);
        sink.writeByte(length & 255);
        sink.writeByte(type & 255);
        sink.writeByte(flags & 255);
        // The mask clears bit 31, which the check above already guarantees is zero, so the id is
        // written unchanged.
        sink.writeInt(2147483647 & streamId);
    }

    public final void writeHeaders(boolean outFinished, int streamId, List headerBlock) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        int size = headerBlock.size();
        for (int i = 0; i < size; i++) {
            Header2 header = (Header2) headerBlock.get(i);
            ByteString name = header.name.normalized();
            ByteString value = header.value;
            // HPACK indices start at 1, so the table position from NAME_INDEX is shifted up by one
            // below.
            Integer staticIndex = (Integer) StaticHpackTable.NAME_INDEX.get(name);
            int headerNameIndex = -1;
            int headerIndex = -1;
            if (staticIndex != null) {
                int index = staticIndex.intValue() + 1;
                // For indices 2 to 7 both the entry at staticIndex and the one after it are
                // checked against the value: position 1 gives index 2, a value match there yields
                // 2 and a match at position 2 yields 3; otherwise only the name is indexed.
                if (index >= 2 && index <= 7) {
                    Header2[] staticEntries = StaticHpackTable.STATIC_ENTRIES;
                    if (staticEntries[staticIndex.intValue()].value.equals(value)) {
                        headerIndex = index;
                        headerNameIndex = index;
                    } else if (staticEntries[index].value.equals(value)) {
                        headerIndex = staticIndex.intValue() + 2;
                        headerNameIndex = index;
                    } else {
                        headerNameIndex = index;
                    }
                } else {
                    headerNameIndex = index;
                }
            }
            HpackWriter hpackWriter = this.hpackWriter;
            if (headerIndex == -1) {
                // Look the header up in the dynamic table as well.
                int tableIndex = hpackWriter.nextHeadIndex + 1;
                while (true) {
                    Header2[] dynamicTable = hpackWriter.dynamicTable;
                    if (tableIndex >= dynamicTable.length) {
                        break;
                    }
                    if (dynamicTable[tableIndex].name.equals(name)) {
                        if (hpackWriter.dynamicTable[tableIndex].value.equals(value)) {
                            headerIndex = (tableIndex - hpackWriter.nextHeadIndex) + StaticHpackTable.STATIC_ENTRIES.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = (tableIndex - hpackWriter.nextHeadIndex) + StaticHpackTable.STATIC_ENTRIES.length;
                        }
                    }
                    tableIndex++;
                }
            }
            if (headerIndex != -1) {
                // Fully indexed field: 7-bit prefix with the high bit set.
                hpackWriter.writePrefixedInt(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // Byte 64 starts a literal with a new name; name and value are both written and
                // the header is then added to the dynamic table.
                hpackWriter.out.appendByte(64);
                hpackWriter.writeBytes(name);
                hpackWriter.writeBytes(value);
                hpackWriter.insertIntoDynamicTable(header);
            } else if (name.startsWith(StaticHpackTable.NAME_PREFIX) && !Header2.INDEXED_PREFIXED_NAME.equals(name)) {
                hpackWriter.writePrefixedInt(headerNameIndex, 15, 0);
                hpackWriter.writeBytes(value);
            } else {
                // Indexed name with literal value: 6-bit prefix with pattern 64, and the header is
                // added to the dynamic table.
                hpackWriter.writePrefixedInt(headerNameIndex, 63, 64);
                hpackWriter.writeBytes(value);
                hpackWriter.insertIntoDynamicTable(header);
            }
        }
        DataBuffer buffer = this.buffer;
        long byteCount = buffer.size;
        // Flag 4 marks the last frame of the block; e.g. 40000 buffered bytes with max 16384 give
        // a type-1 frame of 16384 without flag 4, then type-9 frames of 16384 and 7232, only the
        // last carrying flag 4.
        int length = (int) Math.min(this.maxFrameSize, byteCount);
        long written = length;
        byte flags = byteCount == written ? (byte) 4 : (byte) 0;
        if (outFinished) {
            // Flag 1 is set only on the first frame, never on the type-9 frames.
            flags = (byte) (flags | 1);
        }
        frameHeader(streamId, length, (byte) 1, flags);
        RealBufferedSink realBufferedSink = this.sink;
        realBufferedSink.write(buffer, written);
        if (byteCount > written) {
            // Remaining header bytes go out in follow-up frames of type 9.
            long remaining = byteCount - written;
            while (remaining > 0) {
                int frameLength = (int) Math.min(this.maxFrameSize, remaining);
                long frameBytes = frameLength;
                // remaining is reduced before the header is written, so the frame that brings it
                // to 0 is the one marked with flag 4.
                remaining -= frameBytes;
                frameHeader(streamId, frameLength, (byte) 9, remaining == 0 ? (byte) 4 : (byte) 0);
                realBufferedSink.write(buffer, frameBytes);
            }
        }
    }
}
