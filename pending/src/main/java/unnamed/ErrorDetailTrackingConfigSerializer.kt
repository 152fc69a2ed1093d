/*
 * Serializes and deserializes ErrorDetailTrackingConfig with two optional elements: enabled, a
 * Boolean, and numberOfHttpRequests, a nullable Int. serialize writes an element only when the
 * format asks for defaults or the value differs from its default, which is false or null.
 * deserialize accepts either sequential or indexed decoding, records which elements arrived in a
 * bit mask, and passes that mask to the constructor along with the decoded values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ErrorDetailTrackingConfigSerializer : GeneratedSerializer<ErrorDetailTrackingConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.analytics.dtos.ErrorDetailTrackingConfig", this, 2).apply {
            addElement("enabled", isOptional = true)
            addElement("numberOfHttpRequests", isOptional = true)
        }

    /**
     * Order matches the descriptor indices: index 0 is a Boolean and index 1 is a nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Int.serializer().nullable)

    override fun serialize(
        encoder: Encoder,
        value: ErrorDetailTrackingConfig,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // False counts as the default here, so a disabled config leaves enabled out unless the
        // format forces defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.enabled) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, value.enabled)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.numberOfHttpRequests != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.numberOfHttpRequests)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ErrorDetailTrackingConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the fields that were read
        var loopIndex = 0
        var localEnabled = false
        var localNumberOfHttpRequests: Int? = null
        // In sequential mode every element arrives in index order, so both are read and the mask
        // is set to 3 (0b11), as if both bits had been seen.
        if (compositeDecoder.decodeSequentially()) {
            localEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0)
            localNumberOfHttpRequests = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            loopIndex = 3
        } else {
            // In indexed mode, elements may come in any order or be missing, and each one read
            // sets its bit. For example, input holding only numberOfHttpRequests leaves enabled
            // false and the mask at 0b10 = 2. Any index other than 0 or 1 throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        localEnabled = compositeDecoder.decodeBooleanElement(descriptor, 0)
                        loopIndex = loopIndex or 0b1
                    }

                    1 -> {
                        localNumberOfHttpRequests = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), localNumberOfHttpRequests)
                        loopIndex = loopIndex or 0b10
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The constructor takes the mask first, then the count, then the flag, which is not the
        // descriptor order.
        return ErrorDetailTrackingConfig(loopIndex, localNumberOfHttpRequests, localEnabled)
    }

    /**
     * The type has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
