/*
 * Converts the VideoQualityRemoved source event to and from a structure with one element, the
 * removed VideoQuality at index 0. VideoQuality is looked up through ContextualSerializer with no
 * fallback, so the format's serializers module must provide it in both directions. Deserialize
 * records whether that element was read, and if it was not, it throws a missing-field exception
 * before constructing the event.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [SourceEvent.VideoQualityRemoved].
 */
@Suppress("MagicNumber", "TooManyFunctions")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object VideoQualityRemovedSerializer : KSerializer<SourceEvent.VideoQualityRemoved> {
    /**
     * The single element is non-optional, so an encoded object without the videoQuality key cannot
     * be decoded.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved", null, 1).apply {
            addElement("videoQuality", false)
        }

    /**
     * With only one element, seen is simply assigned 1 when videoQuality is read rather than or-ed
     * with a bit.
     */
    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityRemoved {
        var videoQuality: VideoQuality? = null
        // bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            fun readAllElements() {
                while (true) {
                    // The loop ends on DECODE_DONE; any index other than 0 raises
                    // UnknownFieldException.
                    val elementIndex = decodeElementIndex(descriptor)
                    if (elementIndex == CompositeDecoder.DECODE_DONE) break
                    when (elementIndex) {
                        0 -> {
                            // A repeated videoQuality key is decoded again with the earlier value
                            // passed as the previous one, and seen stays 1.
                            videoQuality = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                videoQuality,
                            )
                            seen = 1
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }

            if (decodeSequentially()) { // sequential decoding protocol
                videoQuality = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(VideoQuality::class, null, emptyArray()),
                )
                seen = 1
            } else {
                readAllElements()
            }
        }
        // If no element was read, seen is 0 and the exception is thrown against the required mask
        // 1. Otherwise videoQuality is non-null, because it came from a non-nullable decode.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SourceEvent.VideoQualityRemoved(
            videoQuality = videoQuality!!,
        )
    }

    /**
     * Writes the one element through the same contextual lookup, so the output holds the key that
     * deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityRemoved) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.videoQuality,
            )
        }
    }
}
