/*
 * Converts Trigger values to and from kotlinx.serialization formats as a structure of two
 * elements: "type" is required and "data" is optional. The descriptor fixes the names and indexes.
 * Deserialize reads the elements either in order or by index, records in a bit mask which ones
 * arrived, and hands that mask to the Trigger constructor. Serialize always writes "type", and
 * writes "data" only when it is non-null or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object qdk : GeneratedSerializer<Trigger> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.Trigger", this, 2).apply {
            addElement("type", false)
            addElement("data", true)
        }

    /**
     * The order matches the descriptor: index 0 uses the serializer at Trigger.c[0], and index 1
     * uses cek made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Trigger.c[0], cek.nullable)

    override fun deserialize(decoder: Decoder): Trigger {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val cs = Trigger.c
        var t: yek? = null
        var d: eek? = null
        // Bit mask of the elements present in the input
        var seen: Int

        if (composite.decodeSequentially()) {
            t = composite.decodeSerializableElement(desc, 0, cs[0] as DeserializationStrategy<yek>, null) as yek
            d = composite.decodeNullableSerializableElement(desc, 1, cek, null)
            // A sequential decoder supplies both elements, so both bits are set: 1 for type plus 2
            // for data gives 3.
            seen = 3
        } else {
            seen = 0
            var run = true
            while (run) {
                when (val idx = composite.decodeElementIndex(desc)) {
                    -1 -> run = false
                    0 -> {
                        t = composite.decodeSerializableElement(desc, 0, cs[0] as DeserializationStrategy<yek>, t) as yek
                        seen = seen or 1
                    }
                    1 -> {
                        d = composite.decodeNullableSerializableElement(desc, 1, cek, d)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        composite.endStructure(desc)
        // For example, input holding only type leaves seen = 1 and d = null, so Trigger receives
        // mask 1.
        return Trigger(seen, t, d)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = to1.d

    override fun serialize(encoder: Encoder, value: Trigger) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, Trigger.c[0] as SerializationStrategy<yek>, value.a)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.b != null) {
            composite.encodeNullableSerializableElement(desc, 1, cek, value.b)
        }
        composite.endStructure(desc)
    }
}
