/*
 * Buffers writes to a downstream Sink in an in-memory Buffer2. Each write appends to the buffer
 * and then passes on only complete segments, so a partial tail stays buffered until emit, flush or
 * close. Apart from readAllFrom, the write, emit and flush methods throw IllegalStateException
 * once closed is set. close runs only once and still closes the downstream sink when the final
 * write fails.
 */
package unnamed

import java.io.OutputStream
import java.nio.ByteBuffer

class RealBufferedSink : BufferedByteSink {
    override val buffer: Buffer2
    var closed = false
    val sink: Sink

    constructor(sink: Sink) {
        buffer = Buffer2()
        this.sink = sink
    }

    /**
     * Buffered bytes are written first and the sink is closed even if that write threw. closed is
     * set before any error is rethrown, so a second call does nothing.
     */
    override fun close() {
        if (!closed) {
            var error: Throwable? = null
            try {
                val byteCount = buffer.size

                if (byteCount > 0L) {
                    sink.write(buffer, byteCount)
                }
            } catch (t: Throwable) {
                error = t
            }

            try {
                sink.close()
            } catch (t: Throwable) {
                // A close failure surfaces only when the earlier write succeeded, so the first
                // error wins.
                if (error == null) error = t
            }

            closed = true

            if (error != null) throw error
        }
    }

    /**
     * Sends every buffered byte, including a partial segment, but unlike flush it never calls
     * sink.flush.
     */
    override fun emit(): BufferedByteSink {
        check(!closed) { "closed" }
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun emitCompleteSegments(): BufferedByteSink {
        check(!closed) { "closed" }
        // Only bytes in full segments count here, so a buffer holding just a partially filled
        // segment sends nothing.
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun flush() {
        check(!closed) { "closed" }

        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun isOpen(): Boolean {
        return !closed
    }

    override fun outputStream(): OutputStream {
        return BufferOutputStream(this, 1)
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun toString(): String {
        return "buffer($sink)"
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        // The returned count comes from buffer.write before any emitting, so it is the number of
        // bytes taken from source.
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun write(source: Buffer2, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.write(source)
        return emitCompleteSegments()
    }

    override fun writeBytesRange(start: Int, end: Int, source: ByteArray): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.write(source, start, end)
        return emitCompleteSegments()
    }

    override fun writeByte(b: Int): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun writeDecimalInt(i: Int): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeInt(StateFlowFactory.decimalIntBytes(i))
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(v: Long): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(v.toString())
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeLong(v: Long): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeLongLe(StateFlowFactory.longBytes(v))
        return emitCompleteSegments()
    }

    override fun writeLongHex(v: Long): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeLongHex(v)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeUtf8Range(beginIndex: Int, endIndex: Int, string: String): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeUtf8Range(beginIndex, endIndex, string)
        return emitCompleteSegments()
    }

    override fun writeByteString(byteString: UnknownFields): BufferedByteSink {
        check(!closed) { "closed" }
        buffer.writeByteString(byteString)
        return emitCompleteSegments()
    }

    override fun readAllFrom(source: Source2): Long {
        var readCount = 0L
        var read : Long
        // Reads chunks of up to 8192 bytes until source returns -1, emitting complete segments
        // after each one. The total excludes the -1, so an already exhausted source returns 0, and
        // a partial tail stays buffered.
        while (source.read(buffer, 8192L).also { read = it } != -1L) {
            readCount += read
            emitCompleteSegments()
        }
        return readCount
    }
}
