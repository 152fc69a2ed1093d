/*
 * Growable int buffer that builds a UIntArray from its first size elements.
 */
package unnamed

class UIntArrayBuilder(bufferWithData: IntArray) : PrimitiveArrayBuilder() {

    var buffer: IntArray = bufferWithData
    var size: Int = bufferWithData.size

    init {
        // size starts at the given array's length, and the buffer then grows to hold at least 10
        // ints.
        ensureCapacity(10)
    }

    override fun build(): Any {
        // copyOf(size) drops the unused capacity beyond size.
        val buffer = buffer.copyOf(size)
        return buffer.asUIntArray()
    }

    override fun ensureCapacity(minCapacity: Int) {
        val buffer = buffer
        if (buffer.size < minCapacity) {
            // Capacity doubles, or jumps straight to minCapacity when that is larger: 4 with min
            // 10 gives 10, and 10 with min 11 gives 20.
            val newSize = buffer.size * 2
            this.buffer = buffer.copyOf(if (minCapacity < newSize) newSize else minCapacity)
        }
    }

    override fun length(): Int {
        return size
    }

    fun append(value: Int) {
        checkCapacity(this)
        val buffer = buffer
        val size = size
        this.size = size + 1
        buffer[size] = value
    }
}
