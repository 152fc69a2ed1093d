/*
 * Encodes and decodes TriggerSource as a structure of two elements: a required type and an
 * optional properties value that may be null. The descriptor built in init fixes the element names
 * and indices, and every encode and decode call refers to elements by those indices. Decoding
 * either reads both elements in order, when the format allows sequential decoding, or loops over
 * element indices. The loop records which elements were seen in a bit mask that goes to the
 * TriggerSource constructor with the values.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TriggerSourceSerializer : GeneratedSerializer<TriggerSource> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    init {
        // The string is the serial name of this type and 2 is the element count; the addElement
        // calls below must add exactly that many, and their order sets indices 0 and 1.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.TriggerSource", this, 2)
        // The flag marks an element optional: type must be present, while properties may be left
        // out.
        pluginGeneratedSerialDescriptor.addElement("type", false)
        pluginGeneratedSerialDescriptor.addElement("properties", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Element 0 reuses the serializer held by TriggerSource; element 1 wraps the properties
     * serializer so that it accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TriggerSource.childSerializers
        return arrayOf(childSerializers[0], TriggerSourcePropertiesSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): TriggerSource {
        val beginStructure = decoder.beginStructure(descriptor)
        val childSerializers = TriggerSource.childSerializers
        var decodedType: Any? = null
        val typeValue: Any?
        val seenFields: Int
        val propertiesValue: Any?
        if (beginStructure.decodeSequentially()) {
            typeValue = beginStructure.decodeSerializableElement(descriptor, 0, childSerializers[0], null)
            propertiesValue = beginStructure.decodeNullableSerializableElement(descriptor, 1, TriggerSourcePropertiesSerializer, null)
            // 3 sets both mask bits, as if type (bit 1) and properties (bit 2) had both been seen.
            seenFields = 3
        } else {
            var decoding = true
            var decodedProperties: Any? = null
            // Bit 1 records that type was read and bit 2 that properties was read; if type never
            // appears, bit 1 stays clear.
            var mask = 0
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
                // -1 is the decoder's signal that no elements remain.
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed in, so a repeated type element is decoded
                    // against what was already read.
                    decodedType = beginStructure.decodeSerializableElement(descriptor, 0, childSerializers[0], decodedType)
                    mask = mask or 1
                } else if (decodeElementIndex != 1) {
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    decodedProperties = beginStructure.decodeNullableSerializableElement(descriptor, 1, TriggerSourcePropertiesSerializer, decodedProperties)
                    mask = mask or 2
                }
            }
            typeValue = decodedType
            propertiesValue = decodedProperties
            seenFields = mask
        }
        beginStructure.endStructure(descriptor)
        // If type never appeared, typeValue is still null here, and it reaches the constructor as
        // null together with a mask lacking bit 1.
        return TriggerSource(seenFields, typeValue as TriggerType2?, propertiesValue as TriggerProperties?)
    }

    override fun serialize(encoder: Encoder, triggerSource: TriggerSource) {
        val beginStructure = encoder.beginStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        val typeSerializer = TriggerSource.childSerializers[0] as SerializationStrategy<TriggerType2>
        beginStructure.encodeSerializableElement(descriptor, 0, typeSerializer, triggerSource.type)
        // properties is written when it is non-null or when the format asks for defaults to be
        // encoded; otherwise a null value is left out entirely.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || triggerSource.properties != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, TriggerSourcePropertiesSerializer, triggerSource.properties)
        }
        beginStructure.endStructure(descriptor)
    }
}
