/*
 * Read-only Map.Entry that equals any entry with an equal key and value.
 */
package unnamed

internal open class ReadOnlyMapEntry<K, V>(final override val key: K, override val value: V) : Map.Entry<K, V> {
    final override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * Null keys and values hash to 0, matching the Map.Entry hashCode contract.
     */
    final override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String = "$key=$value"
}
