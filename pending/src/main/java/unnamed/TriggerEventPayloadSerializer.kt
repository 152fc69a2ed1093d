/*
 * Reads and writes TriggerEventPayload with kotlinx.serialization, mapping nudgeId, trigger,
 * source and overrides to element indices 0 to 3 of one shared descriptor. Decoding fills local
 * variables either in sequential mode or by index, records which elements arrived in a bit mask,
 * and passes that mask to the constructor ahead of the values. Encoding always writes source and
 * writes the three nullable elements only when they are non-null or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object TriggerEventPayloadSerializer : GeneratedSerializer<TriggerEventPayload> {
  /**
   * The second addElement argument marks an element optional, so only source is required and the
   * other three may be missing from the input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.TriggerEventPayload", this, 4).apply {
    addElement("nudgeId", true)
    addElement("trigger", true)
    addElement("source", false)
    addElement("overrides", true)
  }

  /**
   * Serializers follow element index order, with a nullable wrapper for every element except
   * source.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer.nullable, TriggerSerializer.nullable, TriggerSourceSerializer, TriggerEventOverridesSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): TriggerEventPayload {
    val composite = decoder.beginStructure(descriptor)
    var nudgeId: Int? = null
    var trigger: Trigger? = null
    var source: TriggerSource? = null
    var overrides: TriggerEventOverrides? = null
    // Bit mask of the elements that were read
    var seen = 0
    if (composite.decodeSequentially()) {
      nudgeId = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer, null)
      trigger = composite.decodeNullableSerializableElement(descriptor, 1, TriggerSerializer, null)
      source = composite.decodeSerializableElement(descriptor, 2, TriggerSourceSerializer, null)
      overrides = composite.decodeNullableSerializableElement(descriptor, 3, TriggerEventOverridesSerializer, null)
      // 15 is binary 1111, marking all four elements as read, because sequential decoding reads
      // each one in order.
      seen = 15
    } else {
      while (true) {
        // Elements can arrive in any order, and each index decodes into its own variable, passing
        // the earlier value in, and then sets its bit; reading only source and nudgeId gives seen
        // = 4 or 1 = 5.
        when (val index = composite.decodeElementIndex(descriptor)) {
          0 -> {
            nudgeId = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer, nudgeId)
            seen = seen or 1
          }
          1 -> {
            trigger = composite.decodeNullableSerializableElement(descriptor, 1, TriggerSerializer, trigger)
            seen = seen or 2
          }
          2 -> {
            source = composite.decodeSerializableElement(descriptor, 2, TriggerSourceSerializer, source)
            seen = seen or 4
          }
          3 -> {
            overrides = composite.decodeNullableSerializableElement(descriptor, 3, TriggerEventOverridesSerializer, overrides)
            seen = seen or 8
          }
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // The mask is passed first, so the constructor knows which elements were actually present.
    return TriggerEventPayload(
      seen,
      nudgeId,
      trigger,
      source,
      overrides
    )
  }

  override fun serialize(encoder: Encoder, value: TriggerEventPayload) {
    val composite = encoder.beginStructure(descriptor)
    // A null nudgeId, trigger or overrides is left out unless the format requests that defaults be
    // encoded.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.nudgeId != null) composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.nudgeId)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.trigger != null) composite.encodeNullableSerializableElement(descriptor, 1, TriggerSerializer, value.trigger)
    // There is no null check here, so source is written on every call.
    composite.encodeSerializableElement(descriptor, 2, TriggerSourceSerializer, value.source)
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.overrides != null) composite.encodeNullableSerializableElement(descriptor, 3, TriggerEventOverridesSerializer, value.overrides)
    composite.endStructure(descriptor)
  }

  /**
   * The payload has no type parameters, so the array of type serializers is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
