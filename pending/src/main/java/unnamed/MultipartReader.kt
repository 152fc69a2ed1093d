package unnamed

import java.io.Closeable
import java.io.IOException

/** Reads a multipart body from a [BufferedSource], split on the given boundary. */
class MultipartReader(
    /** The byte content of this multipart body.  */
    val source: BufferedSource,
    boundary: String
) : Closeable {
    var partCount = 0
    var closed: Boolean = false
    var noMoreParts = false
    var currentPart: PeekableSource? = null
    val dashDashBoundary: UnknownFields
    val crlfDashDashBoundary: UnknownFields

    /** Byte sequences that may follow a boundary. */
    val delimiters: Options

    /**
     * Builds both boundary forms once. "--boundary" matches a boundary at the very start;
     * "\r\n--boundary" matches later ones that follow a line break.
     */
    init {
        val dashBuffer = Buffer2()
        dashBuffer.writeUtf8("--")
        dashBuffer.writeUtf8(boundary)
        dashDashBoundary = dashBuffer.readByteString(dashBuffer.size)
        val crlfBuffer = Buffer2()
        crlfBuffer.writeUtf8("\r\n--")
        crlfBuffer.writeUtf8(boundary)
        crlfDashDashBoundary = crlfBuffer.readByteString(crlfBuffer.size)
        delimiters = OptionsFactory.of(
            Utf8Encoder.encode("\r\n--$boundary--"),
            Utf8Encoder.encode("\r\n"),
            Utf8Encoder.encode("--"),
            Utf8Encoder.encode(" "),
            Utf8Encoder.encode("\t")
        )
    }

    /**
     * Returns how many bytes of the current part can be read, at most byteCount, without reaching
     * the next delimiter. It first requires a full delimiter length to be buffered.
     */
    fun bytesUntilBoundary(byteCount: Long): Long {
        val delimiter = crlfDashDashBoundary
        source.require(delimiter.size.toLong())
        val delimiterIndex = source.buffer.indexOf(delimiter)
        return if (delimiterIndex == -1L) {
            // The delimiter is not buffered; keep back bytes that could start a partial delimiter.
            minOf(byteCount, source.buffer.size - delimiter.size + 1L)
        } else {
            // A delimiter found at index 40 allows at most 40 bytes. Zero means the part ends
            // here.
            minOf(byteCount, delimiterIndex)
        }
    }

    @Throws(IOException::class)
    override fun close() {
        // A repeated close does nothing. The first close drops the current part and closes the
        // source.
        if (closed) return
        closed = true
        currentPart = null
        source.close()
    }
}
