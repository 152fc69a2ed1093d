/*
 * Encodes an ID3 ChapterFrame by copying it into a ChapterFrameSurrogate and writing that with the
 * surrogate's generated serializer. This object reuses that serializer's descriptor, so the
 * declared shape matches what is written. Deserializing always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ChapterFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ChapterFrameSerializer : KSerializer<ChapterFrame> {

    override val descriptor: SerialDescriptor = ChapterFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ChapterFrame) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ChapterFrame not implemented")
    }

    fun encode(encoder: Encoder, value: ChapterFrame) {
        // subFrameCount is written under the surrogate's subFramesCount, and the frame's id and
        // type go into the surrogateSuperClassFor fields.
        val surrogate = ChapterFrameSurrogate(
            chapterId = value.chapterId,
            startTimeMs = value.startTimeMs,
            endTimeMs = value.endTimeMs,
            startOffset = value.startOffset,
            endOffset = value.endOffset,
            subFrames = value.subFrames,
            subFramesCount = value.subFrameCount,
            surrogateSuperClassForId = value.id,
            surrogateSuperClassForType = value.type,
        )
        encoder.encodeSerializableValue(ChapterFrameSurrogate.serializer(), surrogate)
    }
}
