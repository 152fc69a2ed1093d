/*
 * Converts AnalyticsLicenseData to and from a structure with a single element, key, that holds a
 * nullable string. Decoding reads that element in one sequential pass or by polling element
 * indexes until done, records whether it appeared, closes the structure and then rejects input
 * that lacked it. Encoding writes the key.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AnalyticsLicenseDataSerializer : KSerializer<AnalyticsLicenseData> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1).apply {
            // Element 0 is registered as not optional, which is why deserialize demands it even
            // when its value is null.
            addElement("key", false)
        }

    override fun deserialize(decoder: Decoder): AnalyticsLicenseData {
        val composite = decoder.beginStructure(descriptor)
        var key: String? = null
        // Bitmask of decoded elements: bit 0 means key was seen, so 1 is the only complete value.
        var seen = 0
        // When the format promises every element in order, key is read once at index 0 without
        // asking for an index.
        if (composite.decodeSequentially()) {
            key = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            seen = 1
        } else {
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The earlier key is passed as the previous value, and the assignment
                        // overwrites it, so a repeated key element keeps its last occurrence.
                        key = composite.decodeNullableSerializableElement(descriptor, index, String.serializer(), key)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // "key" is a required element, even though its value may be null
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        return AnalyticsLicenseData(
            key = key,
        )
    }

    /**
     * Element 0 is handed to the encoder even when key is null, so the decoder's required-field
     * check can be met on a round trip.
     */
    override fun serialize(encoder: Encoder, value: AnalyticsLicenseData) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
    }
}
