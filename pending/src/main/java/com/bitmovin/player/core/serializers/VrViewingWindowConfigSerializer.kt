// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.VrViewingWindowConfig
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

/**
 * Serializes VrViewingWindowConfig as four optional Double elements with defaults maxPitch 90.0,
 * maxYaw 360.0, minPitch -90.0 and minYaw 0.0. No element is required, so no presence mask is
 * kept, and serialize omits values equal to those defaults.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VrViewingWindowConfigSerializer : KSerializer<VrViewingWindowConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.vr.VrViewingWindowConfig", null, 4).apply {
            addElement("maxPitch", true)
            addElement("maxYaw", true)
            addElement("minPitch", true)
            addElement("minYaw", true)
        }

    override fun deserialize(decoder: Decoder): VrViewingWindowConfig {
        // These defaults are kept for absent elements and must stay equal to the constants
        // compared in serialize.
        var maxPitch = 90.0
        var maxYaw = 360.0
        var minPitch = -90.0
        var minYaw = 0.0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                maxPitch = decodeDoubleElement(descriptor, 0)
                maxYaw = decodeDoubleElement(descriptor, 1)
                minPitch = decodeDoubleElement(descriptor, 2)
                minYaw = decodeDoubleElement(descriptor, 3)
            } else {
                // Keyed mode accepts any subset of the four elements in any order, and a repeated
                // key overwrites the earlier value.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> maxPitch = decodeDoubleElement(descriptor, 0)
                        1 -> maxYaw = decodeDoubleElement(descriptor, 1)
                        2 -> minPitch = decodeDoubleElement(descriptor, 2)
                        3 -> minYaw = decodeDoubleElement(descriptor, 3)
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Values reach the constructor exactly as decoded. This serializer applies no range
        // checks, such as minPitch against maxPitch.
        return VrViewingWindowConfig(
            maxPitch = maxPitch,
            maxYaw = maxYaw,
            minPitch = minPitch,
            minYaw = minYaw,
        )
    }

    override fun serialize(encoder: Encoder, value: VrViewingWindowConfig) {
        encoder.encodeStructure(descriptor) {
            // For example, a maxPitch of 90.0 is omitted while 45.0 is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.maxPitch.compareTo(90.0) != 0) {
                encodeDoubleElement(descriptor, 0, value.maxPitch)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.maxYaw.compareTo(360.0) != 0) {
                encodeDoubleElement(descriptor, 1, value.maxYaw)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.minPitch.compareTo(-90.0) != 0) {
                encodeDoubleElement(descriptor, 2, value.minPitch)
            }
            // compareTo treats -0.0 as less than 0.0. A minYaw of 0.0 is therefore omitted, but
            // -0.0 gives compareTo -1 and is written.
            if (shouldEncodeElementDefault(descriptor, 3) || value.minYaw.compareTo(0.0) != 0) {
                encodeDoubleElement(descriptor, 3, value.minYaw)
            }
        }
    }
}
