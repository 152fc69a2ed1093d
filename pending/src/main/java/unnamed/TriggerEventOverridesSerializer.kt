/*
 * Encodes and decodes TriggerEventOverrides with kotlinx.serialization as a structure with one
 * nullable Boolean element, triggerFilters. The descriptor is built once in init and shared by
 * both directions. Decoding records in a bitmask whether the element was present and passes that
 * mask with the value to the constructor. Encoding writes the element only when it is non-null or
 * when the encoder asks for default values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TriggerEventOverridesSerializer : kx7<TriggerEventOverrides> {
    final override val descriptor: SerialDescriptor
        get() = generatedDescriptor
    private final val generatedDescriptor: PluginGeneratedSerialDescriptor
    public override fun childSerializers(): Array<KSerializer<*>> {
        // The array position matches element index 0 in the descriptor.
        val fld0: KSerializer<Boolean?> =
            xt1.d(in1)
        return arrayOf(fld0)
    }

    public override fun deserialize(decoder: Decoder): TriggerEventOverrides {
        val generatedDescriptor: PluginGeneratedSerialDescriptor = this.generatedDescriptor
        val dec: gj3 = decoder.beginStructure(generatedDescriptor)
        var decoding: Boolean = true
        var index: Int = 0
        // Bit 0 is set once triggerFilters is read. If the input has no such key the mask stays 0
        // and p0 stays null.
        var inputSeen0: Int
        var p0: Boolean? = null
        // In sequential mode the decoder supplies elements in descriptor order, so element 0 is
        // read directly with no index loop.
        if (dec.decodeSequentially()) {
            val p1: KSerializer<Boolean> = in1
            val generatedDescriptor: PluginGeneratedSerialDescriptor = this.generatedDescriptor
            p0 =
                dec.decodeNullableSerializableElement(generatedDescriptor, 0, p1, null) as Boolean?
            inputSeen0 = 1
        } else {
            inputSeen0 = 0
            while (decoding) {
                index = dec.decodeElementIndex(this.generatedDescriptor)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        val p1: KSerializer<Boolean> = in1
                        val generatedDescriptor: PluginGeneratedSerialDescriptor =
                            this.generatedDescriptor
                        // The earlier p0 is passed as the previous value, so a repeated key
                        // replaces the first reading.
                        p0 =
                            dec.decodeNullableSerializableElement(
                                generatedDescriptor,
                                0,
                                p1,
                                p0
                            ) as Boolean?
                        inputSeen0 = inputSeen0 or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must run after every element has been read, so the decoder can close the
        // structure before the object is built.
        dec.endStructure(generatedDescriptor)
        return TriggerEventOverrides(
            inputSeen0,
            p0
        )
    }

    public override fun serialize(encoder: Encoder, value: TriggerEventOverrides) {
        val generatedDescriptor: PluginGeneratedSerialDescriptor = this.generatedDescriptor
        val output: jj3 = encoder.beginStructure(generatedDescriptor)
        // Example: triggerFilters is null and defaults are not forced, so nothing is written and
        // the output is an empty structure.
        if (output.shouldEncodeElementDefault(this.generatedDescriptor, 0)
            || value.triggerFilters != null
        ) {
            val p1: KSerializer<Boolean> = in1
            val generatedDescriptor: PluginGeneratedSerialDescriptor = this.generatedDescriptor
            output.encodeNullableSerializableElement(generatedDescriptor, 0, p1, value.triggerFilters)
        }
        output.endStructure(generatedDescriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return to1.d
    }

    init {
        // The serial name is fixed here, so renaming the Kotlin class does not change the encoded
        // form. The last argument is the element count, 1.
        val serialClassDesc: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.TriggerEventOverrides", this, 1)
        val fld0: Boolean = true
        serialClassDesc.j("triggerFilters", fld0)
        this.generatedDescriptor = serialClassDesc
    }
}
