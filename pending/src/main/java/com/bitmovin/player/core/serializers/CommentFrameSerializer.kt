/*
 * Writes CommentFrame values by copying language, description, text, id and type into a
 * CommentFrameSurrogate and encoding that copy with the surrogate's own serializer. The descriptor
 * is taken from that same serializer, so the declared shape matches what serialize emits.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.CommentFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CommentFrameSerializer : KSerializer<CommentFrame> {

    override val descriptor: SerialDescriptor = CommentFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing CommentFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: CommentFrame) {
        val surrogate = value.toSurrogate()
        encoder.encodeSerializableValue(CommentFrameSurrogate.serializer(), surrogate)
    }

    private fun CommentFrame.toSurrogate() = CommentFrameSurrogate(
        language = language,
        description = description,
        text = text,
        id = id,
        type = type
    )
}
