/*
 * A growable ShortArray buffer that starts with the given array's contents and appends after them.
 * build returns a copy trimmed to the written length.
 */
package unnamed

internal class ShortArrayBuilder(bufferWithData: ShortArray) : PrimitiveArrayBuilder<ShortArray>() {

    private var data: ShortArray = bufferWithData
    private var position = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    public fun appendShort(u: Short) {
        ensureCapacity()
        data[position++] = u
    }

    override fun build(): ShortArray {
        // Returns a copy, so later appends do not change an array that was already built.
        return data.copyOf(position)
    }

    override fun size(): Int = position

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            val data = data
            // For example, size 10 needing 11 grows to 20, while size 10 needing 25 grows to 25.
            val newSize = if (requiredCapacity < data.size * 2) data.size * 2 else requiredCapacity
            this.data = data.copyOf(newSize)
        }
    }
}
