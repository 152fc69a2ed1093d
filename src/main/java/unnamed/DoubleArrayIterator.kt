/*
 * Walks a DoubleArray in index order, turning an out-of-range read into NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.DoubleIterator

class DoubleArrayIterator(val array: DoubleArray) : DoubleIterator() {
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // This undoes the post-increment, so index stays at array.size and hasNext keeps
            // returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
