/*
 * Iterates the entries of a mutable persistent hash map by walking a trie path, and lets the
 * caller remove the entry last returned. It records the builder's modCount and throws
 * ConcurrentModificationException when the builder changes behind it; its own removals adopt the
 * new count. Because removing a key can reshape the trie, remove() rebuilds the path to the next
 * key by walking down from the root with that key's hash. Each remove() must follow a next().
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class PersistentHashMapMutableIterator<K,V>(
    private val builder: HashMapBuilder<K, V>,
    path: Array<out PersistentNode?>
) : TrieNodeIterator2<Map.Entry<K, V>>(builder.root, path), MutableIterator<Map.Entry<K, V>> {

    /**
     * Builder's modCount at creation or after this iterator's last removal; any mismatch means the
     * map was changed elsewhere.
     */
    private var modCount: Int = builder.modCount
    private var lastKey: K? = null
    private var canRemove: Boolean = false

    /**
     * Walks down from node at depth i, filling path[i] with that node's buffer and position, until
     * it reaches the slot holding key, then sets index to that depth. Each level advances the
     * shift by 5 bits.
     */
    protected open fun buildPath(hash: Int, node: ImmutableTrieNode<K, V?>, key: K?, i: Int) {
        val shift = i * 5
        // Once shift exceeds 30, for example i = 7 giving 35, the hash bits are used up and node
        // is treated as a collision node of plain key/value pairs.
        if (shift > 30) {
            val pathLastElement = path[i]
            val dictionary = node.buffer
            pathLastElement!!.buffer = dictionary as Array<Any?>
            pathLastElement.bufferSize = dictionary.size
            pathLastElement.bufferIndex = 0

            // Collision node: step over key/value pairs until the key is found.
            while (path[i]!!.buffer[path[i]!!.bufferIndex] != key) {
                path[i]!!.bufferIndex += 2
            }

            this.index = i
        } else {
            // One-hot bitmap position for this level, built from extractBits(hash, shift); a value
            // of 3 gives 1 shl 3 = 8.
            val indexBit = 1 shl extractBits(hash, shift)

            if (node.hasEntry(indexBit)) {
                val indexEntity = node.entryIndex(indexBit)
                val pathLastElement = path[i]
                val dictionary = node.buffer
                val dictionarySize = node.bitmap.countOneBits() * 2
                pathLastElement!!.buffer = dictionary as Array<Any?>
                pathLastElement.bufferSize = dictionarySize
                pathLastElement.bufferIndex = indexEntity
                this.index = i
            } else {
                // The key sits in a child node: record this node's position, then recurse one
                // level deeper.
                val nodeIndex = node.nodeIndex(indexBit)
                val nodeAt = node.childAt(nodeIndex)
                val pathLastElement = path[i]
                val dictionary = node.buffer
                val dictionarySize = node.bitmap.countOneBits() * 2
                pathLastElement!!.buffer = dictionary as Array<Any?>
                pathLastElement.bufferSize = dictionarySize
                pathLastElement.bufferIndex = nodeIndex

                this.buildPath(hash, nodeAt, key, i + 1)
            }
        }
    }

    override fun next(): Map.Entry<K, V> {
        if (builder.modCount != this.modCount) {
            throw ConcurrentModificationException()
        }

        if (!hasNext) {
            throw NoSuchElementException()
        }

        val pathLastElement = path[index]
        // The key is read before super.next() advances the path, so remove() knows which entry to
        // delete.
        val k = pathLastElement!!.buffer[pathLastElement.bufferIndex]
        lastKey = k as K
        canRemove = true

        return super.next()
    }

    override fun remove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
        if (builder.modCount != this.modCount) {
            throw ConcurrentModificationException()
        }

        // When more entries remain, the next key is read first because removal can reshape the
        // trie; the path is then rebuilt to that key from the new root.
        if (hasNext) {
            if (!hasNext) {
                throw NoSuchElementException()
            }

            val pathLastElement = path[index]
            val keyToRemove = pathLastElement!!.buffer[path[index]!!.bufferIndex] as K?
            builder.remove(lastKey)
            // A null key is given hash 0 for the rebuild.
            buildPath(keyToRemove?.hashCode() ?: 0, builder.root, keyToRemove, 0)
        } else {
            builder.remove(lastKey)
        }

        // Clearing canRemove forces another next() before the next remove(); adopting the
        // builder's modCount keeps this iterator's own change from looking concurrent.
        lastKey = null
        canRemove = false
        modCount = builder.modCount
    }
}
