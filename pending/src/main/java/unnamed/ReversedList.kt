/*
 * Reads a list backwards without copying it. Indexed reads map i to lastIndex - i, and the
 * iterators drive the delegate's own ListIterator in the opposite direction, so changes to the
 * delegate show through.
 */
package unnamed

// Read-only view of a list in reverse order.
class ReversedList<out T>(private val delegate: List<T>) : AbstractList<T>() {
    override val size: Int get() = delegate.size
    override fun get(index: Int): T = delegate[delegate.reverseElementIndex(index)]

    override fun iterator(): Iterator<T> = listIterator(0)

    override fun listIterator(): ListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): ListIterator<T> = object : ListIterator<T> {
        // Walks the delegate backwards, starting at the mirrored position
        private val delegateIterator = delegate.listIterator(delegate.size - index)

        override fun hasNext(): Boolean = delegateIterator.hasPrevious()
        override fun hasPrevious(): Boolean = delegateIterator.hasNext()
        override fun next(): T = delegateIterator.previous()
        // The index is mirrored from the delegate cursor: with the cursor at 3 of size 5,
        // previousIndex is 2, so nextIndex is 5 - 1 - 2 = 2.
        override fun nextIndex(): Int = delegate.size - 1 - delegateIterator.previousIndex()
        override fun previous(): T = delegateIterator.next()
        override fun previousIndex(): Int = delegate.size - 1 - delegateIterator.nextIndex()
    }
}

private fun List<*>.reverseElementIndex(index: Int): Int {
    // Out-of-range indices throw before mapping. Size 5 with index 1 maps to 3.
    if (index !in indices) throw IndexOutOfBoundsException("Index: $index, Size: $size")
    return lastIndex - index
}
