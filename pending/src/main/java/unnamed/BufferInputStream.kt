/*
 * Lets code that expects an InputStream read bytes out of a Buffer2, with every read delegated to
 * the buffer.
 */
package unnamed

import java.io.InputStream
import kotlin.math.min

class BufferInputStream(val source: Buffer2) : InputStream() {
    override fun read(): Int {
        return if (source.size > 0L) {
            // The mask keeps results in 0..255, so a 0xFF byte comes back as 255 and is not
            // confused with the end-of-stream value -1.
            source.readByte().toInt() and 0xff
        } else -1
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): kotlin.Int = source.read(sink, offset, byteCount)

    /**
     * The buffer size is a Long, so it is clamped to Int.MAX_VALUE before narrowing.
     */
    override fun available(): kotlin.Int = min(source.size, Integer.MAX_VALUE.toLong()).toInt()

    override fun close() {
    }

    override fun toString(): kotlin.String = "${source}.inputStream()"
}
