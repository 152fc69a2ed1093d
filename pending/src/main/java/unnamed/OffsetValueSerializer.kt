/*
 * Encodes OffsetValue as a two-element structure of the strings x and y, and decodes it back.
 * While decoding it records which elements arrived in a bit mask, which goes to the OffsetValue
 * constructor together with the values. Element indices 0 and 1 tie together the descriptor,
 * childSerializers, deserialize and serialize, so they must stay in the same order in all four
 * places.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OffsetValueSerializer : GeneratedSerializer<OffsetValue> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.OffsetValue", this, 2).apply {
            // Both elements are added as not optional, so neither has a default value.
            addElement("x", false)
            addElement("y", false)
        }

    /**
     * The array order must match the element indices: the serializer for x first, then y.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): OffsetValue {
        var xValue: String? = null
        var yValue: String? = null
        // Bit mask of the fields that were read
        var seenItems = 0
        decoder.decodeStructure(descriptor) {
            // When the decoder promises elements in order, both are read directly. The mask is
            // then set to 3, meaning the values 1 and 2 are both set.
            if (decodeSequentially()) {
                xValue = decodeStringElement(descriptor, 0)
                yValue = decodeStringElement(descriptor, 1)
                seenItems = 3
            } else {
                while (true) {
                    // In the general case elements can come in any order, and each index ORs in
                    // its own bit. For example, input with only "y" ends with mask 2 and a null
                    // xValue. DECODE_DONE ends the loop, and an index other than 0 or 1 throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            xValue = decodeStringElement(descriptor, index); seenItems = seenItems or 1
                        }

                        1 -> {
                            yValue = decodeStringElement(descriptor, index); seenItems = seenItems or 2
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        return OffsetValue(seenItems, xValue, yValue)
    }

    override fun serialize(encoder: Encoder, value: OffsetValue) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.x)
            encodeStringElement(descriptor, 1, value.y)
        }
    }

    /**
     * OffsetValue has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
