/*
 * Serializes Kotlin Booleans by handing values straight to the encoder's and decoder's boolean
 * primitives, under a descriptor named kotlin.Boolean.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BooleanSerializer : KSerializer<Boolean> {
  override val descriptor: SerialDescriptor = uif("kotlin.Boolean", qif.r)

  override fun deserialize(decoder: Decoder) = decoder.decodeBoolean()

  override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeBoolean(value)
}
