/*
 * Converts the sliding percentile bandwidth estimation mode to and from a structure with two
 * optional elements: maxSampleCount (Int, default 5) and percentile (Double, default 0.7).
 * Decoding records which elements arrived in a bitmask and uses the default for each one that did
 * not. Encoding omits an element that equals its default unless the format asks for defaults. The
 * defaults appear as literals in both deserialize and serialize and must match.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.BandwidthEstimationMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object SlidingPercentileSerializer : KSerializer<BandwidthEstimationMode.SlidingPercentile> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.BandwidthEstimationMode.SlidingPercentile",
    ) {
        element<Int>("maxSampleCount", isOptional = true)
        element<Double>("percentile", isOptional = true)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): BandwidthEstimationMode.SlidingPercentile {
        return decoder.decodeStructure(descriptor) {
            var maxSampleCount: Int = 5
            var percentile: Double = 0.7
            // Bit 0 marks maxSampleCount as read, and bit 1 marks percentile as read.
            var seen1 = 0

            if (decodeSequentially()) { // sequential decoding protocol
                maxSampleCount = decodeIntElement(descriptor, 0)
                percentile = decodeDoubleElement(descriptor, 1)
                // Sequential decoding delivers both elements, so both bits are set.
                seen1 = 0b11
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> { maxSampleCount = decodeIntElement(descriptor, 0); seen1 = seen1 or 1 }
                        1 -> { percentile = decodeDoubleElement(descriptor, 1); seen1 = seen1 or 2 }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // For example, input holding only percentile 0.5 leaves seen1 = 2, so maxSampleCount
            // becomes 5 and the result is (5, 0.5).
            if ((seen1 and 0b1) == 0) maxSampleCount = 5
            if ((seen1 and 0b10) == 0) percentile = 0.7

            BandwidthEstimationMode.SlidingPercentile(maxSampleCount = maxSampleCount, percentile = percentile)
        }
    }

    override fun serialize(encoder: Encoder, value: BandwidthEstimationMode.SlidingPercentile) {
        encoder.encodeStructure(descriptor) {
            // Each element is checked separately, so (5, 0.9) writes only percentile when defaults
            // are not encoded.
            if (shouldEncodeElementDefault(descriptor, 0) || value.maxSampleCount != 5) {
                encodeIntElement(descriptor, 0, value.maxSampleCount)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.percentile != 0.7) {
                encodeDoubleElement(descriptor, 1, value.percentile)
            }
        }
    }
}
