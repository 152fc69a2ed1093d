/*
 * Iterates a FloatArray from index 0 and turns an out-of-range read into NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

private class FloatArrayIterator(val array: FloatArray) : FloatIterator() {
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ has already run, so this returns index to array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
