/*
 * Builds the ChannelSegment after prev; a null prev or prev.l throws.
 */
package unnamed

object SegmentCreator2 {
    val CREATE_SEGMENT: (Long, ChannelSegment?) -> ChannelSegment = { index, prev ->
        ChannelSegment(index, prev, prev!!.l!!, 0)
    }
}
