/*
 * Serializes a TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate and writing that through the surrogate's serializer, whose
 * descriptor this object also reports.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TextInformationFrameSerializer : KSerializer<TextInformationFrame> {
    override val descriptor = TextInformationFrameSurrogate.serializer().descriptor

    /**
     * Only encoding is supported; the Nothing return type means decoding never produces a frame.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of TextInformationFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: TextInformationFrame) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: TextInformationFrame) {
        val surrogate = TextInformationFrameSurrogate(value.description, value.value, value.id, value.type)
        encoder.encodeSerializableValue(TextInformationFrameSurrogate.serializer(), surrogate)
    }
}
