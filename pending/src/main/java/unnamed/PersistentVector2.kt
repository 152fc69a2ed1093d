/*
 * Reads elements from a 32-way trie. Full 32-element leaves hang under root, shift levels deep,
 * and the last leaf sits in tail. get picks tail or walks the trie, and listIterator hands the
 * same arrays to PersistentVectorIterator.
 */
package unnamed

internal class PersistentVector(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    override val size: Int,
    private val shift: Int,
) : AbstractListBase<Any?>() {

    init {
        // With size above 32, tailOffset is at least 32, so root holds at least one full leaf.
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    override operator fun get(index: Int): Any? {
        CollectionFetcher.checkElementIndex(index, size)
        // Elements after the last full 32-element leaf live in the tail buffer
        val tailOffset = (size - 1) and 0x1f.inv()
        // Example: size 70 gives tailOffset 64, so indices 64 to 69 come from tail, while index 40
        // walks the trie and ends at slot 40 and 31, which is 8.
        var array = if (tailOffset <= index) {
            tail
        } else {
            var node = root
            // Each level picks a child through TrieIndexes.indexAt, from shift down to 5 in steps
            // of 5; the leaf reached is then indexed by the low 5 bits.
            for (level in shift downTo 1 step 5) {
                @Suppress("UNCHECKED_CAST")
                node = node[TrieIndexes.indexAt(index, level)] as Array<Any?>
            }
            node
        }
        return array[index and 0x1f]
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        CollectionFetcher.checkPositionIndex(index, size)
        // shift / 5 + 1 counts the trie levels including the leaf level, for example 2 when shift
        // is 5.
        return PersistentVectorIterator(root, tail, index, size, shift / 5 + 1)
    }
}
