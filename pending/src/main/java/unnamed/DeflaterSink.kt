package unnamed

import java.io.IOException
import java.util.zip.Deflater

/**
 * A sink that compresses written data with a [Deflater] and writes the
 * compressed bytes to another sink.
 */
class DeflaterSink(
    /** The sink that receives the compressed bytes.  */
    private val sink: RealBufferedSink,
    /** The deflater which compresses the bytes stored in this sink.  */
    private val deflater: Deflater,
) : Sink {
    private var closed: Boolean = false

    /**
     * Deflates into the sink's buffer until the deflater needs more input.
     *
     * @param sync whether to use `DEFLATE`'s sync flush mode. Use true for regular
     * flushes and false for a full drain.
     */
    @Throws(IOException::class)
    private fun deflate(sync: Boolean) {
        val buffer: Buffer2 = sink.buffer
        while (true) {
            var result: Int
            // The tail segment has at least one free byte. The deflater may fill it up to the
            // 8192-byte segment end.
            val s: Segment = buffer.writableSegment(1)

            val data = s.data
            try {
                val offset = s.limit
                val byteCount = 8192 - s.limit
                result = if (sync) {
                    deflater.deflate(
                        data,
                        offset,
                        byteCount,
                        Deflater.SYNC_FLUSH,
                    )
                } else {
                    deflater.deflate(data, offset, byteCount)
                }
            } catch (e: NullPointerException) {
                throw IOException("Deflater already closed", e)
            } catch (e: IllegalStateException) {
                throw IOException("Deflater already closed", e)
            }
            // The loop ends only when nothing was produced and the deflater wants more input. Zero
            // output alone does not end it.
            if (result > 0) {
                s.limit += result
                buffer.size += result
                // Full segments go downstream and the partial tail stays buffered.
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // Clean up when the deflater has no pending input.
                if (s.pos == s.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        // Rejects a negative byteCount or one larger than source.size.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            val head: Segment? = source.head
            // At most one segment is handled per pass. For example, 10000 bytes with an 8192-byte
            // head take 8192 bytes, then 1808.
            val toDeflate =
                Math.min(remaining, (head!!.limit - head.pos).toLong()).toInt()
            // The deflater reads the segment's array in place, so the segment is recycled only
            // after deflate has consumed it.
            deflater.setInput(head.data, head.pos, toDeflate)

            // Deflate those bytes!
            deflate(false)

            // Mark those bytes as read.
            source.size -= toDeflate
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= toDeflate.toLong()
        }
        // Drop the deflater's reference to the last input segment.
        deflater.setInput(EMPTY_BYTE_ARRAY, 0, 0)
    }

    @Throws(IOException::class)
    override fun flush() {
        // A sync flush makes everything written so far decodable before the downstream flush.
        deflate(true)
        sink.flush()
    }

    override fun timeout(): Timeout {
        // Uses the timeout of the sink beneath the buffered sink.
        return sink.sink.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        // All three steps run even if earlier ones fail. Only the first failure is rethrown.
        // closed is set first, so a repeated close does nothing.
        var thrown: Throwable? = null
        try {
            // Tell the deflater that it will receive no more inputs and flush its output buffer.
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true
        if (thrown != null) throw thrown
    }

    override fun toString(): String {
        return "DeflaterSink($sink)"
    }
}
