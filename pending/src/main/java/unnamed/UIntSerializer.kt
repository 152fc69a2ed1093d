/*
 * Serializes UInt as an inline Int: toInt keeps the bits, so values above Int.MAX_VALUE go out as
 * negative ints and toUInt restores them, as 4294967295u becomes -1 and back.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [UInt].
 */
public object UIntSerializer : KSerializer<UInt> {

    init {
        PrimitiveSerializers.of(Int.Companion)
    }

    override val descriptor: SerialDescriptor =
        InlineDescriptorFactory.create("kotlin.UInt", IntValueSerializer)

    override fun deserialize(decoder: Decoder): UInt =
        decoder.decodeInline(descriptor).decodeInt().toUInt()

    override fun serialize(encoder: Encoder, value: UInt) {
        encoder.encodeInline(descriptor).encodeInt(value.toInt())
    }
}
