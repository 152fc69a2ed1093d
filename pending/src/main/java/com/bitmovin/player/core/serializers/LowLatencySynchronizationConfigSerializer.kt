// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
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
 * Serializes LowLatencySynchronizationConfig. playbackRateThreshold and seekThreshold are optional
 * with defaults 1.0 and 4.0, while playbackRate is required, so only its bit is enforced after
 * decoding.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LowLatencySynchronizationConfigSerializer : KSerializer<LowLatencySynchronizationConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3).apply {
            addElement("playbackRateThreshold", true)
            addElement("seekThreshold", true)
            addElement("playbackRate", false)
        }

    override fun deserialize(decoder: Decoder): LowLatencySynchronizationConfig {
        // These starting values are the defaults kept for absent elements. They must match the
        // constants compared in serialize, otherwise an omitted element would decode to a
        // different value.
        var playbackRateThreshold = 1.0
        var seekThreshold = 4.0
        var playbackRate = 0.0f
        // Bit mask of the elements that were present in the input
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                playbackRateThreshold = decodeDoubleElement(descriptor, 0)
                seekThreshold = decodeDoubleElement(descriptor, 1)
                playbackRate = decodeFloatElement(descriptor, 2)
                // 7 is binary 111, which marks all three elements present because sequential mode
                // reads every one.
                seen = 7
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            playbackRateThreshold = decodeDoubleElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            seekThreshold = decodeDoubleElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            playbackRate = decodeFloatElement(descriptor, 2)
                            seen = seen or 4
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Only bit 4 (playbackRate) is required. Input with just seekThreshold gives seen = 2; 2
        // and 4 = 0, so decoding throws and names playbackRate. Input with only playbackRate
        // yields seen = 4 and keeps the thresholds at 1.0 and 4.0.
        if ((seen and 4) != 4) {
            throwMissingFieldException(seen, 4, descriptor)
        }
        return LowLatencySynchronizationConfig(
            playbackRateThreshold = playbackRateThreshold,
            seekThreshold = seekThreshold,
            playbackRate = playbackRate,
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencySynchronizationConfig) {
        encoder.encodeStructure(descriptor) {
            // A default value is skipped unless the format asks for defaults to be encoded. For
            // example, a threshold of 1.0 is omitted while 1.5 is written. compareTo gives 0 only
            // for an exact match with the default.
            if (shouldEncodeElementDefault(descriptor, 0) || value.playbackRateThreshold.compareTo(1.0) != 0) {
                encodeDoubleElement(descriptor, 0, value.playbackRateThreshold)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.seekThreshold.compareTo(4.0) != 0) {
                encodeDoubleElement(descriptor, 1, value.seekThreshold)
            }
            // playbackRate has no default, so it is always written and satisfies the
            // required-field check on the way back.
            encodeFloatElement(descriptor, 2, value.playbackRate)
        }
    }
}
