/*
 * Serializes NudgeCondition as a four-element structure: field as a string, operator and kind
 * through NudgeCondition's own child serializers at indexes 1 and 3, and operand as a raw JSON
 * element. Encoding writes all four elements in index order. Decoding either reads them in order
 * when the decoder allows sequential reading, or loops over element indexes and sets one bit per
 * element seen. That bitmask is then passed with the values to the NudgeCondition constructor.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

public object NudgeConditionSerializer : GeneratedSerializer<NudgeCondition> {
	/**
	 * Four elements, none marked optional; indexes 0 to 3 here must match the branches in
	 * serialize and deserialize.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.NudgeConditionalActionCondition", this, 4).apply{
		addElement("field", false)
		addElement("operator", false)
		addElement("operand", false)
		addElement("type", false)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return CommonUtils4.emptySerializers
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Slots 1 and 3 reuse NudgeCondition's own serializers, so the children reported here
		// match those used for encoding and decoding.
		val operatorSerializer: KSerializer<*> = NudgeCondition.childSerializers[1]
		val kindSerializer: KSerializer<*> = NudgeCondition.childSerializers[3]

		return arrayOf<KSerializer<*>>(StringSerializer, operatorSerializer, JsonElementSerializer, kindSerializer)
	}

	public override fun serialize(encoder: Encoder, value: NudgeCondition) {
		val serialDesc = descriptor
		val output: CompositeEncoder = encoder.beginStructure(serialDesc as SerialDescriptor)
		val serializers = NudgeCondition.childSerializers

		output.encodeStringElement(serialDesc as SerialDescriptor, 0, value.field as String)
		// The generic serializers are cast to Any? strategies so that the operator and kind values
		// can be passed without their concrete types.
		output.encodeSerializableElement(serialDesc as SerialDescriptor, 1, serializers[1] as SerializationStrategy<Any?>, value.conditionOperator)
		output.encodeSerializableElement(serialDesc as SerialDescriptor, 2, JsonElementSerializer, value.operand)
		output.encodeSerializableElement(serialDesc as SerialDescriptor, 3, serializers[3] as SerializationStrategy<Any?>, value.kind)

		output.endStructure(serialDesc as SerialDescriptor)
	}

	public override fun deserialize(decoder: Decoder): NudgeCondition {
		val serialDesc = descriptor
		val ds: CompositeDecoder = decoder.beginStructure(serialDesc as SerialDescriptor)
		val serializers = NudgeCondition.childSerializers
		var seen = 0
		var field: Any? = null
		var conditionOperator: Any? = null
		var operand: Any? = null
		var kind: Any? = null

		if (ds.decodeSequentially()) {
			field = ds.decodeStringElement(serialDesc as SerialDescriptor, 0)
			conditionOperator = ds.decodeSerializableElement(serialDesc as SerialDescriptor, 1, serializers[1] as DeserializationStrategy<Any?>, null)
			operand = ds.decodeSerializableElement(serialDesc as SerialDescriptor, 2, JsonElementSerializer, null)
			kind = ds.decodeSerializableElement(serialDesc as SerialDescriptor, 3, serializers[3] as DeserializationStrategy<Any?>, null)
			// Sequential decoding reads every element, so all four bits are set together: 1|2|4|8
			// = 15.
			seen = 15
		} else {
			var reading = true
			var flags = 0
			while (reading) {
				// -1 ends the structure, and any index outside 0 to 3 is rejected with
				// UnknownFieldException.
				val decodeElementIndex: Int = ds.decodeElementIndex(serialDesc)
				when (decodeElementIndex) {
					-1 -> reading = false
					0 -> {
						field = ds.decodeStringElement(serialDesc, 0)
						flags = flags or 1
					}
					1 -> {
						// If the element appears again, the earlier value is passed as
						// previousValue for the new decode.
						conditionOperator = ds.decodeSerializableElement(serialDesc, 1, serializers[1] as DeserializationStrategy<Any?>, conditionOperator)
						flags = flags or 2
					}
					2 -> {
						operand = ds.decodeSerializableElement(serialDesc, 2, JsonElementSerializer, operand)
						flags = flags or 4
					}
					3 -> {
						kind = ds.decodeSerializableElement(serialDesc, 3, serializers[3] as DeserializationStrategy<Any?>, kind)
						flags = flags or 8
					}
					else -> throw UnknownFieldException(decodeElementIndex)
				}
			}
			// Example: input holding only field and kind gives flags 1|8 = 9, while operator and
			// operand stay null.
			seen = flags
		}

		// endStructure is called after the last element so the decoder can finish the object
		// before the result is built.
		ds.endStructure(serialDesc)

		// Values are cast back from Any?, and a missing element arrives as null with its bit clear
		// in the mask.
		return NudgeCondition(seen, field as String?, conditionOperator as ConditionOperator?, operand as JsonElement?, kind as ConditionKind?)
	}
}
