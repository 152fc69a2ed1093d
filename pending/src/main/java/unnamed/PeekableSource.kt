/*
 * Exposes one part of a MultipartReader: reads are capped by bytesUntilBoundary and return -1 when
 * no bytes remain.
 */
package unnamed

class PeekableSource(val owner: MultipartReader) : Source2 {

    // Reads the owner's current part up to its next boundary.

    override fun read(sink: Buffer3, byteCount: Long): Long {
        if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
        // After close, or once the owner switches parts, currentPart no longer matches and reads
        // throw.
        if (owner.currentPart != this) throw IllegalStateException("closed")

        var bytesUntilBoundary: Long = owner.bytesUntilBoundary(byteCount)
        if (bytesUntilBoundary == 0L) return -1L
        return owner.source.read(sink, bytesUntilBoundary)
    }

    override fun timeout(): Timeout {
        return owner.source.timeout()
    }

    override fun close() {
        if (owner.currentPart == this) owner.currentPart = null
    }

}
