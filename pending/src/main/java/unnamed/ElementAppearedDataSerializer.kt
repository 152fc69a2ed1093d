/*
 * Encodes and decodes ElementAppearedData with kotlinx.serialization as a structure holding one
 * required string, selector. deserialize handles both sequential decoding and the index-driven
 * loop, and passes a bit mask of the fields read to the data class constructor. serialize writes
 * the selector each time.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object ElementAppearedDataSerializer : GeneratedSerializer<ElementAppearedData> {
    /**
     * Element 0 is selector. false marks it as required, and the string is the serial name
     * recorded for the type.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.ElementAppearedData", this, 1).apply {
            addElement("selector", false)
        }

    /**
     * Matches the descriptor: one String serializer for element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ElementAppearedData {
        val descriptor = descriptor
        var localDecodeStringElement: String? = null
        // Bit mask of the fields that were read
        var localSeen = 1
        val localBeginStructure = decoder.beginStructure(descriptor)

        // The decoder picks sequential mode when it promises elements in declaration order, so
        // element 0 is read directly without asking for indices.
        if (localBeginStructure.decodeSequentially()) {
            localDecodeStringElement = localBeginStructure.decodeStringElement(descriptor, 0)
        } else {
            // Reset so the mask shows only what the loop finds. If selector never arrives, 0 and a
            // null string reach the constructor.
            localSeen = 0
            var localFlag: Boolean = true;
            while (localFlag) {
                val localDecodeElementIndex = localBeginStructure.decodeElementIndex(descriptor)

                // Any index other than DECODE_DONE or 0 throws UnknownFieldException with that
                // index.
                when (localDecodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> localFlag = false
                    0 -> {
                        localDecodeStringElement = localBeginStructure.decodeStringElement(descriptor, 0)
                        localSeen = 1
                    }
                    else -> throw UnknownFieldException(localDecodeElementIndex)
                }
            }
        }

        // Both paths reach endStructure before the object is built.
        localBeginStructure.endStructure(descriptor)
        return ElementAppearedData(localSeen, localDecodeStringElement)
    }

    override fun serialize(
        encoder: Encoder,
        value: ElementAppearedData
    ) {
        val descriptor = descriptor
        val localBeginStructure = encoder.beginStructure(descriptor)
        // encodeStringElement takes a non-null String, which matches the required element.
        localBeginStructure.encodeStringElement(descriptor, 0, value.selector)
        localBeginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
