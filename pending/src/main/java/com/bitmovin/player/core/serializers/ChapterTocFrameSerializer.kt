/*
 * Writes a ChapterTocFrame by copying its fields into a ChapterTocFrameSurrogate and encoding
 * that. The output shape and the descriptor both come from the surrogate's serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ChapterTocFrameSerializer : KSerializer<ChapterTocFrame> {
    override val descriptor: SerialDescriptor = ChapterTocFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ChapterTocFrame) {
        // subFrames is filled by index from 0 to subFrameCount - 1 through getSubFrame. The
        // non-null assertion throws if any of those indexes returns null.
        val surrogate = ChapterTocFrameSurrogate(
            elementId = value.elementId,
            isRoot = value.isRoot,
            isOrdered = value.isOrdered,
            children = value.children,
            subFrames = Array(value.subFrameCount) { index ->
                value.getSubFrame(index)!!
            },
            subFrameCount = value.subFrameCount,
            id = value.id,
            type = value.type
        )
        encoder.encodeSerializableValue(ChapterTocFrameSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ChapterTocFrame not implemented")
    }
}
