/*
 * Iterates either this wrapper itself (mode 0) or, for any other mode, its source cast to a
 * SerialDescriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorIterable(val source: Any?, val mode: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return when (mode) {
            0 -> ArrayIterator(this)
            else -> ArrayIterator(source as SerialDescriptor)
        }
    }
}
