/*
 * Int event buffer whose value is its newest element, read or changed under the object's lock.
 */
package unnamed

class IntStateBuffer(
    capacity: Int,
    minCapacity: Int,
    onOverflow: ls1,
) : EventFlow<Int>(capacity, minCapacity, onOverflow), FavouritesStateFlow {

    override fun getValue(): Int = synchronized(this) {
        // The index wraps by masking with size-1, which needs a power-of-two buffer size.
        buffer!![(head + (size() + tail - head).toInt() - 1L).toInt() and (buffer!!.size - 1)] as Int
    }

    fun incrementLast(delta: Int) {
        synchronized(this) {
            setLast(buffer!![(head + (size() + tail - head).toInt() - 1L).toInt() and (buffer!!.size - 1)] as Int + delta)
        }
    }
}
