/*
 * Converts SourceEvent.Error to and from a structure of "code" (index 0) and "message" (index 1).
 * Deserialize accepts the elements in any order, marks each one read in a bitmask, and builds the
 * event only once both are present. Serialize writes them back in index order. The error code goes
 * through SourceErrorCodeSerializer in both directions, so a change to that serializer's format
 * changes this structure too.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SourceErrorEventSerializer : KSerializer<SourceEvent.Error> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.Error",
        null,
        2,
    ).apply {
        addElement("code", false)
        addElement("message", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Error {
        var code: SourceErrorCode? = null
        // These nulls are only placeholders; the mask check below, not these values, decides
        // whether a field was supplied.
        var message: String? = null
        // Bit n is set once element n has been read
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                code = decodeSerializableElement(descriptor, 0, SourceErrorCodeSerializer, null)
                message = decodeStringElement(descriptor, 1)
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break@loop
                        0 -> {
                            // The current code is passed as the previous value. A repeated "code"
                            // entry is decoded again, and its mask bit simply stays set.
                            code = decodeSerializableElement(descriptor, 0, SourceErrorCodeSerializer, code)
                            seen = seen or 1
                        }
                        1 -> {
                            message = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Only code and message travel through this structure, so the last two constructor
        // arguments are always null after decoding, whatever the encoded event held.
        return SourceEvent.Error(
            code = code as SourceErrorCode,
            message = message as String,
            null,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Error) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = SourceErrorCodeSerializer,
                value = value.code,
            )
            encodeStringElement(descriptor, 1, value.message)
        }
    }
}
