/*
 * Serializes and deserializes ElementClickedTriggerConfig with kotlinx.serialization as a
 * structure of three elements: type, data and conditions. Decoding records in a bit mask which
 * elements were read and hands the mask, with the values, to the config's constructor. Encoding
 * always writes data but leaves out type and conditions when they hold their default values,
 * unless the format asks for defaults. The conditions element uses the serializer at index 2 of
 * ElementClickedTriggerConfig.childSerializers.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ElementClickedTriggerConfigSerializer : GeneratedSerializer<ElementClickedTriggerConfig> {

    /**
     * The second addElement argument marks optionality: type and conditions may be absent from
     * input, but data may not. The element indices 0, 1 and 2 used below come from this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.ElementClickedTriggerConfig", this, 3).also {
            it.addElement("type", true)
            it.addElement("data", false)
            it.addElement("conditions", true)
        }

    /**
     * The array order must match the descriptor's element indices.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      ElementClickedDataSerializer,
      ElementClickedTriggerConfig.childSerializers[2]
    )

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ElementClickedTriggerConfig {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ElementClickedTriggerConfig.childSerializers
        // When the format promises every element in order, all three are read directly and seen
        // becomes 7, with bits 1, 2 and 4 set.
        val decodeSequentially = compositeDecoder.decodeSequentially()
        var type: String? = null
        var data: ElementClickedData? = null
        var conditions: List<AutoTargetingExpression?>? = null
        // Bit mask of the elements that were read
        var seen = 0
        if (decodeSequentially) {
            type = compositeDecoder.decodeStringElement(descriptor, 0)
            data = compositeDecoder.decodeSerializableElement(descriptor, 1, ElementClickedDataSerializer, null) as ElementClickedData?
            conditions = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2], null) as List<AutoTargetingExpression?>?
            seen = 7
        } else {
            var decoding = 1
            while (decoding != 0) {
                // -1 is the decoder's signal that no elements remain. Before that, indices arrive
                // in input order, which need not be 0, 1, 2.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> {
                        decoding = 0
                    }

                    0 -> {
                        type = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded against it.
                        data = compositeDecoder.decodeSerializableElement(descriptor, 1, ElementClickedDataSerializer, data) as ElementClickedData?
                        seen = seen or 2
                    }

                    2 -> {
                        conditions = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2], conditions) as List<AutoTargetingExpression?>?
                        seen = seen or 4
                    }

                    else -> {
                        // Any index other than 0 to 2 makes decoding fail.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input that contains only data gives seen = 2, and type and conditions are still
        // null when the constructor runs.
        return ElementClickedTriggerConfig(seen, type, data, conditions)
    }

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: ElementClickedTriggerConfig) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ElementClickedTriggerConfig.childSerializers
        // Example: with a format that skips defaults, the type "element_clicked" is left out and
        // any other type is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.type != "element_clicked") {
            compositeEncoder.encodeStringElement(descriptor, 0, value.type)
        }
        compositeEncoder.encodeSerializableElement(descriptor, 1, ElementClickedDataSerializer, value.data)
        // Conditions follow the same rule. List equality compares contents, so any empty list
        // counts as the default and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.conditions != emptyList<AutoTargetingExpression>()) {
            @Suppress("UNCHECKED_CAST")
            compositeEncoder.encodeSerializableElement(
                descriptor,
                2,
                serializers[2] as SerializationStrategy<List<AutoTargetingExpression?>>,
                value.conditions
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
