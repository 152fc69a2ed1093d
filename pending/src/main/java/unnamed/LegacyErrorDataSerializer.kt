/*
 * A kotlinx.serialization serializer for LegacyErrorData, which has two elements: a required
 * string "msg" and an optional "details" list whose serializer is taken from
 * LegacyErrorData.childSerializers. Decoding reads the elements either in a fixed order or by
 * index. It records which ones appeared in a bitmask that is handed to the LegacyErrorData
 * constructor. Encoding always writes msg. It writes details only when the format asks for
 * defaults or the list is not empty.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LegacyErrorDataSerializer : PluginSerializer<LegacyErrorData> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "com.bitmovin.analytics.dtos.LegacyErrorData",
            this,
            2
        )
        // The second argument marks optionality: msg must be present, while details may be absent
        // from the input.
        generatedDescriptor.addElement("msg", false)
        generatedDescriptor.addElement("details", true)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 1 of the shared array is a lazy holder for the details serializer, and .value is
        // read wherever it is needed.
        val lazySerializers = LegacyErrorData.childSerializers
        return arrayOf<KSerializer<*>>(
            StringElementSerializer,
            lazySerializers[1].value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): LegacyErrorData {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = LegacyErrorData.childSerializers
        var msg: String? = null
        var details: List<*>?
        // Bit mask of the elements that were read
        var seen: Int
        // Sequential decoding means the format supplies every element in order, so both are read
        // directly and the mask is set to 3, meaning both bits are set.
        if (compositeDecoder.decodeSequentially()) {
            msg = compositeDecoder.decodeStringElement(descriptor, 0)
            details = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                lazySerializers[1].value as ValueDeserializer<Any?>,
                null
            ) as List<*>?
            seen = 3
        } else {
            var reading = true
            seen = 0
            details = null
            while (reading) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        msg = compositeDecoder.decodeStringElement(descriptor, 0)
                        // Bit 1 records msg and bit 2 records details. For example, input holding
                        // only msg ends with seen = 1.
                        seen = seen or 1
                    }
                    1 -> {
                        // The details value decoded so far is passed back in as the previous
                        // value, so a repeated key is decoded against it.
                        details = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            lazySerializers[1].value as ValueDeserializer<Any?>,
                            details
                        ) as List<*>?
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The constructor takes the mask first, then details, then msg. If msg never appeared it
        // is still null here, and the mask lacks bit 1.
        return LegacyErrorData(seen, details, msg)
    }

    override fun serialize(encoder: Encoder, value: LegacyErrorData) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = LegacyErrorData.childSerializers
        val msg = value.msg
        val details = value.details
        compositeEncoder.encodeStringElement(descriptor, 0, msg)
        // An empty details list is skipped unless the format forces defaults. For example, details
        // = [] produces output with only msg.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || details != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                1,
                lazySerializers[1].value as ValueSerializer<Any?>,
                details
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // LegacyErrorData has no type parameters, so the array is empty.
        return SerializerDefaults.emptySerializers
    }
}
