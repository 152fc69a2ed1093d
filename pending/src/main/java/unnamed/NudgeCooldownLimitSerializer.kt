/*
 * Converts a cooldown limit with three nullable fields (max, period and periodCount) to and from
 * any kotlinx format, and all three are marked optional in the descriptor. Decoding reads the
 * fields either in fixed order or by asking the decoder for each field index, then builds the
 * object from whatever arrived, so absent fields stay null. Encoding writes a field only when it
 * is non-null or when the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object NudgeCooldownLimitSerializer : GeneratedSerializer<NudgeCooldownLimit> {
  /**
   * The element order here fixes indices 0, 1 and 2, which deserialize and serialize both depend
   * on. Reordering these entries would send values to the wrong fields.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.amplitude.android.engagement.types.NudgeCooldownLimit", NudgeCooldownLimitSerializer, 3).apply {
        addElement("max", true)
        addElement("period", true)
        addElement("periodCount", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer().nullable,
      String.serializer().nullable,
      Int.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): NudgeCooldownLimit = decoder.beginStructure(descriptor).run {
    var value0: Int? = null
    var value1: String? = null
    var value2: Int? = null
    // The sequential branch runs when the format guarantees every element in index order, so no
    // index lookup is needed.
    if (decodeSequentially()) {
      value0 = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), value0)
      value1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), value1)
      value2 = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), value2)
    } else {
      do {
        // An index of -1 means no fields remain and ends the loop. Any other index that is not 0,
        // 1 or 2 throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          0 -> value0 = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), value0)
          1 -> value1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), value1)
          2 -> value2 = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), value2)
          -1 -> break
          else -> throw UnknownFieldException(index)
        }
      } while (true)
    }
    endStructure(descriptor)
    NudgeCooldownLimit(max = value0, period = value1, periodCount = value2)
  }

  override fun serialize(encoder: Encoder, value: NudgeCooldownLimit): Unit = encoder.beginStructure(descriptor).run {
    // For example, a limit with max 3 and period null writes only max, unless
    // shouldEncodeElementDefault asks for every element.
    if (shouldEncodeElementDefault(descriptor, 0) || value.max != null) {
      encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.max)
    }
    if (shouldEncodeElementDefault(descriptor, 1) || value.period != null) {
      encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.period)
    }
    if (shouldEncodeElementDefault(descriptor, 2) || value.periodCount != null) {
      encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.periodCount)
    }
    endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
