/*
 * Serializes and deserializes ButtonMeta with kotlinx.serialization as a structure of seven
 * optional, nullable elements: label first, then six elements whose serializers are cast from
 * entries 1 to 6 of ButtonMeta.h. The descriptor built in init fixes the element names and
 * indices. childSerializers, deserialize and serialize all rely on those indices, so the three
 * must keep the same order. Decoding records which elements arrived in a bit mask, which it passes
 * to ButtonMeta first. Encoding skips elements that equal their defaults unless the encoder asks
 * for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ButtonMetaSerializer : GeneratedSerializer<ButtonMeta> {
    /**
     * Set once in init; kotlinx.serialization looks up element names, indices and optionality
     * here.
     */
    override val descriptor: SerialDescriptor
    init {
        // Seven elements, each added with isOptional true, so a format may accept input that lacks
        // any of them; index i here is element i in every method below.
        val pd = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.ButtonMeta", this, 7)
        pd.addElement("label", true)
        pd.addElement("action", true)
        pd.addElement("actions", true)
        pd.addElement("buttonType", true)
        pd.addElement("conditionalActions", true)
        pd.addElement("defaultAction", true)
        pd.addElement("defaultActions", true)
        descriptor = pd
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 1 to 6 of ButtonMeta.h serve elements 1 to 6; element 0 uses the built-in String
        // serializer instead.
        val t0 = ButtonMeta.h[1] as KSerializer<Any>
        val t1 = ButtonMeta.h[2] as KSerializer<Any>
        val t2 = ButtonMeta.h[3] as KSerializer<Any>
        val t3 = ButtonMeta.h[4] as KSerializer<Any>
        val t4 = ButtonMeta.h[5] as KSerializer<Any>
        val t5 = ButtonMeta.h[6] as KSerializer<Any>
        // Every serializer is made nullable because every element may hold null; array position
        // equals element index.
        return arrayOf(
            String.serializer().nullable,
            t0.nullable,
            t1.nullable,
            t2.nullable,
            t3.nullable,
            t4.nullable,
            t5.nullable
        )
    }

    /**
     * An empty array: this serializer takes no serializers for type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ButtonMeta {
        var input = decoder.beginStructure(descriptor)
        // Same casts as in childSerializers, typed to each element's Kotlin type so the decoded
        // values fit the locals below.
        val field0 = ButtonMeta.h[1] as KSerializer<rb?>
        val field1 = ButtonMeta.h[2] as KSerializer<rb?>
        val field2 = ButtonMeta.h[3] as KSerializer<av1?>
        val field3 = ButtonMeta.h[4] as KSerializer<List<Any?>?>
        val field4 = ButtonMeta.h[5] as KSerializer<rb?>
        val field5 = ButtonMeta.h[6] as KSerializer<rb?>
        // bit mask of the elements present in the input
        var seen = 0
        // All locals start at null, which stays the result for any element not found in the input.
        var value0: String? = null
        var value1: rb? = null
        var value2: rb? = null
        var value3: av1? = null
        var value4: List<Any?>? = null
        var value5: rb? = null
        var value6: rb? = null
        // Formats that decode sequentially deliver all seven elements in index order with no
        // indices to read, so every bit is marked: 127 has bits 0 to 6 set.
        if (input.decodeSequentially()) {
            value0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            value1 = input.decodeNullableSerializableElement(descriptor, 1, field0, null)
            value2 = input.decodeNullableSerializableElement(descriptor, 2, field1, null)
            value3 = input.decodeNullableSerializableElement(descriptor, 3, field2, null)
            value4 = input.decodeNullableSerializableElement(descriptor, 4, field3, null)
            value5 = input.decodeNullableSerializableElement(descriptor, 5, field4, null)
            value6 = input.decodeNullableSerializableElement(descriptor, 6, field5, null)
            seen = 127
        } else {
            var loop = true
            while (loop) {
                // Otherwise elements arrive in any order, and the loop ends on DECODE_DONE; each
                // index sets its own bit, so input with only label and buttonType gives 1 or 8 =
                // 9.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded again with the earlier result available to the serializer.
                        value0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), value0)
                        seen = seen or 1
                    }
                    1 -> {
                        value1 = input.decodeNullableSerializableElement(descriptor, 1, field0, value1)
                        seen = seen or 2
                    }
                    2 -> {
                        value2 = input.decodeNullableSerializableElement(descriptor, 2, field1, value2)
                        seen = seen or 4
                    }
                    3 -> {
                        value3 = input.decodeNullableSerializableElement(descriptor, 3, field2, value3)
                        seen = seen or 8
                    }
                    4 -> {
                        value4 = input.decodeNullableSerializableElement(descriptor, 4, field3, value4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        value5 = input.decodeNullableSerializableElement(descriptor, 5, field4, value5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        value6 = input.decodeNullableSerializableElement(descriptor, 6, field5, value6)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Runs only after every element has been read, closing the structure opened above.
        input.endStructure(descriptor)
        // The mask goes first, then the seven values in element index order.
        return ButtonMeta(seen, value0, value1, value2, value3, value4, value5, value6)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ButtonMeta) {
        var output = encoder.beginStructure(descriptor)
        // The casts are repeated on every call and match the element order used for decoding.
        val field0 = ButtonMeta.h[1] as KSerializer<rb?>
        val field1 = ButtonMeta.h[2] as KSerializer<rb?>
        val field2 = ButtonMeta.h[3] as KSerializer<av1?>
        val field3 = ButtonMeta.h[4] as KSerializer<List<Any?>?>
        val field4 = ButtonMeta.h[5] as KSerializer<rb?>
        val field5 = ButtonMeta.h[6] as KSerializer<rb?>
        // Each element is written only if the encoder asks for defaults or the value differs from
        // its default, which is null for this element.
        if (((output.shouldEncodeElementDefault(descriptor, 0)) || ((value.label) != null))) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.label)
        }
        if (((output.shouldEncodeElementDefault(descriptor, 1)) || ((value.action) != null))) {
            output.encodeNullableSerializableElement(descriptor, 1, field0, value.action)
        }
        if (((output.shouldEncodeElementDefault(descriptor, 2)) || ((value.actions) != null))) {
            output.encodeNullableSerializableElement(descriptor, 2, field1, value.actions)
        }
        // The default for buttonType is av1.PRIMARY, not null, so a null buttonType is written and
        // a PRIMARY one is skipped unless defaults are requested.
        if (((output.shouldEncodeElementDefault(descriptor, 3)) || ((value.buttonType) != av1.PRIMARY))) {
            output.encodeNullableSerializableElement(descriptor, 3, field2, value.buttonType)
        }
        if (((output.shouldEncodeElementDefault(descriptor, 4)) || ((value.conditionalActions) != null))) {
            output.encodeNullableSerializableElement(descriptor, 4, field3, value.conditionalActions)
        }
        if (((output.shouldEncodeElementDefault(descriptor, 5)) || ((value.defaultAction) != null))) {
            output.encodeNullableSerializableElement(descriptor, 5, field4, value.defaultAction)
        }
        if (((output.shouldEncodeElementDefault(descriptor, 6)) || ((value.defaultActions) != null))) {
            output.encodeNullableSerializableElement(descriptor, 6, field5, value.defaultActions)
        }
        // With every field at its default and no default encoding, nothing is written between
        // begin and end, and decoding that result gives a mask of 0.
        output.endStructure(descriptor)
    }
}
