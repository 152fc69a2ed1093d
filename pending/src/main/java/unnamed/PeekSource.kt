/*
 * Reads ahead of an upstream buffered source while tracking its own position. Each read requests
 * one byte past that position from upstream, passes the span from position to buffer.C with the
 * sink, and advances position by that count.
 */
package unnamed

class PeekSource(
        val upstream: BufferedSource
) : Source2 {
    var closed: Boolean = false
    val buffer: Buffer = upstream.buffer
    var segment: Segment? = buffer.head
    var segmentPos: Int = segment?.pos ?: -1

    var position: Long = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        check(segment == null || segment === buffer.head && segmentPos == buffer.head!!.pos) {
            "Peek source is invalid because upstream source was used"
        }
        if (byteCount == 0L) return 0L
        if (!upstream.request(position + 1)) return -1L

        // If we've just found the first segment, record that.
        if (segment == null && buffer.head != null) {
            segment = buffer.head
            segmentPos = buffer.head!!.pos
        }

        // With 10 bytes buffered and position 4, a request for 100 yields 6.
        val toCopy = minOf(byteCount, buffer.size - position)
        buffer.C(position, sink, toCopy)
        position += toCopy
        return toCopy
    }

    override fun close() {
        closed = true
    }

    override fun timeout(): Timeout = upstream.timeout()
}
