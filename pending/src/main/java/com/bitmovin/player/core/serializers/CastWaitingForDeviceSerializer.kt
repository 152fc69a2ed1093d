/*
 * Serializes the CastWaitingForDevice event as one required element, its CastPayload. The payload
 * is looked up through a ContextualSerializer with no fallback, so the format's serializers module
 * must register a serializer for CastPayload or both encoding and decoding fail. Decoding reads
 * either in order or by element index, and rejects unknown indices and input without castPayload.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice
import com.bitmovin.player.api.event.data.CastPayload
import kotlinx.serialization.ContextualSerializer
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CastWaitingForDeviceSerializer : KSerializer<CastWaitingForDevice> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice",
        null,
        1,
    ).apply {
        // Required: input without castPayload triggers the missing-field check.
        addElement("castPayload", false)
    }

    override fun serialize(encoder: Encoder, value: CastWaitingForDevice) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): CastWaitingForDevice {
        // Nullable only until decoded. Construction reaches the !! only after seen shows that
        // element 0 was read.
        var castPayload: CastPayload? = null
        // Bit mask of the elements that were decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                castPayload = decodeSerializableElement(descriptor, 0, ContextualSerializer(CastPayload::class))
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The payload decoded so far is passed as the previous value, for
                            // formats that merge repeated elements.
                            castPayload = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(CastPayload::class),
                                castPayload,
                            )
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The golden mask 1 demands element 0. Input with no castPayload leaves seen at 0 and
        // throws here, before the !! is reached.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return CastWaitingForDevice(
            castPayload = castPayload!!,
        )
    }

    fun encode(encoder: Encoder, value: CastWaitingForDevice) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(CastPayload::class), value.castPayload)
        }
    }
}
