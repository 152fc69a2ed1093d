/*
 * Converts LinkData to and from the serial structure "link", which has three elements: value
 * (required), then operation and meta (both optional). When decoding, a format that reads in order
 * fills all three elements directly. Any other format goes through an index loop that records each
 * element it reads in a bitmask. The bitmask is then passed to LinkData's constructor along with
 * the fields, and absent fields are left null. When encoding, value is always written, but
 * operation and meta are written only when they are non-null, so a null field is left out instead
 * of written as null. The element indices 0, 1 and 2 must match the order given in the descriptor.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object LinkSerializer : GeneratedSerializer<LinkData> {
    /**
     * The second argument to addElement marks the element as optional. Only value is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("link", this, 3).apply {
            addElement("value", false)
            addElement("operation", true)
            addElement("meta", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
      // The order must follow the descriptor: index 1 reuses LinkData's own operation serializer
      // in nullable form, and index 2 uses the nullable meta serializer.
      return arrayOf(String.serializer(), (LinkData.childSerializers()[1] as KSerializer<Any>).nullable, LinkDataMetaSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): LinkData {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // decodeSequentially returns true only for formats that give every element in declaration
        // order. In that case no index loop is needed.
        return if (composite.decodeSequentially()) {
            val value: String = composite.decodeStringElement(descriptor, 0)
            val operationSerializer = LinkData.childSerializers()[1] as DeserializationStrategy<LinkOperation?>
            val operation: LinkOperation? = composite.decodeNullableSerializableElement(descriptor, 1, operationSerializer, null)
            val meta: LinkDataMeta? = composite.decodeNullableSerializableElement(descriptor, 2, LinkDataMetaSerializer, null)
            // 7 is 0x1 | 0x2 | 0x4, which marks all three elements as present.
            LinkData(7, value, operation, meta)
        } else {
            var bitMask0 = 0
            var value: String? = null
            var operation: LinkOperation? = null
            var meta: LinkDataMeta? = null
            var loop = true

            while (loop) {
                // -1 means the structure has no more elements.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        value = composite.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0.or(0x1)
                    }
                    1 -> {
                        // The previous operation is passed as the old value, so if the key appears
                        // twice, the second read gets the first value.
                        operation = composite.decodeNullableSerializableElement(descriptor, 1, LinkData.childSerializers()[1] as DeserializationStrategy<LinkOperation?>, operation)
                        bitMask0 = bitMask0.or(0x2)
                    }
                    2 -> {
                        meta = composite.decodeNullableSerializableElement(descriptor, 2, LinkDataMetaSerializer, meta)
                        bitMask0 = bitMask0.or(0x4)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The mask records only the elements actually read. For example, input with only
            // "value" gives mask 0x1, and operation and meta stay null. An input without "value"
            // reaches the constructor with a null value.
            LinkData(bitMask0, value, operation, meta)
        }
    }

    override fun serialize(encoder: Encoder, value: LinkData) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.value)
        val hasOperation = value.operation != null

        // Skipping null values means the output carries no "operation" key at all when there is
        // none to write.
        if (hasOperation) {
            composite.encodeNullableSerializableElement(
                    descriptor, 1, LinkData.childSerializers()[1] as SerializationStrategy<LinkOperation>, value.operation
            )
        }

        val hasMeta = value.meta != null

        if (hasMeta) {
            composite.encodeNullableSerializableElement(
                    descriptor, 2, LinkDataMetaSerializer, value.meta
            )
        }
        // The structure must be ended after all elements are written, or the encoder does not
        // finish the object.
        composite.endStructure(descriptor)
    }

    /**
     * LinkData has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
