/*
 * Forwards every descriptor member to original except serialName, which is replaced by the given
 * name.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class RenamedSerialDescriptor(override val serialName: String, val original: SerialDescriptor): SerialDescriptor by original {
}
