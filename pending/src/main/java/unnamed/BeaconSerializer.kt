/*
 * Converts a BeaconMarker to and from a structure with one required element, its positioning,
 * handled by MarkerPositioning's serializer. Serializing opens the structure, writes element 0 and
 * closes it. Deserializing reads element 0 either in one direct step or through an index loop,
 * then builds the marker.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [BeaconMarker] under the serial name "beacon".
 */
@OptIn(InternalSerializationApi::class)
object BeaconSerializer : GeneratedSerializer<BeaconMarker> {
    /**
     * A single element at index 0; the false flag marks it as not optional, which is why a missing
     * value throws instead of taking a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("beacon", BeaconSerializer, 1).apply {
            addElement("positioning", false)
        }

    /**
     * Index 0 here must line up with the descriptor's only element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(MarkerPositioning.serializer())

    override fun deserialize(decoder: Decoder): BeaconMarker {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read.
        var seen = 1
        var positioning: MarkerPositioning? = null
        // When the format promises elements in declaration order, element 0 is read directly
        // without asking for indices.
        if (dec.decodeSequentially()) {
            positioning = dec.decodeSerializableElement(descriptor, 0, MarkerPositioning.serializer(), null)
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // Otherwise the decoder yields indices until DECODE_DONE; a repeated index 0
                // passes the earlier value back in as the previous value, and any other index
                // throws UnknownFieldException.
                when (val n: Int = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        positioning = dec.decodeSerializableElement(descriptor, n, MarkerPositioning.serializer(), positioning)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(n)
                }
            }
        }
        // Closes the structure after all elements are read and before the marker is built, so a
        // missing-field error comes only after decoding has finished.
        dec.endStructure(descriptor)
        // A seen value of 0 means "positioning" never arrived, so positioning is null and the required element is reported missing.
        return BeaconMarker(positioning ?: throw MissingFieldException("positioning", descriptor.serialName))
    }

    override fun serialize(encoder: Encoder, value: BeaconMarker) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, MarkerPositioning.serializer(), value.positioning)
        enc.endStructure(descriptor)
    }
}
