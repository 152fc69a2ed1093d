/*
 * Converts LowLatencyConfig to and from a structure with three optional elements: targetLatency,
 * catchupConfig and fallbackConfig. Decoding records which elements were present in a bit mask.
 * For each absent element it uses a default: 5.0, a synchronization config with playbackRate 1.2,
 * or one with 0.95. Encoding leaves out any element equal to those same defaults, unless the
 * format asks for defaults to be written. The defaults in deserialize and serialize must therefore
 * stay matched, or a round trip would change values. Both synchronization configs go through a
 * contextual serializer that has no fallback.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LowLatencyConfigSerializer : KSerializer<LowLatencyConfig> {
    /**
     * Marking the elements optional lets formats omit these keys. A missing key is then filled by
     * a default at the end of deserialize rather than raising an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.LowLatencyConfig", null, 3).apply {
            addElement("targetLatency", true)
            addElement("catchupConfig", true)
            addElement("fallbackConfig", true)
        }

    override fun deserialize(decoder: Decoder): LowLatencyConfig {
        // These starting values are placeholders only. The mask decides whether a decoded value or
        // a default is used.
        var targetLatency = 0.0
        var catchupConfig: LowLatencySynchronizationConfig? = null
        var fallbackConfig: LowLatencySynchronizationConfig? = null
        var seenFields = 0

        val compositeDecoder = decoder.beginStructure(descriptor)

        // Sequential mode supplies all three elements in order. Every bit gets set and the mask
        // ends at 7, so no default applies.
        if (compositeDecoder.decodeSequentially()) {
            targetLatency = compositeDecoder.decodeDoubleElement(descriptor = descriptor, index = 0)
            seenFields = seenFields or (1 shl 0)
            catchupConfig = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                previousValue = null,
            )
            seenFields = seenFields or (1 shl 1)
            fallbackConfig = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                previousValue = null,
            )
            seenFields = seenFields or (1 shl 2)
        } else {
            // Indexed mode sets bits only for the keys actually present. For example, input
            // holding only targetLatency gives mask 1, and both synchronization configs then fall
            // back to their defaults.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        targetLatency = compositeDecoder.decodeDoubleElement(descriptor = descriptor, index = 0)
                        seenFields = seenFields or (1 shl 0)
                    }

                    1 -> {
                        catchupConfig = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = ContextualSerializer(
                                LowLatencySynchronizationConfig::class,
                                null,
                                emptyArray(),
                            ),
                            previousValue = catchupConfig,
                        )
                        seenFields = seenFields or (1 shl 1)
                    }

                    2 -> {
                        fallbackConfig = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = ContextualSerializer(
                                LowLatencySynchronizationConfig::class,
                                null,
                                emptyArray(),
                            ),
                            previousValue = fallbackConfig,
                        )
                        seenFields = seenFields or (1 shl 2)
                    }

                    // The loop ends at DECODE_DONE. Any index outside 0..2 throws
                    // UnknownFieldException.
                    DECODE_DONE -> break

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // A clear bit selects the default for that element. For example, mask 5 (bits 0 and 2)
        // keeps the decoded targetLatency and fallbackConfig, but uses the catchup config with
        // playbackRate 1.2.
        return LowLatencyConfig(
            targetLatency = if ((seenFields and (1 shl 0)) == 0) 5.0 else targetLatency,
            catchupConfig = if ((seenFields and (1 shl 1)) == 0) {
                LowLatencySynchronizationConfig(playbackRate = 1.2f)
            } else {
                // A set bit means decodeSerializableElement assigned this non-nullable value, so
                // the !! only runs after an assignment.
                catchupConfig!!
            },
            fallbackConfig = if ((seenFields and (1 shl 2)) == 0) {
                LowLatencySynchronizationConfig(playbackRate = 0.95f)
            } else {
                fallbackConfig!!
            },
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencyConfig) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // targetLatency is written when the format encodes defaults or when the value differs from
        // 5.0. For example, 5.0 under a format that drops defaults is omitted, and deserialize
        // restores it as 5.0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.targetLatency != 5.0) {
            compositeEncoder.encodeDoubleElement(
                descriptor = descriptor,
                index = 0,
                value = value.targetLatency,
            )
        }
        // The check compares with != against a newly built config with playbackRate 1.2. Whether a
        // config that looks equal gets skipped therefore depends on how
        // LowLatencySynchronizationConfig defines equals.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.catchupConfig != LowLatencySynchronizationConfig(playbackRate = 1.2f)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                value = value.catchupConfig,
            )
        }
        // This is the same rule for fallbackConfig, against a config with playbackRate 0.95.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.fallbackConfig != LowLatencySynchronizationConfig(playbackRate = 0.95f)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                value = value.fallbackConfig,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
