/*
 * Grows a byte array as bytes are appended, treating the supplied array's contents as already
 * written, and build returns a copy trimmed to the bytes written.
 */
package unnamed

import kotlin.math.max

internal class ByteArrayBuffer(
    bufferWithData: ByteArray,
) : PrimitiveArrayBuilder<ByteArray>() {
    private var data: ByteArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        // initial capacity
        ensureCapacity(10)
    }

    public override fun build(): ByteArray {
        return data.copyOf(size)
    }

    public override fun ensureCapacity(capacity: Int) {
        if (data.size < capacity) {
            // Example: a 10-byte array asked for 11 grows to 20, so repeated appends rarely copy.
            val newCapacity = max(capacity, data.size * 2)
            data = data.copyOf(newCapacity)
        }
    }

    public override val position: Int
        get() = size

    internal fun writeByte(byte: Byte) {
        ensureCapacity()
        data[size++] = byte
    }
}
