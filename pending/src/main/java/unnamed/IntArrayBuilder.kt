/*
 * Accumulates ints after the given array's contents, with position counting the filled slots;
 * build trims the result to that count.
 */
package unnamed

internal class IntArrayBuilder(bufferWithData: IntArray) : PrimitiveArrayBuilder<IntArray>() {

    @JvmField
    var buffer: IntArray = bufferWithData

    @JvmField
    var position: Int = bufferWithData.size

    override val size: Int
        get() = position

    init {
        ensureCapacity(10)
    }

    override fun build(): IntArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to double the current size or to the requested capacity, whichever is larger.
            // For example, size 10 with a request for 12 gives 20, while a request for 25 gives
            // 25.
            buffer = buffer.copyOf(if (requiredCapacity < buffer.size * 2) buffer.size * 2 else requiredCapacity)
        }
    }

    fun add(value: Int) {
        ensureExtraCapacity()
        buffer[position++] = value
    }
}
