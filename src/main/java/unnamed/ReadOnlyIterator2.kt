/*
 * Reads either an AbstractList or an array through one Iterator, and the constructor that ran sets
 * mode to pick the source.
 */
package unnamed

import kotlin.collections.AbstractList

open class ReadOnlyIterator2 : Iterator<Any?> {
  var index = 0

  // 0: iterates an AbstractList, 1: iterates an array
  val mode: Int

  val source: Any

  constructor(array: Array<Any?>) {
    mode = 1
    source = array
  }

  final override fun hasNext(): Boolean =
    when (mode) {
      0 -> index < (source as AbstractList<*>).size
      else -> index < (source as Array<*>).size
    }

  final override fun next(): Any? {
    when (mode) {
      0 -> {
        if (!hasNext()) throw NoSuchElementException()
        return (source as AbstractList<*>)[index++]
      }
      else -> {
        try {
          return (source as Array<*>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
          // index++ has already moved past the end when the access throws, so this puts it back.
          // With size 2, index goes from 2 to 3 and back to 2.
          index--
          throw NoSuchElementException(e.message)
        }
      }
    }
  }

  constructor(list: AbstractList<*>) {
    mode = 0
    source = list
  }
}
