/*
 * Serializes SurveyResponseNps with kotlinx.serialization as four elements: blockId, value, max
 * and an optional type. Decoding records which elements arrived as a bit mask that is passed to
 * the constructor. Encoding drops type when it equals "nps", unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object SurveyResponseNpsSerializer : GeneratedSerializer<SurveyResponseNps> {
  /**
   * Element indices 0 to 3 must match the order in childSerializers and in both decode paths; only
   * type is marked optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.SurveyResponseNPS", this, 4).apply {
        addElement("blockId", false)
        addElement("value", false)
        addElement("max", false)
        addElement("type", true)
      }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TextSerializer, IntValueSerializer, IntValueSerializer, TextSerializer)

  public override fun deserialize(decoder: Decoder): SurveyResponseNps {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var blockId: String? = null
    var type: String? = null
    var value: Int
    var max: Int
    var mask: Int
    // Sequential decoding reads all four elements in order, so every bit is set: 1|2|4|8 = 15.
    if (composite.decodeSequentially()) {
      blockId = composite.decodeStringElement(descriptor, 0)
      value = composite.decodeIntElement(descriptor, 1)
      max = composite.decodeIntElement(descriptor, 2)
      type = composite.decodeStringElement(descriptor, 3)
      mask = 15
    } else {
      value = 0
      max = 0
      mask = 0
      var flag: Boolean = true
      while (flag) {
        // Elements may arrive in any order, and -1 ends the object. Each field read sets its bit,
        // so blockId and max alone give mask 1|4 = 5, with value left at 0.
        val index = composite.decodeElementIndex(descriptor)
          when(index) {
          -1 -> flag = false
          0 -> {
            blockId = composite.decodeStringElement(descriptor, 0)
            mask = mask or 1
          }
          1 -> {
            value = composite.decodeIntElement(descriptor, 1)
            mask = mask or 2
          }
          2 -> {
            max = composite.decodeIntElement(descriptor, 2)
            mask = mask or 4
          }
          3 -> {
            type = composite.decodeStringElement(descriptor, 3)
            mask = mask or 8
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(descriptor)
    // Fields that never arrived are passed as null or 0, together with the mask.
    return SurveyResponseNps(blockId, mask, type, value, max)
  }

  public override fun serialize(encoder: Encoder, `value`: SurveyResponseNps) {
    val dEnc = encoder.beginStructure(descriptor)
      dEnc.encodeStringElement(descriptor, 0, `value`.blockId)
    dEnc.encodeIntElement(descriptor, 1, `value`.value)
      dEnc.encodeIntElement(descriptor, 2, `value`.max)
    // type is written when the format wants defaults encoded, or when it differs from "nps".
    if (dEnc.shouldEncodeElementDefault(descriptor, 3) || `value`.type != "nps")
      {
        dEnc.encodeStringElement(descriptor, 3, `value`.type)
      }
    dEnc.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers
}
