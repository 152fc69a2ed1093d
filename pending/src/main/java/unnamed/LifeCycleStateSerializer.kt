/*
 * Hand-written kotlinx.serialization serializer for LifeCycleState, whose single element is an
 * optional, nullable Int named currentStep. Decoding opens a structure, reads the element either
 * in sequential mode or through an index loop, and records whether it was present in a bit mask
 * that is handed to the LifeCycleState constructor along with the value. Encoding writes
 * currentStep only when it is non-null or the format asks for defaults. endStructure is called
 * after the fields in both directions, as the composite encoder and decoder require.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object LifeCycleStateSerializer : GeneratedSerializer<LifeCycleState> {
    /**
     * The descriptor's serial name is fixed here, and element 0 is marked optional so input
     * without currentStep still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.LifeCycleState", this, 1)
            .apply {
                addElement("currentStep", isOptional = true)
    }

    /**
     * Child serializers follow element order: index 0 is a nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): LifeCycleState {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0: UInt = 0u

        var currentStep: Int? = null

        // In sequential mode the format promises every element in declaration order, so index 0 is
        // read once and marked present without a loop.
        if (dec.decodeSequentially()) {
            currentStep = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer().nullable)
            bitMask0 = 1u
        } else {
            // Reads keys until DECODE_DONE; any index other than 0 throws UnknownFieldException.
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded against it, and the bit is OR-ed so it stays set.
                        currentStep = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer().nullable, currentStep)
                        bitMask0 = bitMask0 or 1u
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        dec.endStructure(descriptor)
        // The mask tells which fields were read, so missing ones keep their defaults.
        return LifeCycleState(
            bitMask0.toInt(),
            currentStep,
        )
    }

    override fun serialize(encoder: Encoder, value: LifeCycleState) {
        val output = encoder.beginStructure(descriptor)
        // Example: with currentStep null and defaults not encoded, the key is omitted, and
        // decoding that output leaves bit 1 clear in the mask.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.currentStep != null) {
            output.encodeNullableSerializableElement(descriptor, 0, Int.serializer().nullable, value.currentStep)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
