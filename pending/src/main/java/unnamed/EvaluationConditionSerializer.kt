/*
 * Converts EvaluationCondition to and from a three-element structure of selector, op and values
 * for kotlinx.serialization. The selector and values elements use the serializers held at
 * positions 0 and 2 of EvaluationCondition.serializers, while op is a plain string. Decoding
 * gathers each element into a nullable local, records the indices it saw in a bit mask, and passes
 * both the values and the mask to the EvaluationCondition constructor.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EvaluationConditionSerializer : GeneratedSerializer<EvaluationCondition> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.EvaluationCondition", this, 3).apply {
            // The false flag marks each element as not optional, so formats treat all three as
            // expected input.
            addElement("selector", false)
            addElement("op", false)
            addElement("values", false)
        }

    /**
     * The order of this array must match the element indices 0, 1 and 2 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringEvaluationValueSerializer = EvaluationCondition.serializers[0]
        return arrayOf(
            stringEvaluationValueSerializer,
            StringSerializer,
            EvaluationCondition.serializers[2],
        )
    }

    /**
     * EvaluationCondition has no type parameters, so no parameter serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers

    override fun serialize(encoder: Encoder, value: EvaluationCondition) {
        encoder.beginStructure(descriptor).run {
            var stringEvaluationValueSerializer = EvaluationCondition.serializers[0] as SerializationStrategy<List<String>>
            encodeSerializableElement(descriptor, 0, stringEvaluationValueSerializer, value.selector)
            encodeStringElement(descriptor, 1, value.op)
            encodeSerializableElement(descriptor, 2, EvaluationCondition.serializers[2] as SerializationStrategy<List<Any>>, value.values)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): EvaluationCondition {
        val descriptor: SerialDescriptor = descriptor
        val stringEvaluationValueSerializer: DeserializationStrategy<List<String>> = EvaluationCondition.serializers[0] as DeserializationStrategy<List<String>>
        var selector: List<String>? = null
        var op: String? = null
        var values: List<Any>? = null
        var bitMask0 = 0
        var done = false
        val compositeDecoder = decoder.beginStructure(descriptor)
        // A sequential decoder gives every element in index order, so the loop over element
        // indices is skipped.
        if (compositeDecoder.decodeSequentially()) {
            selector = compositeDecoder.decodeSerializableElement(descriptor, 0, stringEvaluationValueSerializer, null)
            // 7 is binary 111, marking all three elements as present at once.
            bitMask0 = 7
            op = compositeDecoder.decodeStringElement(descriptor, 1)
            values = compositeDecoder.decodeSerializableElement(descriptor, 2, EvaluationCondition.serializers[2] as DeserializationStrategy<List<Any>?>, null)
        } else {
            while (!done) {
                // A result of -1 means the structure has no more elements.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        // The earlier selector is passed in, so a repeated element is decoded
                        // against it rather than from nothing.
                        selector = compositeDecoder.decodeSerializableElement(descriptor, 0, stringEvaluationValueSerializer, selector)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        op = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        values = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            2,
                            EvaluationCondition.serializers[2] as DeserializationStrategy<List<Any>?>,
                            values,
                        )
                        // Each index sets its own bit: seeing only selector and values gives a
                        // mask of 1 or 4, which is 5.
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Arguments go in the order selector, values, mask, op, which differs from the element
        // order.
        return EvaluationCondition(
            selector,
            values,
            bitMask0,
            op,
        )
    }
}
