/*
 * Encodes and decodes SurveyRatingMeta as a structure of nine indexed elements with
 * kotlinx.serialization. The descriptor built in init fixes the names and indices, and
 * childSerializers, deserialize and serialize all address elements by those same indices. Element
 * serializers come from SurveyRatingMeta.childSerializers, except the two strings, the int, and
 * validation, which uses SurveyValidationSerializer. deserialize records which elements arrived in
 * a bit mask that is passed to the constructor. serialize skips a null optional element unless the
 * encoder asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SurveyRatingMetaSerializer : GeneratedSerializer<SurveyRatingMeta> {
    /**
     * Assigned once in init and shared by every method below.
     */
    override val descriptor: SerialDescriptor

    init {
        // The third argument, 9, is the element count and must match the number of addElement
        // calls that follow.
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.amplitude.android.engagement.types.SurveyRatingMeta",
            this,
            9,
        )
        // The second argument marks an element as optional. type, lowerLabel, upperLabel and
        // options are not optional; the last five are.
        pluginDescriptor.addElement("type", false)
        pluginDescriptor.addElement("lowerLabel", false)
        pluginDescriptor.addElement("upperLabel", false)
        pluginDescriptor.addElement("options", false)
        pluginDescriptor.addElement("emojis", true)
        pluginDescriptor.addElement("validation", true)
        pluginDescriptor.addElement("conditionalActions", true)
        pluginDescriptor.addElement("defaultAction", true)
        pluginDescriptor.addElement("defaultActions", true)
        descriptor = pluginDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Indexed by element index; slots 1, 2, 3 and 5 are not read here, because those elements
        // use fixed serializers.
        val serializers = SurveyRatingMeta.childSerializers
        val typeSerializer = serializers[0]
        // The optional elements get nullable wrappers so that an explicit null in the input
        // decodes as null.
        val emojisSerializer = (serializers[4] as KSerializer<Any>).nullable
        val validationSerializer = SurveyValidationSerializer.nullable
        val conditionalActionsSerializer = (serializers[6] as KSerializer<Any>).nullable
        val defaultActionSerializer = (serializers[7] as KSerializer<Any>).nullable
        val defaultActionsSerializer = (serializers[8] as KSerializer<Any>).nullable
        return arrayOf<KSerializer<*>>(
            typeSerializer,
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            emojisSerializer,
            validationSerializer,
            conditionalActionsSerializer,
            defaultActionSerializer,
            defaultActionsSerializer,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SurveyRatingMeta {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = SurveyRatingMeta.childSerializers
        var type: Any?
        var lowerLabel: String?
        var upperLabel: String?
        var options: Int
        var emojis: Any?
        var validation: SurveyValidation?
        var conditionalActions: Any?
        var defaultAction: Any?
        var defaultActions: Any?
        // Bit mask of the elements that were present in the input
        var seen: Int
        // When the format guarantees that all elements come in order, each one is read once by
        // index. The mask is 511 (0x1FF), with all nine bits set.
        if (compositeDecoder.decodeSequentially()) {
            type = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Any?>, null)
            lowerLabel = compositeDecoder.decodeStringElement(descriptor, 1)
            upperLabel = compositeDecoder.decodeStringElement(descriptor, 2)
            options = compositeDecoder.decodeIntElement(descriptor, 3)
            emojis = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, serializers[4] as KSerializer<Any?>, null)
            validation = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, SurveyValidationSerializer, null)
            conditionalActions = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, serializers[6] as KSerializer<Any?>, null)
            defaultAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<Any?>, null)
            defaultActions = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, serializers[8] as KSerializer<Any?>, null)
            seen = 511
        } else {
            // Otherwise elements may arrive in any order, or not at all. These defaults stand for
            // any element that never appears, and its bit in seen stays clear.
            var decoding = true
            options = 0
            defaultAction = null
            conditionalActions = null
            defaultActions = null
            validation = null
            type = null
            lowerLabel = null
            upperLabel = null
            seen = 0
            emojis = null
            while (decoding) {
                // decodeElementIndex returns -1 when the structure ends. Any index outside 0..8
                // throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> decoding = false
                    0 -> {
                        // The current value is passed as the previous one, so a repeated element
                        // is decoded with the earlier result available.
                        type = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Any?>, type)
                        // Element n sets bit 1 shl n. For example, input holding type, lowerLabel,
                        // upperLabel, options and validation gives 1|2|4|8|0x20 = 0x2F = 47.
                        seen = seen or 1
                    }
                    1 -> {
                        lowerLabel = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        upperLabel = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        options = compositeDecoder.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        emojis = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, serializers[4] as KSerializer<Any?>, emojis)
                        seen = seen or 0x10
                    }
                    5 -> {
                        validation = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, SurveyValidationSerializer, validation)
                        seen = seen or 0x20
                    }
                    6 -> {
                        conditionalActions = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, serializers[6] as KSerializer<Any?>, conditionalActions)
                        seen = seen or 0x40
                    }
                    7 -> {
                        defaultAction = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<Any?>, defaultAction)
                        seen = seen or 0x80
                    }
                    8 -> {
                        defaultActions = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, serializers[8] as KSerializer<Any?>, defaultActions)
                        seen = seen or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Must follow the last element read, so the decoder can finish the structure before the
        // object is built.
        compositeDecoder.endStructure(descriptor)
        // The untyped holders are cast to the constructor's types, and seen goes first so the
        // constructor knows which elements were present.
        return SurveyRatingMeta(
            seen,
            type as SurveyRatingType?,
            lowerLabel,
            upperLabel,
            options,
            emojis as List<*>?,
            validation,
            conditionalActions as List<*>?,
            defaultAction as Action3?,
            defaultActions as Action3?,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SurveyRatingMeta) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = SurveyRatingMeta.childSerializers
        val typeSerializer = serializers[0] as KSerializer<Any?>
        val type = value.type
        val defaultActions = value.defaultActions
        val defaultAction = value.defaultAction
        val conditionalActions = value.conditionalActions
        val validation = value.validation
        val emojis = value.emojis
        // The four required elements are always written, in index order.
        compositeEncoder.encodeSerializableElement(descriptor, 0, typeSerializer, type)
        compositeEncoder.encodeStringElement(descriptor, 1, value.lowerLabel)
        compositeEncoder.encodeStringElement(descriptor, 2, value.upperLabel)
        compositeEncoder.encodeIntElement(descriptor, 3, value.options)
        // An optional element is written when it is non-null, or when shouldEncodeElementDefault
        // returns true for its index. Otherwise a null value is left out of the output entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || emojis != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, serializers[4] as KSerializer<Any?>, emojis)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || validation != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, SurveyValidationSerializer, validation)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || conditionalActions != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, serializers[6] as KSerializer<Any?>, conditionalActions)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || defaultAction != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<Any?>, defaultAction)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || defaultActions != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, serializers[8] as KSerializer<Any?>, defaultActions)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * SurveyRatingMeta has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
