/*
 * Serializes StringKeyMap as a structure with no elements, under the serial name held in the
 * descriptor. The descriptor declares zero elements and childSerializers is empty, so no field is
 * ever written or read. Encoding opens and closes an empty structure. Decoding accepts only an
 * empty structure and returns a new StringKeyMap(0), whatever the input was.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object EvaluationContextSerializer : GeneratedSerializer<StringKeyMap> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.experiment.evaluation.EvaluationContext", this, 0)

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }

    override fun deserialize(decoder: Decoder): StringKeyMap {
        val output: CompositeDecoder = decoder.beginStructure(descriptor)
        // If the decoder is not sequential, the first index it returns must be DECODE_DONE. Any
        // real element index names a field this empty descriptor lacks, so it raises
        // UnknownFieldException.
        if (!output.decodeSequentially()) {
            val index = output.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        return StringKeyMap(0)
    }

    override fun serialize(encoder: Encoder, value: StringKeyMap) {
        val input: CompositeEncoder = encoder.beginStructure(descriptor)
        input.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return CommonUtils4.emptySerializers
    }

}
