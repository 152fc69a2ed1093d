/*
 * Encodes and decodes PageTargetingConfig as a structure with two optional list elements. Both
 * element serializers come from the class's serializers() array, at the same indexes as the
 * descriptor elements. Missing elements decode as empty lists, and empty lists are written only
 * when the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PageTargetingConfigSerializer : GeneratedSerializer<PageTargetingConfig> {
      /**
       * The true flag marks each element optional, so input without it is still accepted.
       */
      override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.PageTargetingConfig", this as GeneratedSerializer<*>, 2).apply {
        addElement("conditions", true)
        addElement("configs", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    val typeSerial0: KSerializer<*> = PageTargetingConfig.serializers()[0]
    val typeSerial1: KSerializer<*> = PageTargetingConfig.serializers()[1]
    return arrayOf(typeSerial0, typeSerial1)
  }


  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): PageTargetingConfig {
    val descriptor: SerialDescriptor = descriptor
    val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val serializers = PageTargetingConfig.serializers()
    var local0: List<List<Condition>>? = null
    var local1: List<ConfigType>? = null
    // In sequential mode the format gives both elements in order, with no index lookups.
    if (decoder.decodeSequentially()) { 
      local0 = decoder.decodeSerializableElement(descriptor, 0, serializers[0] as DeserializationStrategy<Any>, null) as List<List<Condition>>
      local1 = decoder.decodeSerializableElement(descriptor, 1, serializers[1] as DeserializationStrategy<Any>, null) as List<ConfigType>
    } else {
      var loop = true
      while (loop) {
        // -1 means the structure is done.
        when (val index = decoder.decodeElementIndex(descriptor)) {
          -1 -> loop = false
          // If a key repeats, the earlier value is passed back into the decode call.
          0 -> local0 = decoder.decodeSerializableElement(descriptor, 0, serializers[0] as DeserializationStrategy<Any>, local0) as List<List<Condition>>
          1 -> local1 = decoder.decodeSerializableElement(descriptor, 1, serializers[1] as DeserializationStrategy<Any>, local1) as List<ConfigType>
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // endStructure must come after every element is read.
    decoder.endStructure(descriptor)
    // Elements that were not decoded fall back to their empty defaults
    return PageTargetingConfig(local0 ?: emptyList(),
	local1 ?: emptyList())
    }


  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: PageTargetingConfig) {
    val descriptor: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<out Any?>> = PageTargetingConfig.serializers()
    // An empty list is left out unless defaults are requested, e.g. conditions = [] writes
    // nothing.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.conditions != emptyList<Any>()) {
      output.encodeSerializableElement(descriptor, 0, serializers[0] as SerializationStrategy<Any>, value.conditions)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.configs != emptyList<Any>()) {
      output.encodeSerializableElement(descriptor, 1, serializers[1] as SerializationStrategy<Any>, value.configs)
    }
    output.endStructure(descriptor)
    }


  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
