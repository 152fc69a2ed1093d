/*
 * Converts MarkerPositioning to and from a two-element structure in which both position and offset
 * are required. When decoding, a format that reads in order gets both elements directly. Any other
 * format loops over element indices and sets bit 0x1 for position and bit 0x2 for offset. After
 * the loop, the mask must equal 3, or decoding fails with a missing-field error before the object
 * is built. When encoding, both elements are always written, position first, then offset. The
 * position serializer comes from MarkerPositioning's own childSerializers, and the offset
 * serializer is OffsetValueSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object MarkerPositioningSerializer : GeneratedSerializer<MarkerPositioning> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.MarkerPositioning", this, 2).apply {
            // false marks the element as required, and both elements are added this way.
            addElement("position", false)
            addElement("offset", false)
        }


    override fun childSerializers(): Array<KSerializer<*>> {
        // The order of the returned serializers must match the descriptor indices: position is 0
        // and offset is 1.
        return arrayOf(MarkerPositioning.childSerializers()[0], OffsetValueSerializer)
    }


    override fun deserialize(decoder: Decoder): MarkerPositioning {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)


        return if (composite.decodeSequentially()) {


            // The child serializer has a wildcard type, so the decoded value is cast to
            // MarkerPosition.
            val position = composite.decodeSerializableElement(
                descriptor, 0, MarkerPositioning.childSerializers()[0], null
            ) as MarkerPosition
            val offset = composite.decodeSerializableElement(
                descriptor, 1, OffsetValueSerializer, null
            ) as OffsetValue
            MarkerPositioning(position = position, offset = offset)
        } else {
            var bitMask0 = 0
            var position: MarkerPosition? = null
            var offset: OffsetValue? = null
            var loop = true

            while (loop) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // The earlier position is passed as the old value, so if the key appears
                        // twice, the second read gets the first value.
                        position = composite.decodeSerializableElement(descriptor, 0, MarkerPositioning.childSerializers()[0], position) as MarkerPosition
                        bitMask0 = bitMask0.or(0x1)
                    }
                    1 -> {
                        offset = composite.decodeSerializableElement(descriptor, 1, OffsetValueSerializer, offset) as OffsetValue
                        bitMask0 = bitMask0.or(0x2)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // For example, input with only "position" gives mask 1, which is not 3, so an error is
            // thrown naming the missing offset. This check is what lets the !! below assume both
            // fields are set.
            if (bitMask0 != 3) throwMissingFieldException(bitMask0, 3, descriptor)
            MarkerPositioning(position = position!!, offset = offset!!)
        }
    }


    override fun serialize(encoder: Encoder, value: MarkerPositioning) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The cast tells the encoder what type the wildcard serializer takes. Both fields are
        // written on every call because neither can be omitted.
        composite.encodeSerializableElement(
            descriptor, 0, MarkerPositioning.childSerializers()[0] as SerializationStrategy<MarkerPosition>, value.position
        )
        composite.encodeSerializableElement(descriptor, 1, OffsetValueSerializer, value.offset)
        composite.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
