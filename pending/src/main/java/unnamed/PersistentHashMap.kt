/*
 * Read-only map backed by an immutable trie rooted at root, with size stored rather than counted.
 * Lookups hash the key, using 0 for a null key, and pass that hash, the key and 0 to the root
 * node. Equality first checks identity, then map type, then size. When the other map exposes a
 * trie of a known kind, the two tries are compared node by node with a comparator chosen for that
 * kind. Otherwise the comparison falls back to AbstractMap's entry-by-entry check.
 */
package unnamed

class PersistentHashMap<K, V>(@JvmField val root: ImmutableTrieNode<K, V>, override val size: Int) : AbstractMap<K, V>(), jxe<K, V> {
    override fun containsKey(key: K): Boolean {
        var hashCode = key?.hashCode() ?: 0
        return this.root.containsKey(hashCode, key, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Map<*, *>) {
            return false
        }
        if (this.size != other.size) {
            return false
        }
        // Each known map or builder type keeps its trie in a different field, so each has its own
        // branch and comparator.
        if (other is MutableMapImpl<*, *>) {
            return this.root.equalsWith(other.map.root, ComposableLambdaSingletons.EqualityComparator)
        }
        if (other is PersistentMapBuilder<*, *>) {
            return this.root.equalsWith(other.builder.node, UserStateReducer.handler0)
        }
        if (other is PersistentHashMap<*, *>) {
            return this.root.equalsWith(other.root, UserStateReducer.handler1)
        }
        if (other is HashMapBuilder<*, *>) {
            return this.root.equalsWith(other.node, UserStateReducer.handler2)
        }
        return super.equals(other)
    }

    override fun get(key: K): V? {
        var hashCode = key?.hashCode() ?: 0
        return this.root.get(hashCode, key, 0) as V?
    }

    // Mode 0 exposes the entries, mode 1 the keys.
    override val entries: Set<Map.Entry<K, V>>
        get() = PersistentMapEntriesView<Map.Entry<K, V>>(this, 0)

    override val keys: Set<K>
        get() = PersistentMapEntriesView<K>(this, 1)

    override val values: Collection<V>
        get() = ValuesCollection<V, K>(this)

    companion object {
        // Shared empty map over the empty trie with size 0.
        @JvmField
        val EMPTY = PersistentHashMap<Nothing, Nothing>(ImmutableTrieNode.EMPTY, 0)
    }
}
