package unnamed

/**
 * path holds one cursor per trie level; index is the level whose cursor currently points at an
 * entry.
 */
abstract class TrieNodeIterator<K, V>(node: ImmutableTrieNode<K, V>, private val path: Array<PersistentNode<K, V>>) : Iterator<Any?> {
    private var index: Int = 0
    private var hasNextFlag: Boolean = true

    final override fun hasNext(): Boolean = hasNextFlag

    override fun next(): Any? {
        if (!hasNextFlag) throw NoSuchElementException()
        // Returns the current entry, then moves ahead at once so hasNext already knows whether
        // another exists.
        val result = path[index].next()
        advance()
        return result
    }

    /**
     * Finds the next leaf node in the current [path].
     */
    private fun findLeafIndex(row: Int): Int {
        val currentNode = path[row]
        val currentNodeSize = currentNode.size
        val currentNodeIndex = currentNode.index

        // Slots below size hold entries. Slots from size to the end of the buffer hold child
        // nodes.
        return if (currentNodeIndex < currentNodeSize) row
        else {
            // Current node fully traversed.
            val numberOfEntries = currentNode.buffer.size
            if (currentNodeIndex < numberOfEntries) {
                val child = currentNode.buffer[currentNodeIndex] as ImmutableTrieNode<K, V>
                path[row + 1].apply {
                    // Below row 6 the child's whole buffer counts as entries. Above it, only
                    // bitCount(bitmap) * 2 slots do, e.g. bitmap 0b1011 gives size 6.
                    if (row == 6) {
                        buffer = child.buffer
                        size = buffer.size
                        index = 0
                    } else {
                        buffer = child.buffer
                        size = Integer.bitCount(child.bitmap) * 2
                        index = 0
                    }
                }
                findLeafIndex(row + 1)
            } else
                -1  // no more entries.
        }
    }

    private fun advance() {
        var leafIndex = index // start from this leaf. If not found at index `index`, then go backwards.

        // the current node still has entries left.
        if (path[index].index < path[index].size)
            return

        while (leafIndex > -1) {
            var found = findLeafIndex(leafIndex)

            // no leaf found below; skip the exhausted child and try the next one.
            if (found == -1 && path[leafIndex].index < path[leafIndex].buffer.size) {
                path[leafIndex].index++

                val newLeafIndex = findLeafIndex(leafIndex)
                if (newLeafIndex != -1)
                    found = newLeafIndex
            }

            if (found != -1) {
                // we've found the leaf.
                index = found
                return
            } else {
                // traverse further up in the hierarchy.
                if (leafIndex > 0)
                    // Moving the parent's cursor past this exhausted child makes the next pass
                    // continue from its next slot.
                    ++path[leafIndex - 1].index // will lead to traversing further up in the next iteration.
                // reset the current level to the empty node.
                path[leafIndex].apply {
                    buffer = ImmutableTrieNode.EMPTY.buffer
                    size = 0
                    index = 0
                }
            }
            --leafIndex
        }

        // at this point, no more nodes in the tree.
        hasNextFlag = false
    }

    init {
        path[0].apply {
            index = 0
            buffer = node.buffer
            size = Integer.bitCount(node.bitmap) * 2
        }
        index = 0
        // Positions on the first entry; an empty root leaves hasNext false from the start.
        advance()
    }
}
