/*
 * Walks an IntArray in order, yielding primitive ints.
 */
package unnamed

import java.util.NoSuchElementException

internal class IntArrayIterator(
  private val array: IntArray,
) : IntIterator() {
  private var index = 0

  override fun hasNext(): Boolean {
    return index < array.size
  }

  override fun nextInt(): Int {
    try {
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      // Undoes the increment so index stays at size, and reports exhaustion as
      // NoSuchElementException.
      index--
      throw NoSuchElementException(e.message)
    }
  }
}
