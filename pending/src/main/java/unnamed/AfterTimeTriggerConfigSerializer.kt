/*
 * Reads and writes AfterTimeTriggerConfig with kotlinx.serialization as a structure of three
 * elements: type, data and conditions. Decoding collects the elements into locals plus a bit mask
 * of which ones appeared, then passes both to the AfterTimeTriggerConfig constructor. Encoding
 * always writes data, but skips type when it is after_time and conditions when they are an empty
 * list, unless the encoder asks for defaults. childSerializers must list serializers in the same
 * index order as the descriptor.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AfterTimeTriggerConfigSerializer : GeneratedSerializer<AfterTimeTriggerConfig> {
    /**
     * The second argument marks an element optional: type and conditions may be missing from
     * input, data may not.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.AfterTimeTriggerConfig", this, 3).apply {
        addElement("type", true)
        addElement("data", false)
        addElement("conditions", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), AfterTimeDataSerializer, AfterTimeTriggerConfig.childSerializers[2])

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AfterTimeTriggerConfig {
        val descriptor2 = descriptor
        val bj = decoder.beginStructure(descriptor2)
        val childSerializers = AfterTimeTriggerConfig.childSerializers
        var str: String? = null
        var data: AfterTimeData? = null
        var conditions: List<*>? = null
        // bit mask of the elements that were read
        var seen = 0
        // Decoders that read in order skip the index lookup, so all three elements are read and
        // the mask is set to 7, bits 0, 1 and 2.
        if (bj.decodeSequentially()) {
            str = bj.decodeStringElement(descriptor2, 0)
            data = bj.decodeSerializableElement(descriptor2, 1, AfterTimeDataSerializer, null)
            conditions = bj.decodeSerializableElement(descriptor2, 2, childSerializers[2] as DeserializationStrategy<List<*>>, null)
            seen = 7
        } else {
            var decoding = true
            while (decoding) {
                // Returns the next element's index, or -1 once the structure is finished.
                val element = bj.decodeElementIndex(descriptor2)
                if (element != -1) {
                    if (element != 0) {
                        if (element != 1) {
                            if (element != 2) {
                                throw UnknownFieldException(element)
                            }
                            // Passing the earlier value lets a repeated key be merged with it
                            // where the serializer supports that.
                            conditions = bj.decodeSerializableElement(descriptor2, 2, childSerializers[2] as DeserializationStrategy<List<*>>, conditions)
                            seen = seen or 4
                        } else {
                            data = bj.decodeSerializableElement(descriptor2, 1, AfterTimeDataSerializer, data)
                            seen = seen or 2
                        }
                    } else {
                        str = bj.decodeStringElement(descriptor2, 0)
                        seen = seen or 1
                    }
                } else {
                    decoding = false
                }
            }
        }
        bj.endStructure(descriptor2)
        // For input holding only data, seen is 2; with type and conditions as well it is 7.
        return AfterTimeTriggerConfig(seen, str, data, conditions)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AfterTimeTriggerConfig) {
        val descriptor2 = descriptor
        val serialClassDesc = encoder.beginStructure(descriptor2)
        val childSerializers = AfterTimeTriggerConfig.childSerializers
        // For example, a type of after_time is left out unless defaults are requested, while any
        // other type is written.
        if (serialClassDesc.shouldEncodeElementDefault(descriptor2, 0) || value.type != "after_time") {
            serialClassDesc.encodeStringElement(descriptor2, 0, value.type)
        }
        serialClassDesc.encodeSerializableElement(descriptor2, 1, AfterTimeDataSerializer, value.data)
        if (serialClassDesc.shouldEncodeElementDefault(descriptor2, 2) || value.conditions != emptyList<Any>()) {
            serialClassDesc.encodeSerializableElement(descriptor2, 2, childSerializers[2] as SerializationStrategy<List<*>>, value.conditions)
        }
        serialClassDesc.endStructure(descriptor2)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils2.defaultTypeParameterSerializers
}
