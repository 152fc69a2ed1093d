/*
 * Converts ActionSequence to and from a two-element structure named action_sequence, with the
 * elements navigation and effects, both required. Each element's serializer is taken from
 * ActionSequence.childSerializers by index, so the descriptor's element order must match that
 * array in every method. Decoding takes one of two paths. If the format allows it, both elements
 * are read in fixed order; otherwise element indices are read in a loop. Either way, a bit mask
 * records which fields arrived before the object is built.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object ActionSequenceSerializer : GeneratedSerializer<ActionSequence> {
    /**
     * The 2 is the element count and must equal the number of addElement calls. The false flags
     * mark neither element optional, which is why deserialize rejects input that lacks either one.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("action_sequence", this, 2).apply {
        addElement("navigation", false)
        addElement("effects", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ActionSequence.childSerializers[0],
        ActionSequence.childSerializers[1]
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ActionSequence {
        val dec = decoder.beginStructure(descriptor)
        val tmpSerialTypes = ActionSequence.childSerializers
        var tmpField_navigation: Action? = null
        var tmpField_effects: List<PieEffect>? = null
        // Bit 1 marks navigation as read and bit 2 marks effects. The mask is checked before
        // construction to tell which fields were present.
        var tmpMask = 0

        // Sequential mode means the decoder supplies every element in declaration order. Both are
        // read straight through, and the mask is set to 3 (both bits) without further checks.
        if (dec.decodeSequentially()) {
            tmpField_navigation = dec.decodeSerializableElement(descriptor, 0, tmpSerialTypes[0] as DeserializationStrategy<Action>)
            tmpField_effects = dec.decodeSerializableElement(descriptor, 1, tmpSerialTypes[1] as DeserializationStrategy<List<PieEffect>>)
            tmpMask = 3
        } else {
            while(true) {
                val index = dec.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break

                // Any index other than 0 or 1 ends decoding with UnknownFieldException.
                when(index) {
                    0 -> {
                        // The value read so far is passed back to the strategy, which may build on
                        // it if the same key repeats.
                        tmpField_navigation = dec.decodeSerializableElement(descriptor, 0, tmpSerialTypes[0] as DeserializationStrategy<Action>, tmpField_navigation)
                        tmpMask = tmpMask or 1
                    }
                    1 -> {
                        tmpField_effects = dec.decodeSerializableElement(descriptor, 1, tmpSerialTypes[1] as DeserializationStrategy<List<PieEffect>>, tmpField_effects)
                        tmpMask = tmpMask or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)
        // Example: input with only navigation leaves the mask at 1. Since 1 != 3,
        // throwMissingFieldException reports effects as missing, so the !! calls below run only
        // once both bits are set.
        if (tmpMask != 3) throwMissingFieldException(tmpMask, 3, descriptor)
        return ActionSequence(tmpField_navigation!!, tmpField_effects!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, `value`: ActionSequence) {
        val descriptor = ActionSequenceSerializer.descriptor
        val output = encoder.beginStructure(descriptor)
        val serialTypes = ActionSequence.childSerializers

        // Elements are written in index order 0 then 1, the same positions a sequential decoder
        // reads them from.
        output.encodeSerializableElement(descriptor, 0, serialTypes[0] as SerializationStrategy<Action>, `value`.navigation)
        output.encodeSerializableElement(descriptor, 1, serialTypes[1] as SerializationStrategy<List<PieEffect>>, `value`.effects)
        output.endStructure(descriptor)
    }
}
