package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over an array of shorts.
 */
class ShortArrayIterator : ShortIterator() {
    // No backing array is ever supplied, so construction fails with a NullPointerException.
    private val array: ShortArray? = null
    var index = 0

    init {
        array!!
    }

    override fun hasNext() = index < array!!.size

    override fun nextShort(): Short {
        try {
            return array!![index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The index is stepped back so a failed call leaves the position unchanged before
            // NoSuchElementException is thrown.
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
