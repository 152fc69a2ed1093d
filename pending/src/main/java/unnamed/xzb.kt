/*
 * Serializes zzb as a structure with one required string element named value, using
 * kotlinx.serialization's composite encoder and decoder. deserialize and serialize each open and
 * close exactly one structure around that element.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object xzb : kx7<zzb> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.MarkdownMeta", this, 1).apply {
        j("value", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(o6j.a)

    public override fun deserialize(decoder: Decoder): zzb {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var value: String? = null
        // seen is passed to zzb as a presence mask; it starts at 1 because sequential decoding
        // reads element 0 unconditionally.
        var seen = 1
        var decodeElementIndex: Int
        if (composite.decodeSequentially()) {
            value = composite.decodeStringElement(descriptor, 0)
        } else {
            // In indexed mode seen stays 0 until element 0 arrives, so input without value yields
            // zzb(0, null). Index -1 ends the loop, and any other index throws
            // UnknownFieldException.
            seen = 0
            var complete = true
            while (complete) {
                decodeElementIndex = composite.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> complete = false
                    0 -> {
                        value = composite.decodeStringElement(descriptor, 0)
                        seen = 1
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        return zzb(seen, value)
    }

    public override fun serialize(encoder: Encoder, value: zzb) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Writes value.a as element 0, matching the single element declared in the descriptor.
        composite.encodeStringElement(descriptor, 0, value.a)
        composite.endStructure(descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = to1.d
}
