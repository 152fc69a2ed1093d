/*
 * Serializes an Int by encoding and decoding it directly as an Int, under a descriptor named
 * kotlin.Int.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object waa : KSerializer<Int> {

    override val descriptor: SerialDescriptor = uif("kotlin.Int", qif.w)

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }

    override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }

}
