/*
 * Serializes CompleteAction as a structure named "complete" with one optional string element,
 * "dummy". deserialize reads that element either sequentially or by index, then passes a presence
 * mask and the value to the CompleteAction constructor. serialize writes the label unless it
 * equals "complete" and the format does not ask for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object StatusSerializer : GeneratedSerializer<CompleteAction> {
    /**
     * Built once in init. It has exactly one element, so 0 is the only valid index in deserialize.
     */
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("complete", this, 1)
        pluginGeneratedSerialDescriptor.addElement("dummy", isOptional = true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Holds one entry per element in index order, which here is the string serializer for element
     * 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): CompleteAction {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var label: String? = null
        // Bit mask of the elements that were present in the input
        var i = 0
        val decodeSequentially = beginStructure.decodeSequentially()
        var reading = true
        // In sequential mode the format supplies element 0 directly, without index lookups.
        if (decodeSequentially) {
            label = beginStructure.decodeStringElement(descriptor, 0)
            i = 1
        } else {
            while (reading) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
                // An index of -1 is CompositeDecoder.DECODE_DONE, which marks the end of the
                // structure.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // Index 0 is the only one that exists, so any other index is rejected.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    label = beginStructure.decodeStringElement(descriptor, 0)
                    i = 1
                } else {
                    reading = false
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // i is 1 when "dummy" was read and 0 otherwise; for example, an empty object gives
        // CompleteAction(0, null).
        return CompleteAction(i, label)
    }

    override fun serialize(encoder: Encoder, value: CompleteAction) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        
        // Formats configured to encode defaults get the label every time.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0)) {
            beginStructure.encodeStringElement(descriptor, 0, value.label)
        } else {
            // The default value is left out of the output
            if (value.label != "complete") {
                beginStructure.encodeStringElement(descriptor, 0, value.label)
            }
        }
        beginStructure.endStructure(descriptor)
    }
}
