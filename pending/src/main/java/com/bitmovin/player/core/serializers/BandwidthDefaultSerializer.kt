/*
 * Converts BandwidthMeterType.Default to and from a kotlinx.serialization structure that has one
 * optional integer element, bandwidthEstimateWeightLimit. When the element is absent, decoding
 * fills in 2000. When the value equals 2000, encoding leaves the element out unless the format
 * asks for defaults, so both directions treat 2000 as the default. The descriptor built here
 * drives both methods and places the element at index 0.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.BandwidthMeterType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object BandwidthDefaultSerializer : KSerializer<BandwidthMeterType.Default> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.BandwidthMeterType.Default") {
        element<Int>("bandwidthEstimateWeightLimit", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BandwidthMeterType.Default {
        return decoder.decodeStructure(descriptor) {
            var bandwidthEstimateWeightLimit: Int? = null

            // Formats that decode sequentially deliver every element in descriptor order, so
            // element 0 is read directly without asking for its index.
            if (decodeSequentially()) {
                bandwidthEstimateWeightLimit = decodeIntElement(descriptor, 0)
            } else {
                while (true) {
                    // Any index other than 0 or DECODE_DONE means the input names a field this
                    // descriptor does not have, so decoding fails with UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> bandwidthEstimateWeightLimit = decodeIntElement(descriptor, index)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // A null here means the element never appeared. For example, empty input {} yields a
            // limit of 2000.
            BandwidthMeterType.Default(
                bandwidthEstimateWeightLimit = bandwidthEstimateWeightLimit ?: 2000,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: BandwidthMeterType.Default) {
        encoder.encodeStructure(descriptor) {
            // For a value of 2000 with a format not set to encode defaults, nothing is written,
            // and decoding restores 2000 anyway.
            if (shouldEncodeElementDefault(descriptor, 0) || value.bandwidthEstimateWeightLimit != 2000) {
                encodeIntElement(descriptor, 0, value.bandwidthEstimateWeightLimit)
            }
        }
    }
}
