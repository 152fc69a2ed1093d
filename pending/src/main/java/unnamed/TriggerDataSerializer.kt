/*
 * Converts TriggerData with two optional elements, a nullable event string and a properties map.
 * deserialize records which elements appeared as bits in an int and passes that mask to the
 * TriggerData constructor along with the values. serialize leaves out each element that holds its
 * default unless the encoder asks for defaults. The properties serializer comes from
 * TriggerData.childSerializers at index 1, so that array's order must match the descriptor.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [TriggerData] with an optional [TriggerData.event] and
 * [TriggerData.properties] that are only written when they differ from their defaults.
 */
@OptIn(InternalSerializationApi::class)
object TriggerDataSerializer : GeneratedSerializer<TriggerData> {

    /**
     * The element order fixes indices 0 for event and 1 for properties. The true flags mark both
     * as optional, so input may omit either.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.amplitude.android.engagement.types.TriggerData",
        this,
        2,
    ).apply {
        addElement("event", true)
        addElement("properties", true)
    }

    /**
     * Index 0 is built here as a nullable String serializer, while index 1 reuses the shared
     * entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = TriggerData.childSerializers
        return arrayOf(String.serializer().nullable, serializers[1])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TriggerData {
        val composite = decoder.beginStructure(descriptor)
        val serializers = TriggerData.childSerializers
        var event: String? = null
        var properties: Map<String, Any?>? = null
        var seen: Int
        // In sequential mode the format supplies every element in order, so both are read once.
        // The mask is set to 3, meaning both bits are set.
        if (composite.decodeSequentially()) {
            event = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            properties = composite.decodeSerializableElement(
                descriptor,
                1,
                serializers[1] as DeserializationStrategy<Map<String, Any?>>,
                null,
            )
            seen = 3
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // DECODE_DONE ends the loop, and any index other than 0 or 1 throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        event = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), event)
                        // Each element sets its own bit, 1 for event and 2 for properties, so
                        // input holding only properties yields seen = 2. A repeated key passes the
                        // earlier value in as the previous one.
                        seen = seen or 1
                    }
                    1 -> {
                        properties = composite.decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1] as DeserializationStrategy<Map<String, Any?>>,
                            properties,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Arguments go as properties, event, seen, which is not the element order. An absent
        // element arrives as null with its bit clear.
        return TriggerData(properties, event, seen)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TriggerData) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = TriggerData.childSerializers
        // A null event is left out entirely, not written as null, unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.event != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.event)
        }
        // Properties are skipped only when they equal an empty map by content, so any non-empty
        // map is written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.properties != emptyMap<String, Any?>()) {
            composite.encodeSerializableElement(
                descriptor,
                1,
                serializers[1] as SerializationStrategy<Map<String, Any?>>,
                value.properties,
            )
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
