/*
 * Serializes Float values by passing them straight to the encoder's and decoder's float
 * primitives, described by a primitive FLOAT descriptor named kotlin.Float.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FloatSerializer: KSerializer<Float> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT)
    override fun deserialize(decoder: Decoder): Float = decoder.decodeFloat()
    override fun serialize(encoder: Encoder, value: Float) = encoder.encodeFloat(value)
}
