package unnamed

/**
 * Returns the index in the original list that corresponds to the given [index] in the reversed list,
 * or throws an [IndexOutOfBoundsException] if the [index] is out of bounds of this list.
 */
fun List<*>.reverseElementIndex(index: Int): Int {
    if (index !in this.indices)
        throw IndexOutOfBoundsException("Element index $index must be in range [${this.indices}].")
    // For example, in a list of size 5, index 1 maps to 3.
    return lastIndex - index
}

/**
 * Returns the index in the reversed list that corresponds to the given [index] in the original list,
 * or throws an [IndexOutOfBoundsException] if the [index] is out of bounds of this list.
 */
fun List<*>.reversePositionIndex(index: Int): Int {
    // Positions include size, so the slot after the last element is valid. For example, with size
    // 3, position 0 maps to 3 and position 3 maps to 0.
    if (index !in 0..this.size)
        throw IndexOutOfBoundsException("Position index $index must be in range [${0..this.size}].")
    return size - index
}

/**
 * Returns a reversed view of this list.
 */
fun <T> List<T>.asReversedMutable(): e9h<T> = e9h(this)
