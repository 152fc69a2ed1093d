/*
 * Converts a video quality change event to and from a two-element structure, writing the old
 * quality as sourceQuality and the new one as targetQuality. Both elements go through a contextual
 * serializer, so the VideoQuality format comes from the serializers module the caller configures,
 * not from this object. Unlike the adaptation config serializers, this one treats both elements as
 * required: decoding tracks them in a bitmask and fails if either is missing.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object VideoQualityChangedSerializer : KSerializer<SourceEvent.VideoQualityChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged") {
            // No fallback serializer is given, so encoding or decoding fails unless the format's
            // module registers a contextual serializer for VideoQuality.
            element("sourceQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
            element("targetQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Element 0 takes the event's old quality and element 1 its new one, and deserialize
            // and the constructor argument order depend on this same mapping.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.oldVideoQuality
            )
            encodeSerializableElement(
                descriptor,
                1,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.newVideoQuality
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityChanged {
        val (sourceQuality, targetQuality) = decoder.decodeStructure(descriptor) {
            var sourceQuality: VideoQuality? = null
            var targetQuality: VideoQuality? = null
            var index = 0

            // Sequential formats deliver both elements in order, so both presence bits are set
            // directly.
            if (decodeSequentially()) {
                sourceQuality = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(VideoQuality::class, null, emptyArray()),
                    null
                )
                targetQuality = decodeSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(VideoQuality::class, null, emptyArray()),
                    null
                )
                index = 0b11
            } else {
                while (true) {
                    // Each decoded element sets its bit; DECODE_DONE (-1) ends the loop, and any
                    // other index is rejected as unknown.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        0 -> {
                            sourceQuality = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                sourceQuality
                            )
                            index = index or (1 shl elementIndex)
                        }
                        1 -> {
                            targetQuality = decodeSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                targetQuality
                            )
                            index = index or (1 shl elementIndex)
                        }
                        -1 -> break
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // 0b11 means both elements are present. For example, input with only sourceQuality
            // leaves index at 0b01, and 0b01 and 0b11 gives 0b01, which differs from the mask, so
            // a missing-field exception is thrown.
            val targetFieldsMask = 0b11
            if (index and targetFieldsMask != targetFieldsMask) {
                throwMissingFieldException(index, targetFieldsMask, descriptor)
            }

            // Reaching this line means both bits were set, so each variable was assigned by a
            // decode call typed to return a non-null VideoQuality.
            sourceQuality!! to targetQuality!!
        }

        return SourceEvent.VideoQualityChanged(sourceQuality, targetQuality)
    }
}
