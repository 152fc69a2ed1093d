package unnamed

/**
 * A view of the range from [from] (inclusive) to `to` (exclusive) of another [y4a].
 */
class SubListView(
    private val source: y4a,
    private val from: Int,
    to: Int,
) : AbstractList<Any?>(), y4a {

    /**
     * The size of the range.
     */
    private val length: Int

    init {
        // The range is checked once, against the source size at construction.
        dpl.H(from, to, source.size)
        // For example, from 2 and to 5 give a length of 3.
        length = to - from
    }

    override val size: Int
        get() = length

    override fun get(index: Int): Any? {
        dpl.F(index, length)
        return source[from + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<Any?> {
        dpl.H(fromIndex, toIndex, length)
        // Offsets are added to the same source instead of wrapping this view, e.g. from 2 with
        // subList(1, 3) covers source 3 to 5.
        return SubListView(source, from + fromIndex, from + toIndex)
    }
}
