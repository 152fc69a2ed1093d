/*
 * Serializes SnoozeAction under the serial name "snooze" with two optional, nullable elements.
 * Element 0, "interval", uses the serializer held at SnoozeAction.childSerializers[0]; element 1,
 * "value", is an Int. deserialize collects both values plus a bitmask of the elements it read and
 * passes all three to the SnoozeAction constructor. serialize writes an element only when it is
 * non-null or the format asks for default values to be encoded.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SnoozeSerializer :
        GeneratedSerializer<SnoozeAction> {
    override val descriptor: SerialDescriptor

    init {
        // The element count is 2. The true flag marks each element optional, so either may be
        // absent from the input.
        val serialDescriptor = PluginGeneratedSerialDescriptor("snooze", this, 2)
        serialDescriptor.addElement("interval", true)
        serialDescriptor.addElement("value", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both are wrapped in nullable so that null properties round-trip.
        return arrayOf((SnoozeAction.childSerializers[0] as KSerializer<Any>).nullable, Int.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): SnoozeAction {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val kSerializerArr = SnoozeAction.childSerializers
        var obj2: Any? = null
        var i = 0
        var obj: Any? = null
        // In sequential mode the format supplies elements in declaration order, so both are read
        // directly and the mask is set to 3, meaning both bits are set.
        if (compositeDecoder.decodeSequentially()) {
            obj = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, kSerializerArr[0] as DeserializationStrategy<Any?>, null)
            obj2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            i = 3
        } else {
            var flag = true
            // Loops until decodeElementIndex returns -1, setting bit 1 for index 0 and bit 2 for
            // index 1. For example, input holding only "value" ends with mask 2 and a null
            // interval.
            while (flag) {
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    flag = false
                } else if (decodeElementIndex == 0) {
                    val obj3: Any? = obj
                    // The previously decoded value is passed as the old value for the case where
                    // the same key appears again.
                    obj = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, kSerializerArr[0] as DeserializationStrategy<Any?>, obj3)
                    i = i or 1
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0, 1 or -1 raises UnknownFieldException.
                    throw UnknownFieldException(decodeElementIndex)
                } else {
                    val obj4: Any? = obj2
                    obj2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), obj4)
                    i = i or 2
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The seen-elements mask goes first. Any element that was not read arrives as null.
        return SnoozeAction(i, obj as SnoozeInterval?, obj2 as Int?)
    }

    override fun serialize(encoder: Encoder, `value`: SnoozeAction) {
        val descriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        val kSerializerArr = SnoozeAction.childSerializers
        // A null interval is omitted unless shouldEncodeElementDefault returns true for the
        // format. The same rule applies to value below.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || `value`.interval != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, kSerializerArr[0] as SerializationStrategy<Any>, `value`.interval)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || `value`.value != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), `value`.value)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * SnoozeAction has no type parameters, so this returns an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
