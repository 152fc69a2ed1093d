/*
 * Encodes PlayerEvent.Warning as two required elements: the code through
 * PlayerWarningCodeSerializer as an integer, and the message as a string. Decoding drives the
 * composite decoder by hand. It uses explicit beginStructure and endStructure calls and records
 * each element it reads in a bit mask, bit 1 for code and bit 2 for message. After the structure
 * ends it raises a missing-field exception unless both bits are set.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Strategy to serialize/deserialize a [PlayerEvent.Warning] manually.
 * The warning code is written as its integer value.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object WarningEventSerializer : KSerializer<PlayerEvent.Warning> {

    /**
     * Both elements are marked non-optional, so each must be present in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Warning", null, 2).apply {
            addElement("code", false)
            addElement("message", false)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Warning) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Warning {
        // The structure is opened manually, so endStructure below has to run before the event is
        // returned.
        val composite = decoder.beginStructure(descriptor)
        var code: PlayerWarningCode? = null
        var message: String? = null
        // bit mask of the elements that were read
        var seen = 0
        if (composite.decodeSequentially()) {
            code = composite.decodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer, null)
            message = composite.decodeStringElement(descriptor, 1)
            // Sequential mode reads both elements, so the mask is set to binary 11 directly.
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        code = composite.decodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer, code)
                        seen = seen or 1
                    }
                    1 -> {
                        message = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: only message was read, so seen is 2, and 2 and 3 gives 2, not 3; the exception
        // then reports code as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Passing the mask check means both variables were assigned, so the non-null assertions
        // hold.
        return PlayerEvent.Warning(code!!, message!!)
    }

}
