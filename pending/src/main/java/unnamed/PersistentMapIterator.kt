/*
 * Iterates either a plain array or a map builder's entries. In array mode it delegates to the
 * array iterator. In builder mode, hasNext, next and remove go to a
 * PersistentHashMapMutableIterator set up with eight MapEntryIterator2 trie iterators, each built
 * with this object.
 */
package unnamed

internal class PersistentMapIterator private constructor(
    private val iterator: Iterator<Any?>?
) : MutableIterator<Any?> {
    private var builderIterator: PersistentHashMapMutableIterator<*, *>? = null

    constructor(builder: HashMapBuilder<*, *>) : this(null) {
        val iterators: Array<TrieNodeIterator<*, *>> =
            Array(8) { MapEntryIterator2(this) }
        builderIterator = PersistentHashMapMutableIterator(builder, iterators)
    }

    constructor(array: Array<Any?>) : this(array.iterator())

    override fun hasNext(): Boolean {
        return if (iterator != null) {
            iterator.hasNext()
        } else builderIterator!!.hasNextEntry
    }

    override fun next(): Any? {
        return if (iterator != null) {
            iterator.next()
        } else builderIterator!!.next() as Map.Entry<*, *>
    }

    /**
     * Removal is possible only in builder mode; array mode throws UnsupportedOperationException.
     */
    override fun remove() {
        if (iterator != null) {
            throw UnsupportedOperationException()
        }
        builderIterator!!.remove()
    }
}
