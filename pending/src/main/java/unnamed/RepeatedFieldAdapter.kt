/*
 * Turns an rqf adapter for one element into an adapter over lists of that element. Each decode
 * reads one element and returns it as a one-item list. Encoding and sizing work only with a tag
 * and pass each element to the wrapped adapter under that same tag. The untagged variants throw
 * UnsupportedOperationException.
 */
package unnamed

/**
 * Adapter for a repeated field: wraps the adapter of a single element and always works on lists.
 */
class RepeatedFieldAdapter(originalAdapter: rqf<Any>) : rqf<List<Any>>(
    originalAdapter.a,
    List::class,
    originalAdapter.c,
    emptyList(),
    32
) {
    private val wrappedAdapter = originalAdapter

    /**
     * Decodes a single element and wraps it in a list.
     */
    override fun c(reader: qv1): List<Any> = listOf(wrappedAdapter.c(reader))

    override fun d(reader: v1h): List<Any> = listOf(wrappedAdapter.d(reader))

    override fun f(writer: c9h, value: List<Any>): Unit = throw UnsupportedOperationException("Repeated values can only be encoded with a tag.")

    override fun g(writer: lml, value: List<Any>) {
        throw UnsupportedOperationException("Repeated values can only be encoded with a tag.")
    }

    override fun h(writer: c9h, tag: Int, value: List<Any>?) {
        val withTag = fun(item: Any?) {
            wrappedAdapter.h(writer, tag, item)
        }

        if (value == null) return
        // c9h writes go from the last element to the first, while lml writes below go first to
        // last. A null list writes nothing.
        for (i in value.size - 1 downTo 0) {
            withTag(value[i])
        }
    }

    override fun i(writer: lml, tag: Int, value: List<Any>?) {
        val withTag = fun(item: Any?) {
            wrappedAdapter.i(writer, tag, item)
        }

        if (value == null) return
        for (i in value.indices) {
            withTag(value[i])
        }
    }

    override fun j(value: List<Any>): Int = throw UnsupportedOperationException("Repeated values can only be sized with a tag.")

    override fun k(tag: Int, value: List<Any>?): Int {
        if (value == null) return 0
        // The total is the sum of each element's tagged size. For example, element sizes 2, 3 and
        // 1 give 6, and null gives 0.
        return value.fold(0) { totalSize: Int, element: Any? -> totalSize + wrappedAdapter.k(tag, element) }
    }
}
