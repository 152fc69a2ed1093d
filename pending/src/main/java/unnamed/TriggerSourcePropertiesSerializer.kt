/*
 * Encodes and decodes TriggerSourceProperties as a structure with one optional, nullable
 * triggerType element. The element serializer comes from the class's serializers() array and is
 * wrapped to accept null. Decoding fills the field in sequential or indexed mode, defaulting to
 * null. Encoding writes it only when it is non-null or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TriggerSourcePropertiesSerializer : GeneratedSerializer<TriggerSourceProperties> {
      override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.TriggerSourceProperties", this as GeneratedSerializer<*>, 1).apply {
        addElement("triggerType", true)
      }

  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): Array<KSerializer<*>> {
    val typeSerial0: KSerializer<*> = TriggerSourceProperties.serializers()[0]
    // nullable lets the element carry an explicit null.
    return arrayOf((typeSerial0 as KSerializer<Any>).nullable)
  }


  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): TriggerSourceProperties {
    val descriptor: SerialDescriptor = descriptor
    val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val serializers = TriggerSourceProperties.serializers()
    var local0: TriggerType? = null
    // Sequential mode reads the single element directly.
    if (decoder.decodeSequentially()) { 
      local0 = decoder.decodeNullableSerializableElement(descriptor, 0, serializers[0] as DeserializationStrategy<Any>, null) as TriggerType?
    } else {
      var loop = true
      while (loop) {
        // -1 ends the loop, and any index except 0 throws UnknownFieldException.
        when (val index = decoder.decodeElementIndex(descriptor)) {
          -1 -> loop = false
          0 -> local0 = decoder.decodeNullableSerializableElement(descriptor, 0, serializers[0] as DeserializationStrategy<Any>, local0) as TriggerType?
          else -> throw UnknownFieldException(index)
        }
      }
    }
    decoder.endStructure(descriptor)
    // A missing triggerType yields null.
    return TriggerSourceProperties(local0)
    }


  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: TriggerSourceProperties) {
    val descriptor: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<out Any?>> = TriggerSourceProperties.serializers()
    // A null triggerType is left out unless defaults are requested.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.triggerType != null) {
      output.encodeNullableSerializableElement(descriptor, 0, serializers[0] as SerializationStrategy<Any>, value.triggerType)
    }
    output.endStructure(descriptor)
    }


  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
