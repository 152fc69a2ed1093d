/*
 * Reads and writes ApiError2 as a five-element structure: errorCode, message, errorData,
 * legacyErrorData and errorSeverity, in that index order. The descriptor built in init, the
 * childSerializers array and both decode paths use the same indices, so adding or reordering an
 * element means changing all of them together. Decoding records which elements arrived in a bit
 * mask that goes to the ApiError2 constructor, and encoding drops the two optional elements when
 * they hold their usual values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ErrorCodeSerializer : kx7<ApiError2> {
    override val descriptor: SerialDescriptor

    init {
        val descriptor = PluginGeneratedSerialDescriptor("com.bitmovin.analytics.dtos.ErrorCode", this, 5)
        descriptor.addElement("errorCode", false)
        descriptor.addElement("message", false)
        descriptor.addElement("errorData", false)
        // Elements 3 and 4 are marked optional, so input may omit them; the first three are
        // required.
        descriptor.addElement("legacyErrorData", true)
        descriptor.addElement("errorSeverity", true)
        this.descriptor = descriptor
    }

    /**
     * The order matches the element indices; the severity serializer is resolved from index 4 of
     * ApiError2.lazySerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ApiError2.lazySerializers
        return arrayOf(
            waa.a,
            o6j.a,
            ErrorDataSerializer,
            xt1.d(LegacyErrorDataSerializer),
            serializers[4].value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): ApiError2 {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ApiError2.lazySerializers
        // Bit mask of the elements that were read
        var seen = 0
        var i = 0
        var message: String? = null
        var data: ErrorData? = null
        var legacyData: LegacyErrorData? = null
        var severity: ErrorSeverity? = null

        // A format that decodes sequentially supplies every element in index order, so all five
        // are read directly and no earlier values are merged.
        if (compositeDecoder.decodeSequentially()) {
            i = compositeDecoder.decodeIntElement(descriptor, 0)
            message = compositeDecoder.decodeStringElement(descriptor, 1)
            data = compositeDecoder.decodeSerializableElement(descriptor, 2, ErrorDataSerializer, null)
            legacyData = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LegacyErrorDataSerializer, null)
            severity = compositeDecoder.decodeSerializableElement(
                descriptor,
                4,
                serializers[4].value as x05<ErrorSeverity?>,
                null
            )
            // 31 is binary 11111, one bit for each of elements 0 through 4.
            seen = 31
        } else {
            var keepReading = true
            while (keepReading) {
                // A value of -1 means the structure is finished; indices come in whatever order
                // the input holds them.
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (elementIndex) {
                    -1 -> keepReading = false
                    // Example: input holding only errorCode and message leaves seen at 1 or 2 = 3,
                    // with the optional bits 8 and 16 clear.
                    0 -> {
                        i = compositeDecoder.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        message = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The value read earlier for this element is passed in, so a repeated key
                        // updates it rather than starting from null.
                        data = compositeDecoder.decodeSerializableElement(descriptor, 2, ErrorDataSerializer, data)
                        seen = seen or 4
                    }
                    3 -> {
                        legacyData = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LegacyErrorDataSerializer, legacyData)
                        seen = seen or 8
                    }
                    4 -> {
                        severity = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            4,
                            serializers[4].value as x05<ErrorSeverity?>,
                            severity
                        )
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        return ApiError2(seen, i, message, data, legacyData, severity)
    }

    override fun serialize(encoder: Encoder, value: ApiError2) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ApiError2.lazySerializers
        compositeEncoder.encodeIntElement(descriptor, 0, value.code)
        compositeEncoder.encodeStringElement(descriptor, 1, value.message)
        compositeEncoder.encodeSerializableElement(descriptor, 2, ErrorDataSerializer, value.errorData)
        // legacyErrorData is written only when extensions is non-null or the encoder asks for
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.extensions != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, LegacyErrorDataSerializer, value.extensions)
        }
        // Severity CRITICAL is left out unless the encoder asks for defaults; any other severity
        // is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.severity != ErrorSeverity.CRITICAL) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                4,
                serializers[4].value as f1i<ErrorSeverity?>,
                value.severity
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers
}
