/*
 * Serializes and deserializes LicenseCallData as a structure of three string elements: key,
 * analyticsVersion and domain. The descriptor gives them indices 0 to 2, and both directions use
 * those indices. When deserialize reads, it records which elements arrived in a bit mask. It then
 * passes that mask to the LicenseCallData constructor along with the values, and any value whose
 * element was absent stays null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LicenseCallDataSerializer : kx7<LicenseCallData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.analytics.dtos.LicenseCallData", this, 3).apply {
            // Passing false marks each element as not optional.
            addElement("key", false)
            addElement("analyticsVersion", false)
            addElement("domain", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(o6j, o6j, o6j)

    override fun deserialize(decoder: Decoder): LicenseCallData {
        val dec = decoder.beginStructure(descriptor)
        var key: String? = null
        var analyticsVersion: String? = null
        var domain: String? = null
        // bit mask of the elements that were read
        var seen = 0

        // Sequential decoding reads all three elements in index order without asking for indices,
        // so every bit ends up set: 1 or 2 or 4 gives 7.
        if (dec.decodeSequentially()) {
            key = dec.decodeStringElement(descriptor, 0)
            analyticsVersion = dec.decodeStringElement(descriptor, 1)
            domain = dec.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            while (true) {
                // Here elements can arrive in any order or be missing, and each one sets its own
                // bit; if only key and domain are present, seen = 1 or 4 = 5.
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    // no more elements
                    -1 -> break
                    0 -> {
                        key = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        analyticsVersion = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        domain = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        dec.endStructure(descriptor)
        // The mask travels with the values, so an element that was never read can be told apart
        // from one that was read.
        return LicenseCallData(seen, key, analyticsVersion, domain)
    }

    override fun serialize(encoder: Encoder, value: LicenseCallData) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.key)
        enc.encodeStringElement(descriptor, 1, value.analyticsVersion)
        enc.encodeStringElement(descriptor, 2, value.domain)
        enc.endStructure(descriptor)
    }
}
