/*
 * Converts EndUser values to and from any kotlinx.serialization format by mapping sixteen named
 * elements onto EndUser's properties. The descriptor fixes each element's name and index.
 * childSerializers supplies one serializer per index in that same order, and deserialize and
 * serialize address elements by those indices, so all three must stay aligned. Elements 0 to 13
 * are nullable strings and element 14 is a nullable Int. Element 15, user_properties, is a
 * String-to-String map whose serializer is read from EndUser.childSerializers. Decoding builds a
 * bitmask of the elements it actually saw and passes it, together with the values, to EndUser's
 * constructor.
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

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object EndUserSerializer : GeneratedSerializer<EndUser> {

    /**
     * The serial name is what formats report as the type name. The count 16 must equal the number
     * of addElement calls below, and passing this links the descriptor back to this serializer.
     */
    override val descriptor: SerialDescriptor = (PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.EndUser", this, 16)).apply {
        // Each element is added with isOptional set to true, so input missing any of the sixteen
        // keys is still accepted. An element's index is its position in this call order, from
        // user_id at 0 through user_properties at 15.
        addElement("user_id", true)
        addElement("device_id", true)
        addElement("country", true)
        addElement("city", true)
        addElement("region", true)
        addElement("dma", true)
        addElement("language", true)
        addElement("platform", true)
        addElement("version", true)
        addElement("os", true)
        addElement("device_model", true)
        addElement("carrier", true)
        addElement("library", true)
        addElement("user_agent", true)
        addElement("session_id", true)
        addElement("user_properties", true)
    }

    /**
     * Serializers are returned in descriptor index order. Slot 15 is taken from
     * EndUser.childSerializers, and the !! throws a NullPointerException if that slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val valList: Array<KSerializer<*>?> = EndUser.childSerializers
        return arrayOf(
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable,
            valList[15]!!
        )
    }

    /**
     * The unchecked-cast suppression covers casting element 15's serializer to a Map<String,
     * String> strategy.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): EndUser {
        // Bit i is set when element i was decoded; for example, user_id sets 1 and session_id sets
        // 16384.
        var unbox: Int
        // Only userProperties starts as null here; every other variable is assigned on both
        // branches below before it is read.
        var userProperties: Map<String, String>? = null
        var userId: String?
        var deviceId: String?
        var country: String?
        var city: String?
        var region: String?
        var dma: String?
        var language: String?
        var platform: String?
        var version: String?
        var os: String?
        var deviceModel: String?
        var carrier: String?
        var library: String?
        var userAgent: String?
        var sessionId: Int?

        val descriptor = descriptor
        // beginStructure opens the object for element reads, and both branches must reach the
        // endStructure call below.
        val path: CompositeDecoder = decoder.beginStructure(descriptor)
        val valList: Array<KSerializer<*>?> = EndUser.childSerializers
        // When the format stores elements in fixed order, all sixteen are read by index with no
        // key lookup. The mask then becomes 65535, which is 2^16 − 1, so every one of the sixteen
        // bits is set.
        if (path.decodeSequentially()) {
            userId = path.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            deviceId = path.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            country = path.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            city = path.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            region = path.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            dma = path.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            language = path.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            platform = path.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            version = path.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            os = path.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            deviceModel = path.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            carrier = path.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            library = path.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            userAgent = path.decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
            sessionId = path.decodeNullableSerializableElement(descriptor, 14, Int.serializer(), null)
            // Element 15 uses the non-nullable decode call, with the serializer from
            // EndUser.childSerializers cast to a map deserializer.
            userProperties = path.decodeSerializableElement(descriptor, 15, valList.get(15) as DeserializationStrategy<Map<String, String>>, null)
            unbox = 65535
        } else {
            // On this branch the format names each element as it arrives, so every value starts as
            // null and the mask starts at 0.
            unbox = 0
            // This variable is the loop flag: 1 keeps the loop running, and it is set to 0 once
            // the decoder reports that it is done.
            var decodeElementIndex = 1
            userId = null
            deviceId = null
            country = null
            city = null
            region = null
            dma = null
            language = null
            platform = null
            version = null
            os = null
            deviceModel = null
            carrier = null
            library = null
            userAgent = null
            sessionId = null

            // For example, input holding only user_id and session_id yields a mask of 1 or 16384,
            // which is 16385, and every other field stays null. A repeated key is decoded again
            // with the current value passed as the previous one, and its bit is simply set a
            // second time.
            while (decodeElementIndex != 0) {

                // The value -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                when (val index = path.decodeElementIndex(descriptor))  {
                    -1 -> {decodeElementIndex = 0}
                    0 -> {
                        userId = path.decodeNullableSerializableElement(descriptor, 0, String.serializer(), userId)
                        unbox = unbox or 1
                    }
                    1 -> {
                        deviceId = path.decodeNullableSerializableElement(descriptor, 1, String.serializer(), deviceId)
                        unbox = unbox or 2
                    }
                    2 -> {
                        country = path.decodeNullableSerializableElement(descriptor, 2, String.serializer(), country)
                        unbox = unbox or 4
                    }
                    3 -> {
                        city = path.decodeNullableSerializableElement(descriptor, 3, String.serializer(), city)
                        unbox = unbox or 8
                    }
                    4 -> {
                        region = path.decodeNullableSerializableElement(descriptor, 4, String.serializer(), region)
                        unbox = unbox or 16
                    }
                    5 -> {
                        dma = path.decodeNullableSerializableElement(descriptor, 5, String.serializer(), dma)
                        unbox = unbox or 32
                    }
                    6 -> {
                        language = path.decodeNullableSerializableElement(descriptor, 6, String.serializer(), language)
                        unbox = unbox or 64
                    }
                    7 -> {
                        platform = path.decodeNullableSerializableElement(descriptor, 7, String.serializer(), platform)
                        unbox = unbox or 128
                    }
                    8 -> {
                        version = path.decodeNullableSerializableElement(descriptor, 8, String.serializer(), version)
                        unbox = unbox or 256
                    }
                    9 -> {
                        os = path.decodeNullableSerializableElement(descriptor, 9, String.serializer(), os)
                        unbox = unbox or 512
                    }
                    10 -> {
                        deviceModel = path.decodeNullableSerializableElement(descriptor, 10, String.serializer(), deviceModel)
                        unbox = unbox or 1024
                    }
                    11 -> {
                        carrier = path.decodeNullableSerializableElement(descriptor, 11, String.serializer(), carrier)
                        unbox = unbox or 2048
                    }
                    12 -> {
                        library = path.decodeNullableSerializableElement(descriptor, 12, String.serializer(), library)
                        unbox = unbox or 4096
                    }
                    13 -> {
                        userAgent = path.decodeNullableSerializableElement(descriptor, 13, String.serializer(), userAgent)
                        unbox = unbox or 8192
                    }
                    14 -> {
                        sessionId = path.decodeNullableSerializableElement(descriptor, 14, Int.serializer(), sessionId)
                        unbox = unbox or 16384
                    }
                    15 -> {
                        userProperties = path.decodeSerializableElement(descriptor, 15, valList.get(15) as DeserializationStrategy<Map<String, String>>, userProperties)
                        unbox = unbox or 32768
                    }
                    else -> {
                        // Any index outside 0..15 throws UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        // The structure is closed only after all elements have been consumed, on either branch.
        path.endStructure(descriptor)
        // The mask comes first, followed by the values in descriptor index order; this argument
        // order must match EndUser's constructor.
        return EndUser(unbox, userId, deviceId, country, city, region, dma, language, platform, version, os, deviceModel, carrier, library, userAgent, sessionId, userProperties)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: EndUser) {
        val descriptor = descriptor
        val wtf: CompositeEncoder = encoder.beginStructure(descriptor)
        val valList: Array<KSerializer<*>?> = EndUser.childSerializers
        // Each nullable element is written only when it is non-null or when the format asks for
        // defaults through shouldEncodeElementDefault. For example, a null city with defaults off
        // omits the "city" key entirely, and decoding that output leaves city null.
        if (wtf.shouldEncodeElementDefault(descriptor, 0) || value.userId != null) {
            wtf.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.userId)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 1) || value.deviceId != null) {
            wtf.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.deviceId)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 2) || value.country != null) {
            wtf.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.country)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 3) || value.city != null) {
            wtf.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.city)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 4) || value.region != null) {
            wtf.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.region)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 5) || value.dma != null) {
            wtf.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.dma)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 6) || value.language != null) {
            wtf.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.language)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 7) || value.platform != null) {
            wtf.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.platform)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 8) || value.version != null) {
            wtf.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.version)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 9) || value.os != null) {
            wtf.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.os)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 10) || value.deviceModel != null) {
            wtf.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.deviceModel)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 11) || value.carrier != null) {
            wtf.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.carrier)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 12) || value.library != null) {
            wtf.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.library)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 13) || value.userAgent != null) {
            wtf.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.userAgent)
        }
        if (wtf.shouldEncodeElementDefault(descriptor, 14) || value.sessionId != null) {
            wtf.encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.sessionId)
        }
        // user_properties is compared against an empty map, not against null. An empty map is
        // skipped unless defaults are encoded, and any other map is written with the serializer
        // from EndUser.childSerializers.
        if (wtf.shouldEncodeElementDefault(descriptor, 15) || value.userProperties != emptyMap<String, String>()) {
            wtf.encodeSerializableElement(descriptor, 15, valList.get(15) as SerializationStrategy<Map<String, String>>, value.userProperties)
        }
        // endStructure closes the object after every element has had its chance to be written.
        wtf.endStructure(descriptor)
    }

    /**
     * The type-parameter serializers are whatever CommonUtils4.emptySerializers holds.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return CommonUtils4.emptySerializers
    }
}
