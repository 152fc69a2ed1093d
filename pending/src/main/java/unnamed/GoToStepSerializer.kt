/*
 * Serializes GoToStep as a structure named "go_to_step" with one required Int element, "value",
 * following the kotlinx.serialization generated-serializer contract. The descriptor is built once
 * in the object's init and shared by serialize and deserialize. Both methods bracket element
 * access with beginStructure and endStructure. Deserialize passes the value and a bitmask of the
 * elements actually read to the GoToStep constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GoToStepSerializer : GeneratedSerializer<GoToStep> {
    override val descriptor: SerialDescriptor

    init {
        // The 1 is the element count, and addElement with false marks "value" as not optional.
        val descriptor1 = PluginGeneratedSerialDescriptor("go_to_step", this, 1)
        descriptor1.addElement("value", false)
        descriptor = descriptor1
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())


    override fun deserialize(decoder: Decoder): GoToStep {
        val descriptor1 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor1)
        // bit mask of the elements that were read
        var seen = 1
        var intValue = 0
        // In sequential mode the decoder supplies elements in declaration order, so element 0 is
        // read directly and the mask stays 1.
        if (compositeDecoder.decodeSequentially()){
            intValue = compositeDecoder.decodeIntElement(descriptor1, 0)
        } else {
            var reading = true
            // Otherwise the mask starts empty and becomes 1 only if element 0 actually arrives.
            // Indices are read in any order until -1, which ends the structure.
            seen = 0
            while (reading) {
                val index = compositeDecoder.decodeElementIndex(descriptor1)
                if (index == -1){
                    reading = false
                } else {
                    // Element 0 is the only index the descriptor declares, so any other index is
                    // rejected.
                    if (index != 0) {
                        throw UnknownFieldException(index)
                    }
                    intValue = compositeDecoder.decodeIntElement(descriptor1, 0)
                    seen = 1
                }
            }
        }

        compositeDecoder.endStructure(descriptor1)
        // For input without "value", this passes seen 0 and intValue 0.
        return GoToStep(seen, intValue)
    }

    override fun serialize(encoder: Encoder, value: GoToStep) {
        val descriptor1 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor1)
        compositeEncoder.encodeIntElement(descriptor1, 0, value.value)
        compositeEncoder.endStructure(descriptor1)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
