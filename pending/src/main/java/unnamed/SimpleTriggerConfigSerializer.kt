/*
 * Serializes SimpleTriggerConfig with kotlinx.serialization as three elements: a required type,
 * optional conditions and an optional nullable data. Encoding always writes type, and writes the
 * other two only when they differ from their defaults or when the format asks for defaults.
 * Decoding accepts the elements in any order and records which ones appeared in a bit mask. That
 * mask is passed with the values to the SimpleTriggerConfig constructor. Element indexes 0, 1 and
 * 2 must stay the same across the descriptor, childSerializers, encoding and decoding.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.b

object SimpleTriggerConfigSerializer : GeneratedSerializer<SimpleTriggerConfig> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.SimpleTriggerConfig", this, 3).apply {
      // The second argument marks optionality: type must be present, while conditions and data may
      // be absent.
      addElement("type", false)
      addElement("conditions", true)
      addElement("data", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = SimpleTriggerConfig.childSerializers
    // The first two come from SimpleTriggerConfig's shared list; data uses the nullable form of
    // ija.
    return arrayOf(serializers[0], serializers[1], ija.nullable)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: SimpleTriggerConfig) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val serializers = SimpleTriggerConfig.childSerializers
    output.encodeSerializableElement(desc, 0, serializers[0] as SerializationStrategy<TriggerType>, value.type)
    // An empty conditions list counts as the default and is left out, unless the format wants
    // defaults.
    if (output.shouldEncodeElementDefault(desc, 1) || value.conditions != emptyList<Any>()) {
      output.encodeSerializableElement(desc, 1, serializers[1] as SerializationStrategy<List<Any>>, value.conditions)
    }
    // A null data is left out in the same way.
    if (output.shouldEncodeElementDefault(desc, 2) || value.data != null) {
      output.encodeNullableSerializableElement(desc, 2, ija, value.data)
    }
    output.endStructure(desc)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): SimpleTriggerConfig {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var type: TriggerType? = null
    var conditions: List<Any>? = null
    var data: b? = null
    // Bit mask of the elements that were present in the input.
    var seen = 0
    val serializers = SimpleTriggerConfig.childSerializers
    // Sequential formats supply all three elements in order, so every bit is set: 7 is binary 111.
    if (input.decodeSequentially()) {
      type = input.decodeSerializableElement(desc, 0, serializers[0] as DeserializationStrategy<TriggerType>, null)
      conditions = input.decodeSerializableElement(desc, 1, serializers[1] as DeserializationStrategy<List<Any>>, null)
      data = input.decodeNullableSerializableElement(desc, 2, ija, null)
      seen = 7
    } else {
      do {
        // A value of -1 means there are no more elements.
        val index = input.decodeElementIndex(desc)
        when {
          index == -1 -> break
          index == 0  -> {
            // The earlier value is passed in, so a repeated key replaces or merges into it.
            type = input.decodeSerializableElement(desc, 0, serializers[0] as DeserializationStrategy<TriggerType>, type)
            seen = seen or 1
          }
          index == 1  -> {
            conditions = input.decodeSerializableElement(desc, 1, serializers[1] as DeserializationStrategy<List<Any>>, conditions)
            seen = seen or 2
          }
          index == 2  -> {
            data = input.decodeNullableSerializableElement(desc, 2, ija, data)
            seen = seen or 4
          }
          else        -> throw UnknownFieldException(index)
        }
      } while (true)
    }
    input.endStructure(desc)
    // For example, input with only type gives seen 1, and type plus data gives 5 (1 or 4).
    return SimpleTriggerConfig(seen, type, conditions, data)
  }
}
