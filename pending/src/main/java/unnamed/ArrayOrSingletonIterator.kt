/*
 * Iterates both ways over either an array or a single element, picked by kind: 0 indexes the array
 * at the shared cursor pos, and 1 returns the stored element while still moving pos, so hasNext
 * and hasPrevious see the same cursor for both.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayOrSingletonIterator : ListIteratorBase {
    val kind: Int
    val source: Any?

    constructor(buffer: Array<*>, index: Int, size: Int) : super(index, size) {
        kind = 0
        source = buffer
    }

    constructor(element: Any?, index: Int) : super(index, 1) {
        kind = 1
        source = element
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return when (kind) {
            0 -> (source as Array<*>)[this.pos++]
            else -> {
                this.pos++
                this.source
            }
        }
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        return when (kind) {
            0 -> {
                // Reads the slot before the cursor and only then steps back, so calling next and
                // then previous returns the same element.
                val component = (source as Array<*>)[this.pos - 1]
                this.pos--
                component
            }
            else -> {
                this.pos--
                source
            }
        }
    }
}
