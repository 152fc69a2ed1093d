/*
 * Walks the entries of a PersistentMapBuilder as a linked chain: each value is a ComparableHolder
 * whose nextKey points to the next entry. The number of steps is bounded by builder.size through
 * index. modCount is a snapshot of the map's count that next() checks to detect changes made
 * outside this iterator. remove() deletes the last returned key, takes a new snapshot and
 * decrements index, so iteration can go on.
 */
package unnamed

class PersistentMapBuilderIterator(
    var nextKey: Any?,
    val builder: PersistentMapBuilder
) : MutableIterator<ComparableHolder> {
    var lastKey: Any? = StreamMediaHelper.NO_KEY
    /**
     * Set by next() and cleared by remove(), so remove() throws unless next() has been called
     * since the last removal.
     */
    var hasNextCalled: Boolean = false
    var modCount: Int
    var index: Int = 0

    init {
        this.modCount = builder.map.modCount
    }

    override fun hasNext(): Boolean {
        return index < builder.size
    }

    override fun next(): ComparableHolder {
        if (builder.map.modCount != this.modCount) {
            throw ConcurrentModificationException()
        }
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        this.lastKey = this.nextKey
        this.hasNextCalled = true
        index++
        val obj = builder.map.get(this.nextKey)
        if (obj != null) {
            val comparableHolder = obj as ComparableHolder
            this.nextKey = comparableHolder.nextKey
            return comparableHolder
        }
        // The key is missing from the map even though the chain points to it.
        throw ConcurrentModificationException("Hash code of a key (" + this.nextKey + ") has changed after it was added to the persistent map.")
    }

    override fun remove() {
        if (!this.hasNextCalled) {
            throw IllegalStateException()
        }
        (builder as MutableMap<Any?, Any?>).remove(this.lastKey)
        this.lastKey = null
        this.hasNextCalled = false
        this.modCount = builder.map.modCount
        index--
    }
}
