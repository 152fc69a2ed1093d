package unnamed

/**
 * A window of bytes from pos to limit within data, linked into a circular list with other
 * segments.
 */
class Segment {
    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    @JvmField
    val data: ByteArray

    @JvmField
    var pos: Int = 0

    @JvmField
    var limit: Int = 0

    @JvmField
    var shared = false

    @JvmField
    val owner: Boolean

    @JvmField
    var next: Segment? = null

    @JvmField
    var prev: Segment? = null

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    fun pop(): Segment? {
        // A segment that links to itself is the only one left, so popping it empties the list.
        val result: Segment?
        result = if (next === this) null else next
        prev!!.next = next
        next!!.prev = prev
        // Reset the popped segment.
        next = null
        prev = next
        return result
    }

    /** Appends `segment` after this segment in the circularly-linked list. */
    fun push(segment: Segment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    /** Moves `byteCount` bytes from this segment to `sink`. */
    fun writeTo(sink: Segment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        val sinkData = sink.data

        // For example, with pos 3000, limit 8000 and 500 bytes, 8500 exceeds SIZE. The unread 5000
        // bytes move to the front and limit becomes 5000.
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw IllegalArgumentException()
            // Even after shifting, the unread bytes plus the new ones must fit in SIZE.
            if (sink.limit + byteCount - sink.pos > SIZE) throw IllegalArgumentException()
            ArrayUtils2.copyInto(sinkData, 0, sink.pos, sinkData, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        ArrayUtils2.copyInto(data, sink.limit, pos, sinkData, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }

    /** Marks this segment as shared and returns a new read-only segment over the same data. */
    fun sharedCopy(): Segment {
        shared = true
        // The copy is not an owner, so it can never be a writeTo sink. Marking this segment shared
        // stops its bytes from being shifted under the copy.
        return Segment(data, pos, limit, true, false)
    }

    companion object {
        /** The size of all segments in bytes. */
        const val SIZE = 8192
    }

    constructor() : this(ByteArray(SIZE), pos = 0, limit = 0, shared = false, owner = true)
}
