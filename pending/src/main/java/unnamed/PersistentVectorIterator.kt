/*
 * Iterates a persistent vector whose elements sit first in a trie and then in a tail array. It
 * delegates to a TrieIterator for the trie part and indexes the tail directly once that is
 * exhausted, in both directions.
 */
package unnamed

import java.util.NoSuchElementException

class PersistentVectorIterator<out T>(
    root: Array<Any?>,
    val tail: Array<Any?>,
    index: Int,
    size: Int,
    rootShift: Int
) : IndexedListIterator<T>(index, size) {
    val rootIterator = let {
        // Rounds size - 1 down to a multiple of 32: size 70 gives 64, so indices 0..63 come from
        // the trie and 64..69 from tail, and a larger start index is clamped to 64.
        val tailOffset = (size - 1) and 0x1f.inv()
        val root_index = if (index > tailOffset) tailOffset else index
        TrieIterator<T>(root, root_index, tailOffset, rootShift)
    }

    public override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return if (rootIterator.hasNext()) {
            index++
            rootIterator.next()
        } else {
            // The tail position is the overall index minus the trie iterator's cursor.
            val i = index++ - rootIterator.cursor
            @Suppress("UNCHECKED_CAST")
            tail[i] as T
        }
    }

    public override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return if (index > rootIterator.cursor) {
            @Suppress("UNCHECKED_CAST")
            tail[--index - rootIterator.cursor] as T
        } else {
            index--
            rootIterator.previous()
        }
    }
}
