/*
 * Serializes message fields into an OutputBuffer as tag-prefixed binary values. Most field methods
 * emit the field's tag as a varint, then the value as a varint, zigzag varint, little-endian
 * fixed-width bytes or length-prefixed bytes. The buffer and a string-to-bytes cache both come
 * from thread-locals, so writers on one thread reuse the same state. close clears the cache and
 * flushes any buffered bytes to the stream. Begin and end markers for lists, maps and repeated
 * fields write nothing, so structure is carried only by what the field methods emit.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProtoWriter3 extends MessageWriter {
    /**
     * One map per thread, handed to each writer created on that thread and emptied by close.
     */
    public static final ThreadLocal mapCache = new ThreadLocal<>();
    public final OutputBuffer buffer;
    public final Map stringCache;

    /**
     * Reusing the thread's buffer rebinds it to this stream and resets position to 0. A second
     * writer made on the same thread before the first is closed therefore discards the first one's
     * unflushed bytes and shares its cache.
     */
    public ProtoWriter3(OutputStream os) {
        ThreadLocal threadLocal = OutputBuffer.threadCache;
        OutputBuffer outputBuffer = (OutputBuffer) threadLocal.get();
        if (outputBuffer == null) {
            outputBuffer = new OutputBuffer(os);
            threadLocal.set(outputBuffer);
        } else {
            outputBuffer.out = os;
            outputBuffer.position = 0;
        }
        this.buffer = outputBuffer;
        ThreadLocal threadLocal2 = mapCache;
        Map map = (Map) threadLocal2.get();
        if (map == null) {
            map = new HashMap<>();
            threadLocal2.set(map);
        }
        this.stringCache = map;
    }

    @Override
    public final void beginList() {
    }

    @Override
    public final void beginMap() {
    }

    @Override
    public final void beginRepeated() {
    }

    @Override
    public final void close() {
        try {
            // Cached encodings are dropped first, so they do not carry over to the next writer on
            // this thread even if the flush then fails.
            this.stringCache.clear();
            try {
                if (false) {
                    throw (IOException) null;
                }
                OutputBuffer outputBuffer = this.buffer;
                // Flushes only when bytes are pending; an IOException from flush is wrapped and
                // rethrown unchecked through sneakyThrow.
                if (outputBuffer.position > 0) {
                    outputBuffer.flush();
                }
            } catch (IOException e) {
                throw new IOException(e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void endList() {
    }

    @Override
    public final void endMap() {
    }

    @Override
    public final void writeBoolean(MetricField metricField, boolean z) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        // A boolean is one byte after the tag, either 1 or 0.
        outputBuffer.writeByte((byte) (z ? 1 : 0));
    }

    @Override
    public final void writeBytes(MetricField metricField, byte[] bArr) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        int length = bArr.length;
        // The length prefix is the array length as a varint, followed by the raw bytes; an empty
        // array yields the tag and a zero length.
        outputBuffer.writeVarInt32(length);
        outputBuffer.writeBytes(length, bArr);
    }

    @Override
    public final void writeBytesField(MetricField metricField, byte[] bArr) {
        writeBytes(metricField, bArr);
    }

    @Override
    public final void writeDouble(MetricField metricField, double d) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        // The raw IEEE bits go through writeFixed64, so NaN payloads are kept as they are.
        outputBuffer.writeFixed64(Double.doubleToRawLongBits(d));
    }

    @Override
    public final void writeDoubleNoTag(double d) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.getClass();
        outputBuffer.writeFixed64(Double.doubleToRawLongBits(d));
    }

    @Override
    public final void writeEmpty(MetricField metricField) {
    }

    @Override
    public final void writeFixed32(MetricField metricField, int i) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        // Capacity for all four bytes is reserved up front, so the direct array stores below stay
        // in bounds. The bytes go least significant first, so 0x01020304 is written as 04 03 02
        // 01.
        outputBuffer.ensureCapacity(4);
        byte[] bArr = outputBuffer.bytes;
        int start = outputBuffer.position;
        int second = start + 1;
        outputBuffer.position = second;
        bArr[start] = (byte) (i & 255);
        int third = start + 2;
        outputBuffer.position = third;
        bArr[second] = (byte) ((i >> 8) & 255);
        int fourth = start + 3;
        outputBuffer.position = fourth;
        bArr[third] = (byte) ((i >> 16) & 255);
        outputBuffer.position = start + 4;
        bArr[fourth] = (byte) ((i >> 24) & 255);
    }

    @Override
    public final void writeFixed32Sized(MetricField metricField, int i) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        // After the tag, the value is multiplied by 8 and written as a varint, so 3 becomes 24; no
        // fixed-width bytes are written here.
        outputBuffer.writeVarInt32(i * 8);
    }

    @Override
    public final void writeFixed64Field(MetricField metricField, long j) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        outputBuffer.writeFixed64(j);
    }

    @Override
    public final void writeFixed64NoTag(long j) {
        this.buffer.writeFixed64(j);
    }

    @Override
    public final void writeFixed64Raw(long j) {
        // Writes j as a 64-bit varint with no tag.
        this.buffer.writeVarInt64(j);
    }

    @Override
    public final void writeIntField(MetricField metricField, int i) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        outputBuffer.writeVarInt32(i);
    }

    @Override
    public final void writeIntValue(MetricField metricField, Aggregation aggregation) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        int i = aggregation.value;
        // Non-negative values take the 32-bit varint path; negative ones are widened to long and
        // written as a 64-bit varint, so -1 goes out as -1L.
        if (i >= 0) {
            outputBuffer.writeVarInt32(i);
        } else {
            outputBuffer.writeVarInt64(i);
        }
    }

    @Override
    public final void writeMapEntry(MetricField metricField, String str, int i, ValueStack valueStack) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        // The same int is written as a varint, then passed to the clock's write along with this
        // buffer and the string.
        outputBuffer.writeVarInt32(i);
        valueStack.clock.write(outputBuffer, str, i);
    }

    @Override
    public final void writeMessageArray(MetricField metricField, EncodableObject[] encodableObjectArr) {
        for (EncodableObject encodableObject : encodableObjectArr) {
            writeMessage(metricField, encodableObject);
        }
    }

    @Override
    public final void writeMessageList(MetricField metricField, List list) {
        for (EncodableObject encodableObject : (List<EncodableObject>) list) {
            writeMessage(metricField, encodableObject);
        }
    }

    @Override
    public final void writeRepeatedMessages(MetricField metricField, List list, ElementWriter elementWriter, ValueStack valueStack) throws IOException {
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            // Each element first gets the tag plus one int read from valueStack, so the stack must
            // supply one int per element, in list order, before elementWriter writes that element.
            writeVarInt(metricField, valueStack.readInt());
            elementWriter.write(this, obj, valueStack);
        }
    }

    @Override
    public final void writeSInt32(MetricField metricField, int i) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        // Zigzag mapping sends small magnitudes of either sign to small varints: 0 to 0, -1 to 1,
        // 1 to 2, -2 to 3.
        outputBuffer.writeVarInt32((i >> 31) ^ (i << 1));
    }

    @Override
    public final void writeSInt64(MetricField metricField, long j) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        // Same zigzag mapping over 64 bits, so -1L becomes 1 and 1L becomes 2, written as a 64-bit
        // varint.
        outputBuffer.writeVarInt64((j >> 63) ^ (j << 1));
    }

    @Override
    public final void writeStringCached(MetricField metricField, String str, ValueStack valueStack) {
        // All four caching string writers share this map, keyed only by the string. Whichever path
        // first stores a given string decides the bytes every later call writes for it, until
        // close.
        Map map = this.stringCache;
        byte[] bArr = (byte[]) map.get(str);
        if (bArr == null) {
            // On a miss, the target array comes from observerList.b() and is filled by
            // StringEncoder.encode with 16. That same array object is then stored in the cache.
            bArr = valueStack.observerList.b();
            StringEncoder.encode(str, 16, bArr);
            map.put(str, bArr);
        }
        writeBytes(metricField, bArr);
    }

    @Override
    public final void writeStringCachedAlt(MetricField metricField, String str, ValueStack valueStack) {
        Map map = this.stringCache;
        byte[] bArr = (byte[]) map.get(str);
        if (bArr == null) {
            // Same as the variant above, except the array comes from scopeList.b() and the encode
            // call passes 32.
            bArr = valueStack.scopeList.b();
            StringEncoder.encode(str, 32, bArr);
            map.put(str, bArr);
        }
        writeBytes(metricField, bArr);
    }

    @Override
    public final void writeStringField(MetricField metricField, String str) {
        // Encodes through DispatchingMapper(6) only when the string is not already cached.
        writeBytes(metricField, (byte[]) this.stringCache.computeIfAbsent(str, new DispatchingMapper(6)));
    }

    @Override
    public final void writeStringTagged(MetricField metricField, String str) {
        // Like writeStringField but with DispatchingMapper(5); a string cached by either method
        // keeps its first encoding.
        writeBytes(metricField, (byte[]) this.stringCache.computeIfAbsent(str, new DispatchingMapper(5)));
    }

    @Override
    public final void writeTagged(MetricField metricField, int i) {
        writeVarInt(metricField, i);
    }

    @Override
    public final void writeUtf8Bytes(String str, byte[] bArr) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.getClass();
        // Only the raw bytes are written; no tag or length prefix is added here.
        outputBuffer.writeBytes(bArr.length, bArr);
    }

    @Override
    public final void writeVarInt(MetricField metricField, int i) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        outputBuffer.writeVarInt32(i);
    }

    @Override
    public final void writeVarIntField(MetricField metricField, int i) {
        OutputBuffer outputBuffer = this.buffer;
        outputBuffer.writeVarInt32(metricField.tag);
        outputBuffer.writeVarInt32(i);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
