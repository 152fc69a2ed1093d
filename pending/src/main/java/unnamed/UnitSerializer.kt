/*
 * Serializes Unit by passing the descriptor, encoding and decoding to a delegate built by tv5 with
 * the name "kotlin.Unit" and the Unit instance. The decoded value is discarded.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UnitSerializer : KSerializer<Unit> {
    val delegate =
        tv5("kotlin.Unit", Unit)

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder) {
        delegate.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: Unit) = delegate.serialize(encoder, value)
}
