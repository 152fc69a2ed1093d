/*
 * Converts LoadErrorFallbackConfig.HttpStatusCode to and from a structure with one required field,
 * statusCodes, a list of integers. Deserialize accepts either sequential or keyed input, tracks
 * whether the field arrived with a one-bit mask and raises a missing-field error if it did not.
 * Serialize always writes the list.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.LoadErrorFallbackConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object HttpStatusCodeSerializer : KSerializer<LoadErrorFallbackConfig.HttpStatusCode> {
    override val descriptor: SerialDescriptor = run {
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.LoadErrorFallbackConfig.HttpStatusCode", null, 1).apply {
            // The false flag makes statusCodes required: there is no default to fall back on.
            addElement("statusCodes", false)
        }
    }

    override fun deserialize(decoder: Decoder): LoadErrorFallbackConfig.HttpStatusCode {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var local0: List<Int>? = null
        var bitMask0 = 0
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeSerializableElement(descriptor, 0, ListSerializer(Int.serializer()), null)
            bitMask0 = bitMask0 or 0x00000001
        } else {
            loop@ while (true) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // A repeated key decodes the list again, passing the previous list as the
                        // old value.
                        local0 = compositeDecoder.decodeSerializableElement(descriptor, 0, ListSerializer(Int.serializer()), local0)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: input {} leaves bitMask0 at 0, which differs from 1, so a missing-field
        // exception naming statusCodes is thrown before the !! below is reached.
        if ((0x00000001 != (bitMask0 and 0x00000001))) throwMissingFieldException(bitMask0, 0x00000001, descriptor)
        return LoadErrorFallbackConfig.HttpStatusCode(local0!!)
    }

    override fun serialize(encoder: Encoder, value: LoadErrorFallbackConfig.HttpStatusCode) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The list is written unconditionally, even when empty, because the decoder requires the
        // field.
        compositeEncoder.encodeSerializableElement(descriptor, 0, ListSerializer(Int.serializer()), value.statusCodes)
        compositeEncoder.endStructure(descriptor)
    }
}
