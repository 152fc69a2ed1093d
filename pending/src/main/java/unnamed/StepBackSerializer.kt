/*
 * Reads and writes StepBackAction as a structure named step_back with one optional string element,
 * dummy. Decoding gathers that element plus a bitmask of which elements appeared and hands both to
 * the StepBackAction constructor; encoding writes dummy only when it differs from step_back or the
 * encoder asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object StepBackSerializer : GeneratedSerializer<StepBackAction> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("step_back", this, 1).apply {
            // Marking the element optional lets input without dummy decode without error.
            addElement("dummy", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): StepBackAction {
        var seenMask: Int
        var dummy: String? = null
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode the decoder supplies every element in order, so index 0 is read
        // directly without asking for indices.
        if (composite.decodeSequentially()) {
            dummy = composite.decodeStringElement(descriptor, 0)
            seenMask = 1
        } else {
            var reading = true
            seenMask = 0
            while (reading) {
                val index = composite.decodeElementIndex(descriptor)
                // An index of -1 ends the loop; if dummy never appeared, seenMask stays 0 and
                // dummy stays null.
                if (index != -1) {
                    // The descriptor has only element 0, so any other index is rejected.
                    if (index != 0) {
                        throw UnknownFieldException(index)
                    }
                    dummy = composite.decodeStringElement(descriptor, 0)
                    seenMask = 1
                } else {
                    reading = false
                }
            }
        }
        composite.endStructure(descriptor)
        // The seen mask lets the constructor fall back to the default when "dummy" is absent.
        return StepBackAction(seenMask, dummy)
    }

    override fun serialize(encoder: Encoder, value: StepBackAction) {
        val composite = encoder.beginStructure(descriptor)
        // With dummy equal to step_back and defaults not required, nothing is written and the
        // structure is empty; a dummy of x is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || (value.dummy != "step_back")) {
            composite.encodeStringElement(descriptor, 0, value.dummy)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return CommonUtils4.emptySerializers
    }
}
