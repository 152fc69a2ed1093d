/*
 * Converts AdaptationConfig to and from a five-element structure with kotlinx.serialization.
 * Element positions 0 to 4 are the indices shared by the descriptor, serialize and deserialize.
 * Serialize writes an element only when its value differs from the default or the format asks for
 * defaults, so typical output is sparse. Deserialize records which elements arrived in a bitmask
 * and turns missing ones into null, and the constructor call replaces those nulls with the same
 * defaults that serialize compares against. The descriptor order must therefore stay in step with
 * every index and bit below.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.AdaptationConfig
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
internal object AdaptationConfigSerializer : KSerializer<AdaptationConfig> {
    /**
     * All elements are optional, so a format may leave any of them out, and decoding must supply a
     * default for whatever is absent.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.media.AdaptationConfig") {
            element<Long?>("initialBandwidthEstimateOverride", isOptional = true)
            element<Int>("maxSelectableVideoBitrate", isOptional = true)
            element<Boolean>("allowRebuffering", isOptional = true)
            element<Boolean>("preload", isOptional = true)
            element<Float>("qualityStabilityBalance", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: AdaptationConfig) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault is true when the format is set to write defaults;
            // otherwise a null override, which is its default, is left out entirely.
            if (shouldEncodeElementDefault(descriptor, 0) || value.initialBandwidthEstimateOverride != null) {
                encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.initialBandwidthEstimateOverride)
            }
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
            ) {
                encodeIntElement(descriptor, 1, value.maxSelectableVideoBitrate)
            }
            // Rebuffering defaults to allowed, so only a false value counts as non-default and
            // gets written.
            if (shouldEncodeElementDefault(descriptor, 2) ||
                !value.isRebufferingAllowed
            ) {
                encodeBooleanElement(descriptor, 2, value.isRebufferingAllowed)
            }
            if (shouldEncodeElementDefault(descriptor, 3) ||
                value.preload != AdaptationConfig.DEFAULT_PRELOAD
            ) {
                encodeBooleanElement(descriptor, 3, value.preload)
            }
            // This 0.5f must match the fallback used in deserialize, or an omitted value would
            // come back different after a round trip.
            if (shouldEncodeElementDefault(descriptor, 4) ||
                value.qualityStabilityBalance != 0.5f
            ) {
                encodeFloatElement(descriptor, 4, value.qualityStabilityBalance)
            }
        }
    }

    override fun deserialize(decoder: Decoder): AdaptationConfig {
        val (
            initialBandwidthEstimateOverride,
            maxSelectableVideoBitrate,
            allowRebuffering,
            preload,
            qualityStabilityBalance,
        ) = decoder.decodeStructure(descriptor) {
            // These starting values are placeholders; each one is discarded through the bitmask
            // below unless its element was actually decoded.
            var initialBandwidthEstimateOverride: Long? = null
            var maxSelectableVideoBitrate = 0
            var allowRebuffering = false
            var preload = false
            var qualityStabilityBalance = 0.0f
            var index = 0

            // In sequential mode the format supplies all five elements in descriptor order, so
            // each is read once and all five presence bits are set together.
            if (decodeSequentially()) {
                initialBandwidthEstimateOverride =
                    decodeNullableSerializableElement(
                        descriptor,
                        0,
                        deserializer = Long.serializer(),
                        previousValue = null
                    )
                maxSelectableVideoBitrate = decodeIntElement(descriptor, 1)
                allowRebuffering = decodeBooleanElement(descriptor, 2)
                preload = decodeBooleanElement(descriptor, 3)
                qualityStabilityBalance = decodeFloatElement(descriptor, 4)
                index = 0b11111
            } else {
                while (true) {
                    // Bit i of index marks element i as seen: for example, input holding only
                    // allowRebuffering and preload ends with index 0b01100, which is 12.
                    // DECODE_DONE (-1) ends the loop, and any other index outside 0 to 4 throws
                    // UnknownFieldException.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        0 -> {
                            initialBandwidthEstimateOverride =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    deserializer = Long.serializer(),
                                    previousValue = initialBandwidthEstimateOverride
                                )
                            index = index or (1 shl elementIndex)
                        }
                        1 -> {
                            maxSelectableVideoBitrate = decodeIntElement(descriptor, 1)
                            index = index or (1 shl elementIndex)
                        }
                        2 -> {
                            allowRebuffering = decodeBooleanElement(descriptor, 2)
                            index = index or (1 shl elementIndex)
                        }
                        3 -> {
                            preload = decodeBooleanElement(descriptor, 3)
                            index = index or (1 shl elementIndex)
                        }
                        4 -> {
                            qualityStabilityBalance = decodeFloatElement(descriptor, 4)
                            index = index or (1 shl elementIndex)
                        }
                        -1 -> break
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // Absent elements become null and fall back to their defaults below
            val fields = arrayOf(
                initialBandwidthEstimateOverride.takeUnless { (index and (1 shl 0)) == 0 },
                maxSelectableVideoBitrate.takeUnless { (index and (1 shl 1)) == 0 },
                allowRebuffering.takeUnless { (index and (1 shl 2)) == 0 },
                preload.takeUnless { (index and (1 shl 3)) == 0 },
                qualityStabilityBalance.takeUnless { (index and (1 shl 4)) == 0 },
            )

            // The array is typed Array<Any?> because its elements differ in type, and Kotlin's
            // array destructuring stops at component5, which exactly covers these five fields.
            return@decodeStructure fields
        }

        // Safe casts recover each type from Any?, and a null from an absent element takes the
        // elvis default. With index 12 from the example above, the result has the default bitrate,
        // the decoded rebuffering and preload values, and a 0.5f balance. The override has no
        // fallback, so it stays null whether it was absent or sent as null.
        return AdaptationConfig(
            initialBandwidthEstimateOverride as? Long,
            maxSelectableVideoBitrate as? Int
                ?: AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE,
            allowRebuffering as? Boolean
                ?: true,
            preload as? Boolean
                ?: AdaptationConfig.DEFAULT_PRELOAD,
            qualityStabilityBalance as? Float
                ?: 0.5f,
        )
    }
}
