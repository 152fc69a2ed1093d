/*
 * Writes any Number as a double primitive, widening Int, Long or Float, and reads it back as a
 * Double.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DoubleSerializer : KSerializer<Any> {

    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor("kotlin.Double", DescriptorKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Any {
        return decoder.decodeDouble()
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // A value that is not a Number makes this cast throw ClassCastException.
        encoder.encodeDouble((value as Number).toDouble())
    }
}
