/*
 * Collects floats in a growable array that starts from the given buffer, with size counting its
 * contents. build returns a copy trimmed to size.
 */
package unnamed

class FloatArrayBuilder(bufferWithData: FloatArray) : PrimitiveArrayBuilder() {
    var data: FloatArray = bufferWithData
    var size: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun build(): FloatArray {
        return data.copyOf(size)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Growth at least doubles. With 10 slots, a need of 12 gives 20, and a need of 25
            // gives 25.
            val newSize = data.size * 2
            data = data.copyOf(if (requiredCapacity < newSize) newSize else requiredCapacity)
        }
    }

    override val position: Int
        get() = size

    fun append(element: Float) {
        ensureCapacity()
        data[size++] = element
    }
}
