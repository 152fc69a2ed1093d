/*
 * Serializes LiveConfig as four optional fields: a low-latency config and a list of
 * synchronization entries, both resolved through contextual serializers, plus two doubles.
 * Decoding starts from fixed defaults and overwrites only the fields that are present, so absent
 * keys keep those defaults. Encoding leaves out any field equal to its default unless the encoder
 * asks for defaults to be written. The defaults in deserialize and the comparisons in serialize
 * must stay in step, or a value equal to one default would be dropped on write and come back as
 * the other.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object LiveConfigSerializer : KSerializer<LiveConfig> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.live.LiveConfig") {
            // The contextual serializers are built with no fallback, so the actual serializer is
            // looked up in the encoder's or decoder's serializers module at use time. The same
            // construction is repeated at every use so that the descriptor and the calls agree.
            element(
                "lowLatencyConfig",
                ContextualSerializer(LowLatencyConfig::class, null, emptyArray()).descriptor,
                isOptional = true,
            )
            element(
                "synchronization",
                ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())).descriptor,
                isOptional = true,
            )
            element<Double>("liveEdgeOffset", isOptional = true)
            element<Double>("minTimeShiftBufferDepth", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): LiveConfig =
        decoder.decodeStructure(descriptor) {
            // These are the values used when a key is absent: no low-latency config, no
            // synchronization entries, a liveEdgeOffset of -1.0 and a minTimeShiftBufferDepth of
            // -40.0.
            var lowLatencyConfig: LowLatencyConfig? = null
            var synchronization: List<SynchronizationConfigEntry> = emptyList()
            var liveEdgeOffset: Double = -1.0
            var minTimeShiftBufferDepth: Double = -40.0
            // Sequential mode reads all four elements in order and expects each one to be present.
            // Only element 0 may decode as null.
            if (decodeSequentially()) {
                lowLatencyConfig = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                )
                synchronization = decodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                )
                liveEdgeOffset = decodeDoubleElement(descriptor, 2)
                minTimeShiftBufferDepth = decodeDoubleElement(descriptor, 3)
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // The current value is passed as the previous value, which a format may
                        // use when the same key appears more than once. On the first occurrence
                        // that value is still null.
                        0 -> lowLatencyConfig = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                            lowLatencyConfig,
                        )
                        1 -> synchronization =
                            decodeSerializableElement(
                                descriptor,
                                1,
                                ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                                synchronization,
                            )
                        // The double fields are plain reads, so a repeated key keeps the last
                        // value.
                        2 -> liveEdgeOffset = decodeDoubleElement(descriptor, 2)
                        3 -> minTimeShiftBufferDepth = decodeDoubleElement(descriptor, 3)
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The object is built from the decoded values, or from the defaults for any field that
            // was missing.
            LiveConfig(
                lowLatencyConfig,
                synchronization,
                liveEdgeOffset,
                minTimeShiftBufferDepth,
            )
        }

    override fun serialize(encoder: Encoder, value: LiveConfig) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault reports whether the format wants default-valued fields
            // written. Otherwise a null lowLatencyConfig is left out.
            if (shouldEncodeElementDefault(descriptor, 0) || value.lowLatencyConfig != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                    value.lowLatencyConfig,
                )
            }
            // This is a list equality check, so any empty list counts as the default and is
            // omitted.
            if (shouldEncodeElementDefault(descriptor, 1) || value.synchronization != emptyList<SynchronizationConfigEntry>()) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                    value.synchronization,
                )
            }
            // The comparison is exact: -1.0 is skipped, while a value such as -1.0000001 is
            // written. The same holds for -40.0 below.
            if (shouldEncodeElementDefault(descriptor, 2) || value.liveEdgeOffset != -1.0) {
                encodeDoubleElement(descriptor, 2, value.liveEdgeOffset)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.minTimeShiftBufferDepth != -40.0) {
                encodeDoubleElement(descriptor, 3, value.minTimeShiftBufferDepth)
            }
        }
    }
}
