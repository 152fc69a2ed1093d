/*
 * Collects shorts in a growable buffer and builds an unsigned short array copied up to the written
 * length.
 */
package unnamed

import java.util.Arrays

@OptIn(ExperimentalUnsignedTypes::class)
public class UShortArrayBuilder(bufferWithData: ShortArray) : PrimitiveArrayBuilder() {
    public var storage: ShortArray = bufferWithData
    public override var position: Int

    init {
        // All of the given buffer counts as written, so appends go after it.
        this.position = bufferWithData.size
        this.ensureCapacity(10)
    }

    override fun build(): Any {
        // Copying trims unused capacity from the result.
        val copy: ShortArray = Arrays.copyOf(this.storage, this.position)
        return copy.asUShortArray()
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (this.storage.size < requiredCapacity) {
            val current: ShortArray = this.storage
            // Doubles the size, or jumps straight to the request if that is larger: a size 10
            // buffer needing 11 grows to 20, an empty one needing 10 grows to 10.
            var newSize: Int = current.size * 2
            if (requiredCapacity > newSize) {
                newSize = requiredCapacity
            }

            val grown: ShortArray = Arrays.copyOf(current, newSize)
            this.storage = grown
        }
    }

    public fun append(value: Short) {
        ensureCapacity()
        val buffer: ShortArray = this.storage
        val index: Int = this.position
        this.position = index + 1
        buffer[index] = value
    }
}
