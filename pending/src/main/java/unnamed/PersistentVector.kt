/*
 * A list backed by one flat array: get, indexOf, lastIndexOf and iteration read that array
 * directly after bounds checks. Appending a collection copies into a new array while the total
 * stays within 32 elements. Past that, it hands off to a PersistentVectorBuilder that starts with
 * this buffer as its tail and no root, and the builder produces the larger result.
 */
package unnamed

class PersistentVector(val buffer: Array<Any?>) :
    AbstractListBase(),
    ReadOnlyVector {

    override val size: Int
        get() = buffer.size

    operator fun plus(elements: Collection<Any?>): PersistentVectorList {
        val size = size
        // Example: 30 elements plus 2 gives 32 and stays flat; 30 plus 3 gives 33 and goes through
        // the builder.
        if (elements.size + size <= 32) {
            val copyOf = buffer.copyOf(elements.size + size)
            var index = size
            for (element in elements) {
                copyOf[index] = element
                index++
            }
            return PersistentVector(copyOf)
        }
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    fun builder(): PersistentVectorBuilder {
        // The builder starts with no root and this vector's buffer as its tail.
        val builder = PersistentVectorBuilder()
        builder.vector = this
        builder.vectorRoot = null
        builder.vectorTail = buffer
        builder.rootShift = 0
        builder.ownership = OwnershipToken(11)
        builder.root = null
        builder.tail = buffer
        builder.elementCount = size
        return builder
    }

    override operator fun get(index: Int): Any? {
        ChannelAction.checkElementIndex(index, size)
        return buffer[index]
    }

    override fun indexOf(element: Any?): Int {
        return buffer.indexOf(element)
    }

    override fun lastIndexOf(element: Any?): Int {
        return buffer.lastIndexOf(element)
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        ChannelAction.checkPositionIndex(index, size)
        return ArrayOrSingletonIterator(buffer, index, size)
    }

    companion object {
        /**
         * Shared empty instance backed by a zero-length array.
         */
        @JvmField
        val EMPTY = PersistentVector(arrayOf<Any?>())
    }
}
