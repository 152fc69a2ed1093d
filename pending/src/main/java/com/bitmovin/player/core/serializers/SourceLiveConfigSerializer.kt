// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.live.TargetSynchronizationConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes SourceLiveConfig, where all four elements are optional. Absent ones fall back to
 * targetLatency null, catchupConfig with playbackRate 1.2f, fallbackConfig with playbackRate 0.95f
 * and minTimeShiftBufferDepth -40.0. No presence mask is kept, since nothing is required.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceLiveConfigSerializer : KSerializer<SourceLiveConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.SourceLiveConfig", null, 4).apply {
            addElement("targetLatency", true)
            addElement("catchupConfig", true)
            addElement("fallbackConfig", true)
            addElement("minTimeShiftBufferDepth", true)
        }

    override fun deserialize(decoder: Decoder): SourceLiveConfig {
        var targetLatency: Double? = null
        // catchupConfig and fallbackConfig start as null only to mark absence. The return
        // statement replaces null with a default object, so the constructor never receives null
        // for them.
        var catchupConfig: TargetSynchronizationConfig? = null
        var fallbackConfig: TargetSynchronizationConfig? = null
        var minTimeShiftBufferDepth = -40.0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // targetLatency is a nullable Double, so an explicit null in the input decodes the
                // same as an absent element.
                targetLatency = decodeNullableSerializableElement(descriptor, 0, Double.serializer(), null)
                // This element is decoded as non-nullable. ContextualSerializer looks up
                // TargetSynchronizationConfig in the format's serializers module, and no fallback
                // serializer is given.
                catchupConfig = decodeSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(TargetSynchronizationConfig::class, null, emptyArray()),
                    null,
                )
                fallbackConfig = decodeSerializableElement(
                    descriptor,
                    2,
                    ContextualSerializer(TargetSynchronizationConfig::class, null, emptyArray()),
                    null,
                )
                minTimeShiftBufferDepth = decodeDoubleElement(descriptor, 3)
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            targetLatency = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = Double.serializer(),
                                previousValue = targetLatency,
                            )
                        }
                        1 -> {
                            // Passing the current value as previousValue lets a repeated key
                            // decode against the earlier result.
                            catchupConfig = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = ContextualSerializer(TargetSynchronizationConfig::class, null, emptyArray()),
                                previousValue = catchupConfig,
                            )
                        }
                        2 -> {
                            fallbackConfig = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = ContextualSerializer(TargetSynchronizationConfig::class, null, emptyArray()),
                                previousValue = fallbackConfig,
                            )
                        }
                        // A repeated key simply overwrites the earlier value with the later one.
                        3 -> minTimeShiftBufferDepth = decodeDoubleElement(descriptor, 3)
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The Elvis defaults here must equal the default objects compared in serialize, so an
        // omitted element round-trips to the same config.
        return SourceLiveConfig(
            targetLatency = targetLatency,
            catchupConfig = catchupConfig ?: TargetSynchronizationConfig(playbackRate = 1.2f),
            fallbackConfig = fallbackConfig ?: TargetSynchronizationConfig(playbackRate = 0.95f),
            minTimeShiftBufferDepth = minTimeShiftBufferDepth,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceLiveConfig) {
        encoder.encodeStructure(descriptor) {
            // Unless defaults are encoded, targetLatency is written only when non-null. When
            // defaults are encoded, a null value is written as an explicit null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.targetLatency != null) {
                encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.targetLatency)
            }
            // The value is compared against a freshly built config with playbackRate 1.2f. A
            // catchupConfig equal to it is omitted, and deserialize rebuilds the same default.
            if (shouldEncodeElementDefault(descriptor, 1) || value.catchupConfig != TargetSynchronizationConfig(playbackRate = 1.2f)) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(TargetSynchronizationConfig::class, null, emptyArray()),
                    value.catchupConfig,
                )
            }
            // This follows the same rule as catchupConfig, using the 0.95f playbackRate default.
            if (shouldEncodeElementDefault(descriptor, 2) || value.fallbackConfig != TargetSynchronizationConfig(playbackRate = 0.95f)) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    ContextualSerializer(TargetSynchronizationConfig::class, null, emptyArray()),
                    value.fallbackConfig,
                )
            }
            // For example, a depth of -40.0 gives compareTo 0 and is omitted, while -60.0 is
            // written.
            if (shouldEncodeElementDefault(descriptor, 3) || value.minTimeShiftBufferDepth.compareTo(-40.0) != 0) {
                encodeDoubleElement(descriptor, 3, value.minTimeShiftBufferDepth)
            }
        }
    }
}
