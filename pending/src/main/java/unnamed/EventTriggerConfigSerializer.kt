/*
 * Converts EventTriggerConfig to and from a kotlinx.serialization structure with three elements: a
 * type string, a data object handled by EventDataSerializer, and a conditions list whose
 * serializer comes from EventTriggerConfig.childSerializers. Decoding fills local variables,
 * either in fixed order or in whatever order the decoder reports element indices. It records which
 * elements were seen in a bit mask and passes that mask to the EventTriggerConfig constructor
 * together with the values. Encoding always writes data, and writes type and conditions only when
 * they differ from their defaults or the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object EventTriggerConfigSerializer : GeneratedSerializer<EventTriggerConfig> {
    /**
     * The serial name and element names are what encoded data must use; type and conditions are
     * marked optional, while data is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.amplitude.android.engagement.types.EventTriggerConfig",
            this,
            3
        ).apply {
            addElement("type", true)
            addElement("data", false)
            addElement("conditions", true)
        }
    
    /**
     * The order here must match element indices 0, 1 and 2 in the descriptor.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            EventDataSerializer,
            EventTriggerConfig.childSerializers[2]
        )
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EventTriggerConfig {
        val descriptor: SerialDescriptor =
            this.descriptor
        val beginStructure: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // Index 2 of this shared array supplies the conditions serializer for both decoding paths.
        val childSerializers: Array<KSerializer<Any?>> =
            EventTriggerConfig.childSerializers as Array<KSerializer<Any?>>
        var decodeStringElement: String? =
            null
        var decodeSerializableElement: AnalyticsEventData? =
            null
        var decodeSerializableElement2: Any? =
            null
        // Despite its name, this is a bit mask of the elements seen: 1 for type, 2 for data and 4
        // for conditions. For example, reading only data and conditions yields 6.
        var decodeElementIndex = 0
        // Sequential formats deliver every element in order, so all three are read once and the
        // mask is set to 7, marking all of them present.
        if (beginStructure.decodeSequentially()) {
            decodeStringElement =
                beginStructure.decodeStringElement(descriptor, 0)
            decodeSerializableElement =
                beginStructure.decodeSerializableElement(descriptor, 1, EventDataSerializer, null)
            decodeSerializableElement2 =
                beginStructure.decodeSerializableElement(descriptor, 2, childSerializers[2], null)
            decodeElementIndex = 7
        } else {
            var readNext =
                true
            // The decoder returns element indices in any order until it reports -1 for the end.
            // Each index sets its bit, and any index outside 0 to 2 raises UnknownFieldException.
            while (readNext) {
                val decodeElementIndex2: Int =
                    beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex2) {
                    -1 -> {
                        readNext = false
                    }
                    0 -> {
                        decodeStringElement =
                            beginStructure.decodeStringElement(descriptor, 0)
                        decodeElementIndex = decodeElementIndex or 1
                    }
                    1 -> {
                        // The previous value is passed along, and the decoder may use it when the
                        // same element appears more than once.
                        decodeSerializableElement =
                            beginStructure.decodeSerializableElement(descriptor, 1, EventDataSerializer, decodeSerializableElement)
                        decodeElementIndex = decodeElementIndex or 2
                    }
                    2 -> {
                        decodeSerializableElement2 =
                            beginStructure.decodeSerializableElement(descriptor, 2, childSerializers[2], decodeSerializableElement2)
                        decodeElementIndex = decodeElementIndex or 4
                    }
                    else -> throw UnknownFieldException(decodeElementIndex2)
                }
            }
        }
        // endStructure must follow the last read so the decoder can close the structure it opened.
        beginStructure.endStructure(descriptor)
        // Elements that were never read stay null and are passed along with the mask that marks
        // which ones were actually decoded.
        return EventTriggerConfig(
            decodeElementIndex,
            decodeStringElement,
            decodeSerializableElement,
            decodeSerializableElement2 as List<Condition>?
        )
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EventTriggerConfig) {
        val descriptor: SerialDescriptor =
            this.descriptor
        val beginStructure: CompositeEncoder =
            encoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<Any?>> =
            EventTriggerConfig.childSerializers as Array<KSerializer<Any?>>
        // type is left out when it equals analytics_event, unless the format asks for defaults.
        // For example, a config whose type is analytics_event is written without a type element.
        val encodeStringElement =
            beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.type != "analytics_event"
        if (encodeStringElement) {
            beginStructure.encodeStringElement(descriptor, 0, value.type)
        }
        // data is required, so it is written on every call.
        beginStructure.encodeSerializableElement(descriptor, 1, EventDataSerializer, value.data)
        // conditions is left out when it equals an empty list, under the same default rule as
        // type.
        val encodeSerializableElement =
            beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.conditions != emptyList<Any>()
        if (encodeSerializableElement) {
            beginStructure.encodeSerializableElement(descriptor, 2, childSerializers[2], value.conditions)
        }
        beginStructure.endStructure(descriptor)
    }
    
    /**
     * The config takes no type parameters, so there are no type parameter serializers to return.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
