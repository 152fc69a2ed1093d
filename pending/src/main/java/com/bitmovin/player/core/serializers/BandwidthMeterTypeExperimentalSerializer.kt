/*
 * Converts BandwidthMeterType.Experimental to and from a three-element structure, and both
 * directions use the same element indices as the descriptor. Reading accepts either an in-order
 * stream or keyed elements in any order, and it fills every absent element with a fixed default.
 * Writing leaves out any element that equals that same default unless the format asks for
 * defaults, so an omitted field reads back with the value it had.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.BandwidthEstimationMode
import com.bitmovin.player.api.BandwidthMeterType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because PluginGeneratedSerialDescriptor belongs to the library's internal
 * API.
 */
@OptIn(InternalSerializationApi::class)
internal object BandwidthMeterTypeExperimentalSerializer : KSerializer<BandwidthMeterType.Experimental> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.BandwidthMeterType.Experimental",
        null,
        3,
    ).apply {
        // The order of these calls fixes indices 0, 1 and 2 as used in deserialize and serialize.
        // Each element is marked optional, so a format may leave it out.
        addElement("bandwidthEstimationMode", true)
        addElement("minBytesTransferred", true)
        addElement("usePreloadHintsForBandwidthEstimation", true)
    }

    override fun deserialize(decoder: Decoder): BandwidthMeterType.Experimental {
        return decoder.decodeStructure(descriptor) {
            var bandwidthEstimator: BandwidthEstimationMode? = null
            var minBytesTransferred: Long? = null
            var usePreloadHintsForBandwidthEstimation: Boolean? = null

            // Formats that report sequential decoding deliver all three elements in index order,
            // so each one is read directly without asking for an index.
            if (decodeSequentially()) {
                // The polymorphic serializer resolves the concrete BandwidthEstimationMode
                // subclass through the decoder's serializers module.
                bandwidthEstimator = decodeSerializableElement(
                    descriptor,
                    0,
                    PolymorphicSerializer(BandwidthEstimationMode::class),
                )
                minBytesTransferred = decodeLongElement(descriptor, 1)
                usePreloadHintsForBandwidthEstimation = decodeBooleanElement(descriptor, 2)
            } else {
                // Keyed formats hand back indices in input order until DECODE_DONE. Any other
                // index than 0, 1 or 2 throws UnknownFieldException.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // The earlier value is passed as previousValue, so a repeated key hands it
                        // to the element's serializer.
                        0 -> bandwidthEstimator = decodeSerializableElement(
                            descriptor,
                            0,
                            PolymorphicSerializer(BandwidthEstimationMode::class),
                            bandwidthEstimator,
                        )
                        1 -> minBytesTransferred = decodeLongElement(descriptor, 1)
                        2 -> usePreloadHintsForBandwidthEstimation = decodeBooleanElement(descriptor, 2)
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Each element that is still null gets its default. For example, input holding only
            // minBytesTransferred = 1000 yields SlidingPercentile(), 1000 and false.
            BandwidthMeterType.Experimental(
                bandwidthEstimationMode = bandwidthEstimator ?: BandwidthEstimationMode.SlidingPercentile(),
                minBytesTransferred = minBytesTransferred ?: 524288L,
                usePreloadHintsForBandwidthEstimation = usePreloadHintsForBandwidthEstimation ?: false,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: BandwidthMeterType.Experimental) {
        encoder.encodeStructure(descriptor) {
            // The mode is written when defaults are requested or when it is not equal to a newly
            // built SlidingPercentile().
            if (shouldEncodeElementDefault(descriptor, 0) ||
                value.bandwidthEstimationMode != BandwidthEstimationMode.SlidingPercentile()
            ) {
                encodeSerializableElement(
                    descriptor,
                    0,
                    PolymorphicSerializer(BandwidthEstimationMode::class),
                    value.bandwidthEstimationMode,
                )
            }

            // For example, 524288 is skipped and 1000 is written as a long at index 1.
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.minBytesTransferred != 524288L
            ) {
                encodeLongElement(descriptor, 1, value.minBytesTransferred)
            }

            // The default is false, so the flag is written only when it is true or when defaults
            // are requested.
            if (shouldEncodeElementDefault(descriptor, 2) || value.usePreloadHintsForBandwidthEstimation) {
                encodeBooleanElement(descriptor, 2, value.usePreloadHintsForBandwidthEstimation)
            }
        }
    }
}
