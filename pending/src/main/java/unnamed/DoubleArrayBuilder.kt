/*
 * Collects doubles in a growable array: a is the buffer and b the number of used slots, which
 * starts at the size of the given array. a() returns a copy trimmed to b.
 */
package unnamed

class DoubleArrayBuilder(bufferWithData: DoubleArray) : PrimitiveArrayBuilder() {
    @JvmField
    var a: DoubleArray = bufferWithData
    @JvmField
    var b: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    fun e(element: Double) {
        ensureCapacity()
        a[b++] = element
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (a.size < requiredCapacity) {
            val currentSize = a.size
            // The array doubles unless that is still too small, e.g. size 10 needing 11 grows to
            // 20, but needing 25 grows to 25.
            val newSize = if (currentSize * 2 < requiredCapacity) requiredCapacity else currentSize * 2
            a = a.copyOf(newSize)
        }
    }

    override fun d(): Int = b

    override fun a(): Any = a.copyOf(b)
}
