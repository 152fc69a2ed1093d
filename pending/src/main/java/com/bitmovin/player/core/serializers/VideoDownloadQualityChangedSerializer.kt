/*
 * Custom serializer for VideoDownloadQualityChanged, written as two nullable elements that each
 * resolve through a contextual VideoQuality serializer with no fallback. The serial names differ
 * from the event's properties: sourceQuality maps to oldVideoQuality and targetQuality to
 * newVideoQuality. Decoding records in a bit mask which keys arrived and throws
 * MissingFieldException unless both did, even when a value is null. Encoding passes both qualities
 * to the encoder, null or not.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object VideoDownloadQualityChangedSerializer : KSerializer<VideoDownloadQualityChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(VideoDownloadQualityChanged::class.qualifiedName!!) {
            // With a null fallback, the contextual lookup succeeds only if a VideoQuality
            // serializer is registered in the serializers module.
            element("sourceQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).nullable.descriptor)
            element("targetQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).nullable.descriptor)
        }

    override fun deserialize(decoder: Decoder): VideoDownloadQualityChanged {
        // Null is a valid decoded value here, so presence is tracked separately in seen instead of
        // through null checks.
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        // Bit 0 is set once "sourceQuality" was read, bit 1 once "targetQuality" was read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        sourceQuality = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(VideoQuality::class, null, emptyArray()),
                            sourceQuality,
                        )
                        // The bit is set even when the decoded value is null, so an explicit null
                        // counts as present.
                        seen = seen or 1
                    }
                    1 -> {
                        targetQuality = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(VideoQuality::class, null, emptyArray()),
                            targetQuality,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: a payload with only sourceQuality leaves seen at 1. Index 1 fails the bit test,
        // so the exception lists "targetQuality".
        if (seen != 3) {
            throw MissingFieldException(
                (0 until descriptor.elementsCount)
                    .filter { seen and (1 shl it) == 0 }
                    .map { descriptor.getElementName(it) },
                descriptor.serialName,
            )
        }

        // No non-null assertion is needed because both qualities may legitimately be null.
        return VideoDownloadQualityChanged(
            oldVideoQuality = sourceQuality,
            newVideoQuality = targetQuality,
        )
    }

    override fun serialize(encoder: Encoder, value: VideoDownloadQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Index 0 carries the old quality and index 1 the new one, mirroring the mapping
            // deserialize applies on the way back.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.oldVideoQuality,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.newVideoQuality,
            )
        }
    }
}
