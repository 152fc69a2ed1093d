/*
 * Encodes and decodes StepForwardAction as a structure named step_forward with one optional string
 * element, dummy. Decoding records in a bitmask whether dummy was read and passes that mask to the
 * constructor. Encoding omits dummy when it equals step_forward, unless the encoder asks for
 * defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object StepForwardSerializer : kx7<StepForwardAction> {
  private val pluginDescriptor: PluginGeneratedSerialDescriptor

  init {
    pluginDescriptor = PluginGeneratedSerialDescriptor("step_forward", this, 1)
    pluginDescriptor.addElement("dummy", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(o6j)
  }

  override fun deserialize(decoder: Decoder): StepForwardAction {
    val composite = decoder.beginStructure(descriptor)
    // Bit 0 set means dummy was read; the sequential path reads it unconditionally, so the mask
    // starts at 1.
    var seenMask = 1
    var stepName: String?
    if (composite.decodeSequentially()) {
      stepName = composite.decodeStringElement(descriptor, 0)
    } else {
      stepName = null
      var reading = true
      // The mask is reset because in this mode the field may be absent.
      seenMask = 0
      while (reading) {
        val index = composite.decodeElementIndex(descriptor)
        // -1 marks the end of the structure
        if (index != -1) {
          if (index != 0) {
            // Only index 0 exists, so any other index is rejected.
            throw UnknownFieldException(index)
          }
          stepName = composite.decodeStringElement(descriptor, 0)
          seenMask = 1
          continue
        }
        reading = false
      }
    }
    composite.endStructure(descriptor)
    return StepForwardAction(seenMask, stepName)
  }

  override val descriptor: SerialDescriptor
    get() = pluginDescriptor

  override fun serialize(encoder: Encoder, value: StepForwardAction) {
    val action = value
    val composite = encoder.beginStructure(descriptor)
    // E.g. a dummy equal to step_forward, with defaults not requested, produces an empty
    // structure.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || action.dummy != "step_forward")
      composite.encodeStringElement(descriptor, 0, action.dummy)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return to1.d
  }
}
