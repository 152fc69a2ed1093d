/*
 * Converts ThrottleLimit to and from serialized form with kotlinx.serialization, treating max,
 * period and enabled as three optional, nullable elements. Element indices 0, 1 and 2 set in the
 * descriptor are shared by both directions. Decoding records which elements appeared in a bit mask
 * that is passed to the constructor with the values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ThrottleLimitSerializer : GeneratedSerializer<ThrottleLimit> {

    override val descriptor: SerialDescriptor

    init {
        // The true flag marks each element optional, so it may be missing from input.
        val descriptor = PluginGeneratedSerialDescriptor(
                "com.amplitude.android.engagement.types.ThrottleLimit", this, 3)
        descriptor.addElement("max", true)
        descriptor.addElement("period", true)
        descriptor.addElement("enabled", true)
        this.descriptor = descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ThrottleLimit {
        var max: Int? = null
        var period: String? = null
        var enabled: Boolean? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var index = -1
        // isDone stays true while elements may remain, and the loop below runs until it is
        // cleared.
        var isDone = true

        // Each element's current value is passed as the previous one, so a repeated element
        // replaces it.
        fun parseField(i: Int) {
            index = i
            // Index -1 is the decoder's end marker and clears isDone; any index other than -1, 0,
            // 1 or 2 throws UnknownFieldException.
            when (index) {
                -1 -> isDone = false
                0 -> {
                    max = input.decodeNullableSerializableElement(descriptor, index, IntSerializer, max)
                    seen = seen or 1
                }
                1 -> {
                    period = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, period)
                    seen = seen or 2
                }
                2 -> {
                    enabled = input.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, enabled)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Sequential formats supply all three elements in order, so seen always ends as 7 here.
        if (input.decodeSequentially()) {
            parseField(0)
            parseField(1)
            parseField(2)
        } else {
            while (isDone) {
                parseField(input.decodeElementIndex(descriptor))
            }
        }
        input.endStructure(descriptor)
        // Example: input with only max and enabled sets bits 1 and 4, giving seen 5 and a null
        // period.
        return ThrottleLimit(seen, max, period, enabled)
    }

    override fun serialize(encoder: Encoder, value: ThrottleLimit) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // The class fields: (Nullable) max, period, enabled.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.max != null) output.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.max)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.period != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.period)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.enabled != null) output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer, value.enabled)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return CommonUtils4.emptySerializers
    }
}
