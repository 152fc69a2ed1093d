/*
 * Adapts a buffered source to the InputStream API. Bytes are served from the source's buffer, and
 * the buffer is refilled from the underlying source in chunks of up to 8192 bytes only when it is
 * empty. Every read-side method checks the closed flag first, and closing the stream closes the
 * source.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class BufferedSourceInputStream(private val source: BufferedSource2) : InputStream() {
    @Throws(IOException::class)
    override fun read(): Int {
        val sourceBuffer = source.buffer
        if (source.closed) throw IOException("closed")
        // The buffer is refilled only when it is empty, so a read never waits for more data while
        // bytes are already buffered; -1 from the underlying source means end of stream.
        if (sourceBuffer.size == 0L) {
            val count = source.source.read(sourceBuffer, 8192L)
            if (count == -1L) return -1
        }
        // Masking with 0xff turns a signed byte such as -1 into 255, so results stay in 0..255 and
        // -1 keeps meaning end of stream.
        return sourceBuffer.readByte().toInt() and 0xff
    }

    override fun read(data: ByteArray, offsetInArray: Int, byteCount: Int): Int {
        val sourceBuffer = source.buffer
        if (source.closed) throw IOException("closed")
        checkOffsetAndCount(data.size, offsetInArray, byteCount)
        if (sourceBuffer.size == 0L) {
            val count = source.source.read(sourceBuffer, 8192L)
            if (count == -1L) return -1
        }
        return sourceBuffer.read(data, offsetInArray, byteCount)
    }

    override fun available(): Int {
        if (source.closed) throw IOException("closed")
        // Only bytes already buffered are counted, not what the underlying source could still
        // produce; the clamp stops a buffer larger than Int.MAX_VALUE from overflowing the Int.
        return minOf(source.buffer.size, Int.MAX_VALUE.toLong()).toInt()
    }

    override fun close() = source.close()

    override fun transferTo(out: OutputStream): Long {
        val sourceBuffer = source.buffer
        if (source.closed) throw IOException("closed")
        var bytesTransferred = 0L
        // Whatever is already buffered is drained first, then the buffer is refilled until the
        // underlying source returns -1; the total counts every byte written to out.
        while (sourceBuffer.size != 0L || source.source.read(sourceBuffer, 8192L) != -1L) {
            val bytesInBuffer = sourceBuffer.size
            bytesTransferred += bytesInBuffer
            sourceBuffer.writeTo(out, bytesInBuffer)
        }
        return bytesTransferred
    }

    override fun toString() = "$source.inputStream()"
}
