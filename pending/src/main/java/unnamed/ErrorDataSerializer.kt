/*
 * Serializes ErrorData with kotlinx.serialization as a structure of three optional elements at
 * indices 0–2. deserialize collects values into locals and builds a bit mask of which elements
 * appeared, then passes both to ErrorData's constructor. serialize writes an element only when it
 * is non-null or the encoder asks for defaults. Element 1 takes its serializer from
 * ErrorData.childSerializers, so this object and ErrorData must agree on that index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ErrorDataSerializer : GeneratedSerializer<ErrorData> {
    /**
     * Passing true for each element marks it optional, so input that lacks an element decodes
     * without error; 3 is the element count.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.analytics.dtos.ErrorData", this, 3).apply {
            addElement("exceptionMessage", true)
            addElement("exceptionStacktrace", true)
            addElement("additionalData", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        (ErrorData.childSerializers[1].value as KSerializer<Any>).nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): ErrorData {
        val dec = decoder.beginStructure(descriptor)
        val d = ErrorData.childSerializers
        var mask0 = 0
        var local0: String? = null
        var local1: Collection<*>? = null
        var local2: String? = null
        // In sequential mode the decoder supplies all elements in index order, so each is read
        // once and the mask is set to 7 (binary 111, all present).
        if (dec.decodeSequentially()) {
            local0 = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
            local1 = dec.decodeNullableSerializableElement(descriptor, 1, d[1].value, null) as Collection<*>?
            local2 = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null) as String?
            mask0 = 7
        } else {
            var done = false
            while (!done) {
                // -1 ends the structure and any index above 2 throws. Each index that is read ORs
                // its bit into mask0; input with only exceptionMessage and additionalData gives 1
                // or 4 = 5.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        local0 = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0) as String?
                        mask0 = mask0 or 1
                    }
                    1 -> {
                        local1 = dec.decodeNullableSerializableElement(descriptor, 1, d[1].value, local1) as Collection<*>?
                        mask0 = mask0 or 2
                    }
                    2 -> {
                        local2 = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2) as String?
                        mask0 = mask0 or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure; the two calls must pair.
        dec.endStructure(descriptor)
        return ErrorData(mask0, local0, local1, local2)
    }

    override fun serialize(encoder: Encoder, value: ErrorData) {
        val enc = encoder.beginStructure(descriptor)
        val d = ErrorData.childSerializers
        // A null field is skipped unless the format configuration makes shouldEncodeElementDefault
        // true, so a null message is left out by default.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.exceptionMessage != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.exceptionMessage)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.exceptionStacktrace != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, d[1].value as KSerializer<Any?>, value.exceptionStacktrace)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.additionalData != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.additionalData)
        }
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
