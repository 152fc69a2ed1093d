/*
 * A ByteIterator whose index counts calls to nextByte, which raises it by one before throwing;
 * hasNext throws without reading any state.
 */
package unnamed

import java.util.NoSuchElementException

class ByteArrayIterator : ByteIterator() {
  var index = 0

  override fun hasNext(): Boolean {
    throw NullPointerException()
  }

  override fun nextByte(): Byte {
    try {
      index++
    } catch (e: ArrayIndexOutOfBoundsException) {
      index--
      throw NoSuchElementException(e.message)
    }
    throw NullPointerException()
  }
}
