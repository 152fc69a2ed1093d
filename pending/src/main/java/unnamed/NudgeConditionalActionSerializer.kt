/*
 * Reads and writes NudgeConditionalAction as a four-element structure through
 * kotlinx.serialization. The descriptor names the elements, and childSerializers gives one
 * serializer per element index. deserialize collects the elements and a bitmask of those it saw
 * before building the object, and serialize writes them back in index order. Only v2 is optional,
 * and it is left out of the output when null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NudgeConditionalActionSerializer : GeneratedSerializer<NudgeConditionalAction> {
    
    /**
     * The serial name and the element count of 4 must agree with the four addElement calls below,
     * which assign indices 0 to 3 in call order.
     */
    private val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.NudgeConditionalAction", this, 4)

    init {
        pluginDescriptor.addElement("operator", false)
        pluginDescriptor.addElement("operand", false)
        pluginDescriptor.addElement("action", false)
        // true marks v2 as optional, in line with serialize skipping it when null.
        pluginDescriptor.addElement("v2", true)
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // Elements 0 and 2 take their serializers from the class's serializers array, element 1
        // uses ika and element 3 a nullable V2 serializer, in the same order as the descriptor.
        val serializers = NudgeConditionalAction.serializers
        return arrayOf(
            serializers[0],
            ika,
            serializers[2],
            NudgeConditionalActionV2Serializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): NudgeConditionalAction {
        val desc = pluginDescriptor
        val composite = decoder.beginStructure(desc)
        val serializers = NudgeConditionalAction.serializers

        var v0: ComparisonOperator? = null
        var v1: kotlinx.serialization.json.d? = null
        var v2: Action3? = null
        var v3: NudgeConditionalActionV2? = null
        var bitmask = 0

        // In sequential mode the format supplies every element in index order, so all four are
        // read and marked present: 1|2|4|8 = 15.
        if (composite.decodeSequentially()) {
            v0 = composite.decodeSerializableElement(desc, 0, serializers[0], null) as ComparisonOperator?
            v1 = composite.decodeSerializableElement(desc, 1, ika, null) as kotlinx.serialization.json.d?
            v2 = composite.decodeSerializableElement(desc, 2, serializers[2], null) as Action3?
            v3 = composite.decodeNullableSerializableElement(desc, 3, NudgeConditionalActionV2Serializer, null)
            bitmask = 15
        } else {
            var proceed = true
            while (proceed) {
                // decodeElementIndex returns -1 once the structure is exhausted, which ends the
                // loop; indices may otherwise arrive in any order.
                val index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> proceed = false
                    // Each branch passes the value already held as the previous value and sets its
                    // own bit; for example, input with only operator and action gives 1|4 = 5.
                    0 -> {
                        v0 = composite.decodeSerializableElement(desc, 0, serializers[0], v0) as ComparisonOperator?
                        bitmask = bitmask or 1
                    }
                    1 -> {
                        v1 = composite.decodeSerializableElement(desc, 1, ika, v1) as kotlinx.serialization.json.d?
                        bitmask = bitmask or 2
                    }
                    2 -> {
                        v2 = composite.decodeSerializableElement(desc, 2, serializers[2], v2) as Action3?
                        bitmask = bitmask or 4
                    }
                    3 -> {
                        v3 = composite.decodeNullableSerializableElement(desc, 3, NudgeConditionalActionV2Serializer, v3)
                        bitmask = bitmask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow all element reads and come before the object is built.
        composite.endStructure(desc)
        
        // Elements never seen stay null; the bitmask, passed first, records which ones were
        // actually read.
        return NudgeConditionalAction(bitmask, v0, v1, v2, v3)
    }

    override fun serialize(encoder: Encoder, value: NudgeConditionalAction) {
        val desc = pluginDescriptor
        val composite = encoder.beginStructure(desc)
        val serializers = NudgeConditionalAction.serializers

        composite.encodeSerializableElement(desc, 0, serializers[0], value.operator)
        composite.encodeSerializableElement(desc, 1, ika, value.operand)
        composite.encodeSerializableElement(desc, 2, serializers[2], value.action)
        
        // Only a non-null v2 is encoded, so a null v2 leaves no entry for index 3.
        if (value.v2 != null) {
            composite.encodeNullableSerializableElement(desc, 3, NudgeConditionalActionV2Serializer, value.v2 as NudgeConditionalActionV2)
        }
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return CommonUtils4.emptySerializers
    }
}
