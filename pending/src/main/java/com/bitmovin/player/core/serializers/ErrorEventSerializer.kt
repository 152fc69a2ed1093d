/*
 * Serializes the player error event as a structure of an error code at index 0 and a message
 * string at index 1. The code goes through the separate error-code serializer, and the message is
 * written as a plain string. Deserialize gathers both fields in declared order or through an index
 * loop, tracks them in a two-bit mask, and builds the event only after both are present.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ErrorEventSerializer : KSerializer<PlayerEvent.Error> {
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Error") {
            // The code element takes its descriptor from the error-code serializer, so formats see
            // it as an int.
            element("code", PlayerErrorCodeSerializer.descriptor)
            element<String>("message")
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Error) {
        encoder.encodeStructure(descriptor) {
            // The error code is delegated to its own serializer rather than encoded inline, which
            // keeps its int form in one place.
            encodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Error {
        val composite = decoder.beginStructure(descriptor)
        var codeResult: PlayerErrorCode?
        var messageResult: String?
        // One bit per element that has been read
        var mask: Int
        if (composite.decodeSequentially()) {
            // Null is passed as the previous value because nothing has been decoded for this field
            // yet.
            codeResult = composite.decodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer, null)
            messageResult = composite.decodeStringElement(descriptor, 1)
            mask = 3
        } else {
            var reading = true
            mask = 0
            codeResult = null
            messageResult = null
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        codeResult = composite.decodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer, codeResult)
                        mask = mask or 1
                    }
                    1 -> {
                        // The message is a plain string, so a later duplicate key replaces it and
                        // no previous value is passed.
                        messageResult = composite.decodeStringElement(descriptor, 1)
                        mask = mask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If only the message was read, the mask is 2, and the error reports the code (bit 1) as
        // missing.
        if (3 != (mask and 3)) {
            throwMissingFieldException(mask, 3, descriptor)
        }
        // Only code and message are in the serialized form, so the last two constructor arguments
        // are always null on decoding.
        return PlayerEvent.Error(codeResult!!, messageResult!!, null, null)
    }
}
