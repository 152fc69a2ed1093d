/*
 * Serializes a Byte by handing it straight to the encoder's encodeByte and reading it back with
 * decodeByte, under a descriptor whose serial name is kotlin.Byte.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ByteSerializer : KSerializer<Byte> {
    override val descriptor: SerialDescriptor = uif("kotlin.Byte", qif.s)

    override fun deserialize(decoder: Decoder): Byte {
        return decoder.decodeByte()
    }

    override fun serialize(encoder: Encoder, value: Byte) {
        encoder.encodeByte(value)
    }
}
