package unnamed

import java.util.zip.CRC32
import java.util.zip.Deflater

class GzipSink(
    sink: ys1,
) : qki {
    /** The deflater used to compress the body. */
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

    /** The sink and deflater stream that writes deflated output. */
    private val sink = akg(sink)
    private val deflaterSink = mt4(this.sink, deflater)

    /** Whether this sink has been closed. */
    private var closed: Boolean = false

    /** The CRC32 of the uncompressed input. */
    private val crc = CRC32()

    init {
        // write the magic number, compression method, flags, and time
        val buffer = this.sink.i
        // Gzip header: ID bytes, method, flags, 4-byte mtime, extra flags, OS.
        buffer.D0(0x1f8b)
        buffer.y0(Deflater.DEFLATED)
        buffer.y0(0)
        buffer.B0(0)
        buffer.y0(0)
        buffer.y0(0)
    }

    override fun write(source: xr1, byteCount: Long) {
        // Negative counts are rejected, and a zero count skips the CRC and the deflater.
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        if (byteCount == 0L) return

        // The CRC must be taken before the deflater receives the bytes.
        updateCrc(source, byteCount)
        deflaterSink.write(source, byteCount)
    }

    override fun flush() {
        deflaterSink.flush()
    }

    override fun timeout(): fuj = sink.h.timeout()

    override fun close() {
        // A second close does nothing.
        if (closed) return

        // trailer: write the CRC and the total uncompressed size
        var thrown: Throwable? = null
        try {
            deflaterSink.i.finish()
            deflaterSink.b(false)
            sink.A(crc.value.toInt())
            sink.A(deflater.bytesRead.toInt())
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

    private fun updateCrc(
        buffer: xr1,
        byteCount: Long,
    ) {
        var head = buffer.h!!
        var remaining = byteCount
        // Assumes the buffer holds at least byteCount bytes.
        while (remaining > 0) {
            val length = minOf(remaining, (head.c - head.b).toLong()).toInt()
            crc.update(head.a, head.b, length)
            remaining -= length
            head = head.f!!
        }
    }
}
