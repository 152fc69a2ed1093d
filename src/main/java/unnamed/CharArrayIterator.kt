/*
 * Iterates a CharArray in order; reading past the end throws NoSuchElementException and leaves the
 * index unchanged.
 */
package unnamed

class CharArrayIterator(private val array: CharArray) : CharIterator() {
	private var index = 0
	override fun hasNext(): Boolean  = index < array.size
	override fun nextChar(): Char = try {
		array[index++]
	} catch (e: ArrayIndexOutOfBoundsException) {
		index--
		throw NoSuchElementException(e.message)
	}
}
