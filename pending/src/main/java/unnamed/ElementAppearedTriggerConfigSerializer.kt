/*
 * Converts ElementAppearedTriggerConfig to and from kotlinx.serialization formats as a three-field
 * structure: type, data and conditions. Writing skips type and conditions when they still hold
 * their defaults, unless the format asks for defaults. Reading collects whichever fields arrive
 * and records each one in a bitmask. It then passes that mask, with the possibly-null values, to
 * the config constructor. The index-2 list serializer comes from the config class's
 * CHILD_SERIALIZERS, so those positions must stay in step with this descriptor.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ElementAppearedTriggerConfigSerializer :
    GeneratedSerializer<ElementAppearedTriggerConfig> {
  /**
   * Element indices 0, 1 and 2 are fixed here and reused by every encode and decode call below;
   * only data is required.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.amplitude.android.engagement.types.ElementAppearedTriggerConfig",
              ElementAppearedTriggerConfigSerializer,
              3,
          )
          .apply {
            addElement("type", isOptional = true)
            addElement("data", isOptional = false)
            addElement("conditions", isOptional = true)
          }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializer = ElementAppearedTriggerConfig.CHILD_SERIALIZERS[2]
    return arrayOf(String.serializer(), ElementAppearedDataSerializer, serializer)
  }

  override fun serialize(encoder: Encoder, `value`: ElementAppearedTriggerConfig) {
    val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
    val elementsSerializers: Array<KSerializer<*>> = ElementAppearedTriggerConfig.CHILD_SERIALIZERS
    // Type is written only when it differs from "element_appeared" or the format demands defaults,
    // so a default config leaves the field out.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) ||
        value.type != "element_appeared") {
      compositeOutput.encodeStringElement(descriptor, 0, value.type)
    }
    compositeOutput.encodeSerializableElement(descriptor, 1,
        ElementAppearedDataSerializer, value.data)
    // An empty conditions list is the default and is omitted the same way.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) ||
        value.conditions != emptyList<List<Condition>>()) {
      compositeOutput.encodeSerializableElement(descriptor, 2,
          elementsSerializers[2] as SerializationStrategy<List<List<Condition>>>, value.conditions)
    }
    compositeOutput.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = to1.d

  override fun deserialize(decoder: Decoder): ElementAppearedTriggerConfig {
    val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<*>> = ElementAppearedTriggerConfig.CHILD_SERIALIZERS
    var input = true
    // Bitmask of fields read: 0x01 type, 0x02 data, 0x04 conditions; for example, reading only
    // data and conditions gives 0x06.
    var index = 0
    var elementsHandler: String? = null
    var inputListSize: ElementAppearedData? = null
    var output: List<List<Condition>>? = null
    // Some formats guarantee all elements in order; then each one is read once by index and no
    // element loop is needed.
    decoder.decodeSequentially().let {
      if (it) {
        elementsHandler = decoder.decodeStringElement(descriptor, 0)
        inputListSize = decoder.decodeSerializableElement(descriptor, 1, ElementAppearedDataSerializer,
            null)
        output = decoder.decodeSerializableElement(descriptor,
            2, serializers[2] as DeserializationStrategy<List<List<Condition>>>, null)
        // All three fields were read, so every bit is set: 0x01 | 0x02 | 0x04 = 7.
        index = 7
      } else {
        while (input) {
          when (val decoderIndex = decoder.decodeElementIndex(descriptor)) {
            // DECODE_DONE signals that no more fields remain and ends the loop; fields never seen
            // stay null.
            CompositeDecoder.DECODE_DONE -> input = false
            0 -> {
              elementsHandler = decoder.decodeStringElement(descriptor, 0)
              index = index or 0x01
            }
            1 -> {
              // The previous value is passed in, so a repeated key is decoded with the earlier
              // result available instead of starting from null.
              inputListSize = decoder.decodeSerializableElement(descriptor, 1, ElementAppearedDataSerializer,
                  inputListSize)
              index = index or 0x02
            }
            2 -> {
              output = decoder.decodeSerializableElement(descriptor,
                  2, serializers[2] as DeserializationStrategy<List<List<Condition>>>, output)
              index = index or 0x04
            }
            else -> throw UnknownFieldException(decoderIndex)
          }
        }
      }
    }
    decoder.endStructure(descriptor)
    // Missing fields reach the constructor as null, and only the mask shows which ones were
    // actually present.
    return ElementAppearedTriggerConfig(index, elementsHandler, inputListSize, output)
  }
}
