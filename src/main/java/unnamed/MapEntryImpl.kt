/*
 * Holds a fixed key and value; the value cannot be replaced, because setValue always throws.
 */
package unnamed

internal class MapEntryImpl<K, V>(override val key: K, override val value: V) : MutableMap.MutableEntry<K, V> {
    override fun setValue(newValue: V): V {
        throw UnsupportedOperationException("not implemented")
    }
}
