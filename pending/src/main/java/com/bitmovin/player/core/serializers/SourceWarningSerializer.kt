/*
 * Converts SourceEvent.Warning to and from a structure with two required elements. code goes
 * through SourceWarningCodeSerializer and message is a plain string. Decoding tracks both in a
 * two-bit mask and throws when either is missing. The event's third constructor argument is always
 * passed as null, so it is not carried across serialization.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SourceWarningSerializer : KSerializer<SourceEvent.Warning> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Warning", null, 2).apply {
            addElement("code", false)
            addElement("message", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.Warning {
        var code: SourceWarningCode? = null
        var message: String? = null
        // Bit mask of the elements that were read
        var seenFields = 0

        val compositeDecoder = decoder.beginStructure(descriptor)

        // Sequential mode reads code and then message in descriptor order, which sets the mask
        // straight to 3.
        if (compositeDecoder.decodeSequentially()) {
            code = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = SourceWarningCodeSerializer,
                previousValue = null,
            )
            message = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
            seenFields = 3
        } else {
            // Indexed mode ORs in one bit per element it meets. For example, input holding only
            // code ends with mask 1.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        code = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = SourceWarningCodeSerializer,
                            previousValue = code,
                        )
                        seenFields = seenFields or (1 shl 0)
                    }

                    1 -> {
                        message = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
                        seenFields = seenFields or (1 shl 1)
                    }

                    // The loop ends at DECODE_DONE. Any index outside 0..1 throws
                    // UnknownFieldException.
                    DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Both bits are required. Mask 1 makes throwMissingFieldException report message as
        // missing.
        if ((seenFields and 3) != 3) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }

        // Reaching this line means both bits were set, so both values were assigned before the !!
        // runs. The third argument is always null.
        return SourceEvent.Warning(code = code!!, message = message!!, null)
    }

    /**
     * Always writes code and then message. Neither element is skipped, since both are required
     * when decoding.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.Warning) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = SourceWarningCodeSerializer,
            value = value.code,
        )
        compositeEncoder.encodeStringElement(
            descriptor = descriptor,
            index = 1,
            value = value.message,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
