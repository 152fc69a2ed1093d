/*
 * Encodes and decodes NudgeConditionalActionV2 as a five-element structure in which conditions and
 * action are required and logic, actions and evaluationConditions are optional. Element
 * serializers are taken from NudgeConditionalActionV2.SERIALIZERS by index, so the element indices
 * in descriptor, childSerializers, deserialize and serialize must all agree. Decoding records
 * which elements were read in a bitmask passed as the constructor's first argument. Encoding
 * leaves out optional elements that hold their default, unless the encoder asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NudgeConditionalActionV2Serializer : GeneratedSerializer<NudgeConditionalActionV2> {
    /**
     * The serial name and the element order define the wire shape, and the boolean marks an
     * element as optional, so elements 0 and 1 are required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.amplitude.android.engagement.types.NudgeConditionalActionV2",
            NudgeConditionalActionV2Serializer,
            5
        ).apply {
            addElement("conditions", false)
            addElement("action", false)
            addElement("logic", true)
            addElement("actions", true)
            addElement("evaluationConditions", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Elements 3 and 4 are wrapped as nullable because actions and evaluationConditions may be
        // null.
        val s = NudgeConditionalActionV2.SERIALIZERS;return arrayOf(s[0], s[1], s[2], (s[3] as KSerializer<Any>).nullable, (s[4] as KSerializer<Any>).nullable)
    }

    override fun deserialize(decoder: Decoder): NudgeConditionalActionV2 {
        val descriptor = descriptor;val gj = decoder.beginStructure(descriptor);val s = NudgeConditionalActionV2.SERIALIZERS
        var o0: Any? = null;var o1: Any? = null;var o2: Any? = null;var o3: Any? = null;var o4: Any? = null
        // i is a presence bitmask running from bit 0 for conditions to bit 4 for
        // evaluationConditions; reading only conditions and logic gives 1 or 4 = 5.
        var i = 0
        // In sequential mode the decoder supplies every element in index order, so all five are
        // read and the mask becomes 31, with all five bits set.
        if (gj.decodeSequentially()) {
            o0 = gj.decodeSerializableElement(descriptor, 0, s[0] as DeserializationStrategy<Any?>);o1 = gj.decodeSerializableElement(descriptor, 1, s[1] as DeserializationStrategy<Any?>);o2 = gj.decodeSerializableElement(descriptor, 2, s[2] as DeserializationStrategy<Any?>)
            o3 = gj.decodeNullableSerializableElement(descriptor, 3, s[3] as DeserializationStrategy<Any?>);o4 = gj.decodeNullableSerializableElement(descriptor, 4, s[4] as DeserializationStrategy<Any?>);i = 31
        } else {
            var more = true
            loop@ while (more) {
                // Otherwise elements may arrive in any order, and the previous value is passed
                // back when an element repeats. An index of -1 ends the structure, and any other
                // unexpected index throws UnknownFieldException.
                when (val index = gj.decodeElementIndex(descriptor)) {
                    0 -> {
                        o0 = gj.decodeSerializableElement(descriptor, 0, s[0] as DeserializationStrategy<Any?>, o0);i = i or 1
                    }

                    1 -> {
                        o1 = gj.decodeSerializableElement(descriptor, 1, s[1] as DeserializationStrategy<Any?>, o1);i = i or 2
                    }

                    2 -> {
                        o2 = gj.decodeSerializableElement(descriptor, 2, s[2] as DeserializationStrategy<Any?>, o2);i = i or 4
                    }

                    3 -> {
                        o3 = gj.decodeNullableSerializableElement(descriptor, 3, s[3] as DeserializationStrategy<Any?>, o3);i = i or 8
                    }

                    4 -> {
                        o4 = gj.decodeNullableSerializableElement(descriptor, 4, s[4] as DeserializationStrategy<Any?>, o4);i = i or 16
                    }

                    -1 -> more = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        gj.endStructure(descriptor)
        // The presence mask goes first, followed by the five decoded values in element order.
        return NudgeConditionalActionV2(i, o0 as List<*>, o1 as NudgeAction, o2 as ConditionLogic, o3 as NudgeAction?, o4 as List<*>?)
    }

    override fun serialize(encoder: Encoder, value: NudgeConditionalActionV2) {
        val descriptor = descriptor;val jj = encoder.beginStructure(descriptor);val s = NudgeConditionalActionV2.SERIALIZERS
        val o0 = value.conditions;val o1 = value.action;val o2 = value.logic;val o3 = value.actions;val o4 = value.evaluationConditions
        jj.encodeSerializableElement(descriptor, 0, s[0] as SerializationStrategy<Any?>, o0);jj.encodeSerializableElement(descriptor, 1, s[1] as SerializationStrategy<Any?>, o1)
        // logic is written only when it differs from ConditionLogic.AND or the encoder is set to
        // encode defaults, so a value holding AND is normally omitted.
        if (jj.shouldEncodeElementDefault(descriptor, 2) || o2 != ConditionLogic.AND) jj.encodeSerializableElement(
            descriptor,
            2,
            s[2] as SerializationStrategy<Any?>,
            o2
        )
        // actions and evaluationConditions follow the same rule, with null as their default.
        if (jj.shouldEncodeElementDefault(descriptor, 3) || o3 != null) jj.encodeNullableSerializableElement(
            descriptor,
            3,
            s[3] as SerializationStrategy<Any>,
            o3
        )
        if (jj.shouldEncodeElementDefault(descriptor, 4) || o4 != null) jj.encodeNullableSerializableElement(
            descriptor,
            4,
            s[4] as SerializationStrategy<Any>,
            o4
        )
        jj.endStructure(descriptor)
    }
}
