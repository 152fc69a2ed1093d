/*
 * A growable buffer of ULong values. count tracks the filled prefix of storage, and toArray copies
 * just that prefix.
 */
package unnamed

public class ULongArrayBuilder(
    bufferWithData: ULongArray
) : PrimitiveArrayBuilder<ULongArray>() {

    @PublishedApi
    internal var storage: ULongArray = bufferWithData

    var count: Int

    init {
        count = storage.size
        // Prepare buffer for appending
        ensureCapacity(10)
    }

    override fun toArray(): ULongArray {
        return storage.copyOf(count)
    }

    override fun ensureCapacity(i: Int) {
        if (storage.size < i) {
            // Grows to the larger of the request and double the size, so size 4 asked for 10 gives
            // 10, and size 8 asked for 10 gives 16.
            storage = storage.copyOf(maxOf(i, storage.size * 2))
        }
    }

    override fun size(): Int {
        return count
    }

    /**
     * Appends [value] to this builder.
     *
     * @see ensureCapacity
     */
    public fun add(value: ULong) {
        ensureCapacity()
        storage[count++] = value
    }
}
