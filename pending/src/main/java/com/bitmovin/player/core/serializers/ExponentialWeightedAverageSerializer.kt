/*
 * Converts the exponential weighted average bandwidth estimation mode to and from a structure with
 * one optional Double element, smoothingFactor, whose default is 0.9. Decoding starts from that
 * default and overwrites it only if the element is present. Encoding skips the element when it
 * equals the default, unless the format asks for defaults. The 0.9 literal appears in both methods
 * and must match in each.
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

internal object ExponentialWeightedAverageSerializer : KSerializer<BandwidthEstimationMode.ExponentialWeightedAverage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.BandwidthEstimationMode.ExponentialWeightedAverage",
    ) {
        element<Double>("smoothingFactor", isOptional = true)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): BandwidthEstimationMode.ExponentialWeightedAverage {
        return decoder.decodeStructure(descriptor) {
            // Stays 0.9 if the input has no smoothingFactor element, so an empty object yields
            // smoothingFactor = 0.9.
            var smoothingFactor: Double = 0.9

            if (decodeSequentially()) { // sequential decoding protocol
                smoothingFactor = decodeDoubleElement(descriptor, 0)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> smoothingFactor = decodeDoubleElement(descriptor, 0)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            BandwidthEstimationMode.ExponentialWeightedAverage(smoothingFactor = smoothingFactor)
        }
    }

    override fun serialize(encoder: Encoder, value: BandwidthEstimationMode.ExponentialWeightedAverage) {
        encoder.encodeStructure(descriptor) {
            // For example, with smoothingFactor 0.9 and a format that does not encode defaults,
            // nothing is written and decoding restores 0.9; a value such as 0.5 is always written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.smoothingFactor != 0.9) {
                encodeDoubleElement(descriptor, 0, value.smoothingFactor)
            }
        }
    }
}
