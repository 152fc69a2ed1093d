/*
 * Walks a PersistentMapBuilder from its firstKey through one PersistentMapBuilderIterator, and
 * kind picks what next returns: 0 gives a MutableLinkedEntry, 1 the key just reached, and any
 * other value the stored value. remove is passed straight to the underlying iterator.
 */
package unnamed

class MapCollectionIterator<K, V>(map: PersistentMapBuilder<K, V>, val kind: Int) : MutableIterator<Any?> {

    val iterator = PersistentMapBuilderIterator(map.firstKey, map)

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? {
        if (kind == 0) {
            // advance first so that lastKey refers to the entry just returned
            val links = iterator.next()
            return MutableLinkedEntry(iterator.builder.backingMap, iterator.lastKey, links)
        }
        if (kind == 1) {
            iterator.next()
            return iterator.lastKey
        }
        return iterator.next().value
    }

    override fun remove() {
        iterator.remove()
    }
}
