/*
 * Serializes and deserializes Required with kotlinx.serialization as a structure of two elements:
 * a required Boolean "value" and an optional nullable String "message". Decoding records which
 * elements were present as a bit mask (1 for value, 2 for message) and passes it to Required's
 * constructor with the decoded values. Encoding always writes value, and writes message only when
 * it is set or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object RequiredSerializer : GeneratedSerializer<Required> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.amplitude.android.engagement.types.Required",
    this,
    2
  ).apply {
    // The false marks value as required and the true marks message as optional; indexes 0 and 1
    // are the ones deserialize and serialize use.
    addElement("value", false)
    addElement("message", true)
  }

  /**
   * Same order as the descriptor: index 0 is the Boolean, index 1 the nullable String.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Boolean.serializer(),
    String.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): Required {
    var value: Boolean
    var message: String?
    val composite = decoder.beginStructure(descriptor)
    var seen: Int
    // In sequential mode the format supplies every element in order, so both are read directly and
    // the mask is 3, with both bits set.
    if (composite.decodeSequentially()) {
      value = composite.decodeBooleanElement(descriptor, 0)
      message = composite.decodeNullableSerializableElement(
        descriptor, 1,
        String.serializer(), null
      )
      seen = 3
    } else {
      value = false
      // Otherwise the decoder names elements by index until -1 ends the structure, in any order or
      // not at all; input with only value leaves message null and the mask at 1.
      var reading = true
      var mask = 0
      message = null
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          -1 -> reading = false
          0 -> {
            value = composite.decodeBooleanElement(descriptor, 0)
            mask = mask or 1
          }

          1 -> {
            message = composite.decodeNullableSerializableElement(
              descriptor, 1,
              String.serializer(), message
            )
            mask = mask or 2
          }

          else -> throw UnknownFieldException(index)
        }
      }
      seen = mask
    }
    composite.endStructure(descriptor)
    return Required(seen, message, value)
  }

  override fun serialize(encoder: Encoder, value: Required) {
    val composite = encoder.beginStructure(descriptor)
    val flag = value.value
    val message = value.message
    composite.encodeBooleanElement(descriptor, 0, flag)
    // A null message is left out unless the format is configured to encode defaults.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || message != null) {
      composite.encodeNullableSerializableElement(
        descriptor,
        1, String.serializer(), message
      )
    }
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
