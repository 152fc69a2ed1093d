/*
 * Converts DRM data to and from a two-field structure, a byte array at index 0 and a type at index
 * 1. The descriptor fixes those indices, and serialize and deserialize must use the same ones.
 * Deserialize reads the fields either in fixed order or by index in a loop, and records each one
 * it sees in a bit mask. A missing field raises an error after the structure ends, and only then
 * is the object built.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmData

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DrmDataSerializer : KSerializer<DrmData> {
    /**
     * The order of the element calls sets the indices, so "data" is 0 and "type" is 1.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.drm.DrmData") {
        element("data", ByteArraySerializer().descriptor)
        element("type", serializer<DrmData.Type>().descriptor)
    }

    override fun serialize(encoder: Encoder, value: DrmData) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ByteArraySerializer(), value.data)
            encodeSerializableElement(descriptor, 1, serializer<DrmData.Type>(), value.type)
        }
    }

    override fun deserialize(decoder: Decoder): DrmData {
        val composite = decoder.beginStructure(descriptor)
        var data: ByteArray?
        var type: DrmData.Type?
        // One bit per element that has been read
        var mask: Int
        // Some formats promise every element in declared order, so both fields are read directly
        // without asking for indices.
        if (composite.decodeSequentially()) {
            data = composite.decodeSerializableElement(descriptor, 0, ByteArraySerializer(), null)
            type = composite.decodeSerializableElement(descriptor, 1, serializer<DrmData.Type>(), null)
            // Both bits are set (1 for data, 2 for type) because sequential decoding reads both
            // fields.
            mask = 3
        } else {
            var reading = true
            mask = 0
            data = null
            type = null
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // The earlier value is passed as the previous value, so a repeated key
                        // goes through the decoder again instead of starting from scratch.
                        data = composite.decodeSerializableElement(descriptor, 0, ByteArraySerializer(), data)
                        mask = mask or 1
                    }
                    1 -> {
                        type = composite.decodeSerializableElement(descriptor, 1, serializer<DrmData.Type>(), type)
                        mask = mask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // With only data present the mask is 1, and 1 and 3 gives 1, not 3, so the error reports
        // type (bit 2) as missing.
        if (3 != (mask and 3)) {
            throwMissingFieldException(mask, 3, descriptor)
        }
        // The non-null assertions hold because the mask check has proved that both fields were
        // assigned.
        return DrmData(data!!, type!!)
    }
}
