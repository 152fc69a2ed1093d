/*
 * Serializes a BinaryFrame by copying its data, id and type into a BinaryFrameSurrogate and
 * writing that with the surrogate's serializer, so both share one descriptor.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.BinaryFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BinaryFrameSerializer : KSerializer<BinaryFrame> {
    override val descriptor = BinaryFrameSurrogate.serializer().descriptor

    /**
     * Only encoding works here; the Nothing return type means decoding never yields a frame.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of BinaryFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: BinaryFrame) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: BinaryFrame) {
        val surrogate = BinaryFrameSurrogate(value.data, value.id, value.type)
        encoder.encodeSerializableValue(BinaryFrameSurrogate.serializer(), surrogate)
    }
}
