/*
 * Iterates a MutableMapImpl through a MapEntryIterator built from its first key and hash map,
 * returning entries for type 0, keys for type 1 and values for any other type.
 */
package unnamed

internal class MapIterator<K, V, out T>(
    map: MutableMapImpl<K, V>,
    private val iteratorType: Int
) : Iterator<T> {
    val iterator = when(iteratorType){
        1 -> MapEntryIterator(map.firstKey, map.hashMap)
        2 -> MapEntryIterator(map.firstKey, map.hashMap)
        else -> MapEntryIterator(map.firstKey, map.hashMap)
    }

    override fun hasNext(): Boolean =
        when (iteratorType) {
            0 -> iterator.hasNext()
            1 -> iterator.hasNext()
            else -> iterator.hasNext()
        }

    override fun next(): T {
        @Suppress("UNCHECKED_CAST")
        return when (iteratorType) {
            0 -> ReadOnlyMapEntry(iterator.nextKey, iterator.next().value) as T
            1 -> {
                // The key is read before next() because next() advances past it; the call is still
                // needed to move on.
                val key = iterator.nextKey
                iterator.next()
                key as T
            }
            else -> iterator.next().value as T // value
        }
    }
}
