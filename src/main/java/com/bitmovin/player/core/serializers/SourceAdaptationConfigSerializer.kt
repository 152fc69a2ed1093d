/*
 * Converts SourceAdaptationConfig to and from a structure with one optional, nullable Float
 * element at index 0. Serialize omits the element when it is null, unless the format asks for
 * defaults. Deserialize accepts both sequential and indexed decoding and builds the config from
 * whatever value it read, or from null.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceAdaptationConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object SourceAdaptationConfigSerializer : KSerializer<SourceAdaptationConfig> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.source.SourceAdaptationConfig") {
            // Because the element is optional, a format may leave it out, and deserialize then
            // treats it as null.
            element<Float?>("bandwidthFractionAvailableToUse", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: SourceAdaptationConfig) {
        encoder.encodeStructure(descriptor) {
            // A null fraction is the default, so only a non-null value is written, unless the
            // format writes defaults, in which case an explicit null is written.
            if (shouldEncodeElementDefault(descriptor, 0) ||
                value.bandwidthFractionAvailableToUse != null
            ) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    Float.serializer(),
                    value.bandwidthFractionAvailableToUse
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): SourceAdaptationConfig {
        // Defaults to `null` when the element is absent
        val bandwidthFractionAvailableToUse = decoder.decodeStructure(descriptor) {
            var bandwidthFractionAvailableToUse: Float? = null
            var index = 0

            // Sequential formats always supply the element, so the single presence bit is set to
            // 1.
            if (decodeSequentially()) {
                bandwidthFractionAvailableToUse =
                    decodeNullableSerializableElement(
                        descriptor,
                        0,
                        deserializer = Float.serializer(),
                        previousValue = null
                    )
                index = 1
            } else {
                while (true) {
                    // Element 0 sets bit 0; DECODE_DONE (-1) stops the loop, and any other index
                    // throws UnknownFieldException.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        0 -> {
                            bandwidthFractionAvailableToUse =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    deserializer = Float.serializer(),
                                    previousValue = bandwidthFractionAvailableToUse
                                )
                            index = index or (1 shl elementIndex)
                        }
                        -1 -> break
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // index is 0 only when the element was never decoded, and then the variable still
            // holds its initial null; a decoded value, including an explicit null, passes through
            // as read.
            bandwidthFractionAvailableToUse.takeUnless { index == 0 }
        }

        return SourceAdaptationConfig(bandwidthFractionAvailableToUse)
    }
}
