// Plugin-generated serializers use kotlinx.serialization's published internal API.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Kotlinx serializer for NudgeLifecycleConfig with three optional elements; the element indices 0
 * to 2 must agree across the descriptor, deserialize and serialize, and the third element's
 * serializer comes from NudgeLifecycleConfig.childSerializers.
 */
object NudgeLifecycleConfigSerializer : GeneratedSerializer<NudgeLifecycleConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.amplitude.android.engagement.types.NudgeLifecycleConfig",
      this, 3
  ).apply {
    // The true flag marks each element optional, so input may leave any of them out; the presence
    // mask handed to the constructor records which ones were actually read.
    addElement("stopShowingIfCompleted", true)
    addElement("stopShowingIfDismissed", true)
    addElement("cooldownLimits", true)
  }

  /**
   * The two Booleans are wrapped in nullable, so an explicit null decodes and encodes for them
   * rather than failing.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = NudgeLifecycleConfig.childSerializers
    return arrayOf(
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        serializers[2])
  }

  override fun deserialize(decoder: Decoder): NudgeLifecycleConfig {
    val dec = decoder.beginStructure(descriptor)
    val serializers = NudgeLifecycleConfig.childSerializers
    var bitMask0 = 0
    var local0: Boolean? = null
    var local1: Boolean? = null
    var local2: List<*>? = null
    // In sequential mode the format supplies every element in descriptor order, so each is read
    // once and all three mask bits are set, giving 0b111.
    if (dec.decodeSequentially()) {
      local0 = dec.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, local0)
      local1 = dec.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, local1)
      local2 = dec.decodeSerializableElement(descriptor, 2,
          serializers[2] as DeserializationStrategy<List<*>>, local2)
      bitMask0 = 0b111
    } else {
      // Otherwise elements may come in any order or be absent, and each decoded index ORs in its
      // own bit; input holding only cooldownLimits yields bitMask0 = 0b100, and an index outside
      // 0..2 throws UnknownFieldException.
      mainLoop@ while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@mainLoop
          0 -> {
            // The current local is passed as the previous value, so a key that appears twice is
            // decoded against what was already read.
            local0 = dec.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, local0)
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            local1 = dec.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, local1)
            bitMask0 = bitMask0 or 0b10
          }
          2 -> {
            local2 = dec.decodeSerializableElement(descriptor, 2,
                serializers[2] as DeserializationStrategy<List<*>>, local2)
            bitMask0 = bitMask0 or 0b100
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    // endStructure has to follow the last element read so the decoder can finish the structure
    // before the object is built.
    dec.endStructure(descriptor)
    // bitMask0 travels with the values, so the constructor can tell an element that was absent
    // from one decoded as null.
    return NudgeLifecycleConfig(bitMask0, local0, local1, local2)
  }

  override fun serialize(encoder: Encoder, value: NudgeLifecycleConfig) {
    val output = encoder.beginStructure(descriptor)
    val serializers = NudgeLifecycleConfig.childSerializers
    // Each element is written only when the format asks for defaults or the value differs from the
    // skipped value (null here and for stopShowingIfDismissed, an empty list for cooldownLimits),
    // so those values are left out of the output.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.stopShowingIfCompleted !=
        null) {
      output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer,
          value.stopShowingIfCompleted)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.stopShowingIfDismissed !=
        null) {
      output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer,
          value.stopShowingIfDismissed)
    }
    // List equality is structural, so any empty list compares equal to emptyList() whatever its
    // implementation and is skipped.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.cooldownLimits !=
        emptyList<Any?>()) {
      output.encodeSerializableElement(descriptor, 2,
          serializers[2] as SerializationStrategy<List<*>>, value.cooldownLimits)
    }
    output.endStructure(descriptor)
  }

  /**
   * NudgeLifecycleConfig has no type parameters, so there are no parameter serializers.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
