/*
 * Converts the VideoQualityAdded source event to and from a structure holding one required
 * element, videoQuality, at index 0. The VideoQuality value goes to whatever serializer the
 * format's serializers module registers for VideoQuality, found at call time through
 * ContextualSerializer. No fallback is given, so a module lacking that registration makes both
 * directions throw. Decoding accepts either sequential or index-driven input, marks bit 0 once
 * videoQuality is read, and raises a missing-field error before construction if it never was.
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
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoQualityAddedEventSerializer : KSerializer<SourceEvent.VideoQualityAdded> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1).apply {
            // false makes videoQuality required, and the mask check in deserialize enforces this.
            addElement("videoQuality", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityAdded {
        // Bit n is set once element n has been decoded
        var seen = 0
        var videoQuality: VideoQuality? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // Sequential formats supply the single element directly at index 0, without an
                // index loop.
                videoQuality = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(VideoQuality::class, null, emptyArray()),
                )
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break
                        0 -> {
                            videoQuality = decodeSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                videoQuality,
                            )
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // For example, an empty structure returns DECODE_DONE at once, seen stays 0, 0 and 1 is 0,
        // and the exception names "videoQuality". This also keeps videoQuality!! below from ever
        // being reached with null.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SourceEvent.VideoQualityAdded(videoQuality!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityAdded) {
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
