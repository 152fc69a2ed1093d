/*
 * Walks a flat array two slots at a time, pairing each key with the value that follows it.
 */
package unnamed

class MapEntryIterator2(
    private val parentIterator: ArrayMap2
) : ArrayPairIterator() {
    override fun next(): Any {
        val i = index
        index = i + 2
        val key = array[i]
        val value = array[i + 1]
        val parent = parentIterator
        return MapEntry2(parent, key, value)
    }
}
