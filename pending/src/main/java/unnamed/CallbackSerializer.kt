/*
 * Hand-written kotlinx.serialization serializer that maps CallbackAction to and from a structure
 * named "callback" with one string element, "value". deserialize reads that element either
 * sequentially or by index, then passes a presence mask and the value to the CallbackAction
 * constructor; serialize writes value.value back as element 0.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CallbackSerializer : GeneratedSerializer<CallbackAction> {
    /**
     * Declares one element at index 0, flagged as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("callback", CallbackSerializer, 1).apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): CallbackAction {
        val descriptor = descriptor
        // Bit mask of elements read: it becomes 1 once "value" is decoded, and stays 0 with value
        // null if the input has no such field, and both go to the constructor.
        var seen = 0
        var value: String? = null

        decoder.decodeStructure(descriptor) {
            var done = false
            // Formats that promise elements in order let the loop be skipped and element 0 read
            // directly.
            if (decodeSequentially()) {
                value = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (!done)
                    // Any index other than 0 or DECODE_DONE throws UnknownFieldException instead
                    // of being skipped.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> done = true
                        0 -> {
                            value = decodeStringElement(descriptor, index = 0)
                            seen = 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
            }
        }

        return CallbackAction(seen, value)
    }

    override fun serialize(encoder: Encoder, value: CallbackAction) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, index = 0, value = value.value)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
