/*
 * Builds a DecodeState whose callback refers back here, plus a ready flag.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorState(descriptor: SerialDescriptor) {
  val descriptorCache: DecodeState = DecodeState(descriptor, DescriptorStateCallback(this))
  var ready = false
}
