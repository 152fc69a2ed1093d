/*
 * Converts PlayerEvent.CastStarted, whose single element deviceName is a nullable String, to and
 * from kotlinx.serialization formats. The element is marked required, so it must appear in the
 * input even when its value is null. deserialize records its presence in a one-bit mask, and
 * serialize writes it for every value, null included.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CastStartedSerializer : KSerializer<PlayerEvent.CastStarted> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1)
        pluginDescriptor.addElement("deviceName", false)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStarted {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        var deviceName: String? = null
        // Bit mask of the elements that were read
        var seen = 0
        if (beginStructure.decodeSequentially()) {
            // The nullable decode path lets a null deviceName come through as null instead of
            // failing.
            deviceName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), null)
            seen = 1
        } else {
            var decoding = true
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex == 0) {
                    deviceName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), deviceName)
                    seen = seen or 1
                } else {
                    // Only index 0 exists, so any other index fails.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // With one element the mask is either 0 or 1. An empty structure leaves 0 and raises a
        // missing-field error for deviceName.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, serialDescriptor)
        }
        return PlayerEvent.CastStarted(deviceName)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStarted) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        // There is no null check here: the required element is written even when deviceName is
        // null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), value.deviceName)
        beginStructure.endStructure(serialDescriptor)
    }
}
