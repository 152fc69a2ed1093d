/*
 * Converts SurveyRatingBlock to and from a two-element structure: uuid as a string and meta
 * through SurveyRatingMetaSerializer. Deserialize records which elements it saw in a bitmask and
 * hands that mask to the SurveyRatingBlock constructor with both values. Serialize always writes
 * both elements. Both methods read the descriptor that init builds.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SurveyRatingSerializer : GeneratedSerializer<SurveyRatingBlock> {
  override val descriptor: SerialDescriptor

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, SurveyRatingMetaSerializer)

  override fun deserialize(decoder: Decoder): SurveyRatingBlock {
    val descriptor: SerialDescriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var uuid: String?
    var meta: SurveyRatingMeta?
    var code: Int
    // When the decoder reports sequential decoding, both elements arrive in index order, so they
    // are read directly and the mask is set to 3.
    if (composite.decodeSequentially()) {
      uuid = composite.decodeStringElement(descriptor, 0)
      meta =
        composite.decodeSerializableElement<SurveyRatingMeta?>(
          descriptor,
          1,
          SurveyRatingMetaSerializer,
          null
        )
      code = 3
    } else {
      var cont = true
      code = 0
      meta = null
      uuid = null

      // Otherwise elements may arrive in any order until decodeElementIndex returns -1; any index
      // other than 0 or 1 throws UnknownFieldException.
      while (cont) {
        val index: Int = composite.decodeElementIndex(descriptor)
        if (index == -1) {
          cont = false
        } else if (index != 0) {
          if (index != 1) {
            throw UnknownFieldException(index)
          }

          meta =
            composite.decodeSerializableElement<SurveyRatingMeta?>(
              descriptor,
              1,
              SurveyRatingMetaSerializer,
              meta
            )
          // Bit 2 marks meta and bit 1 marks uuid, e.g. input with only uuid gives 1 and input
          // with both gives 3.
          code = code or 2
        } else {
          uuid = composite.decodeStringElement(descriptor, 0)
          code = code or 1
        }
      }
    }

    composite.endStructure(descriptor)
    // A missing element leaves its variable null and its bit clear; the mask goes to
    // SurveyRatingBlock with the values.
    return SurveyRatingBlock(code, uuid, meta)
  }

  override fun serialize(encoder: Encoder, value: SurveyRatingBlock) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.uuid)
    composite.encodeSerializableElement(descriptor, 1, SurveyRatingMetaSerializer, value.meta)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers

  init {
    // Both elements are added as not optional, in the order that gives uuid index 0 and meta index
    // 1, the indices used in deserialize and serialize.
    val serialDesc = PluginGeneratedSerialDescriptor("survey_rating", this, 2)
    serialDesc.addElement("uuid", false)
    serialDesc.addElement("meta", false)
    descriptor = serialDesc
  }
}
