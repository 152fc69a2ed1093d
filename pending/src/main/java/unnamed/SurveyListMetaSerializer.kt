/*
 * Converts SurveyListMeta to and from any kotlinx.serialization format as a structure of nine
 * named elements. The descriptor fixes each element's index and name. childSerializers gives the
 * serializer for each index. deserialize and serialize then use those same indices. Positions 0,
 * 6, 7 and 8 take their serializers from SurveyListMeta.childSerializers, so that array must stay
 * aligned with the descriptor's indices. Reading accepts elements in any order the format reports.
 * Writing omits optional elements that still hold their default, unless the format asks for
 * defaults.
 */
package unnamed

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
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal kotlinx.serialization API; the suppression covers the casts of KSerializer<*> entries.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SurveyListMetaSerializer : GeneratedSerializer<SurveyListMeta> {
    /**
     * Entry i must be the serializer for descriptor element i. Indices 4 to 8 are wrapped in
     * nullable so a null value can be written and read back, while index 3 is a plain non-null
     * Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val fields = SurveyListMeta.childSerializers
        return arrayOf(
            fields[0], // options
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            SurveyListOtherSerializer.nullable,
            MessageValidationConfigSerializer.nullable,
            (fields[6] as KSerializer<Any>).nullable, // conditionalActions
            (fields[7] as KSerializer<Any>).nullable, // defaultAction
            (fields[8] as KSerializer<Any>).nullable, // defaultActions
        )
    }

    /**
     * The nine elements are added in index order. Indices 0 to 2 are required, and 3 to 8 are
     * marked optional so formats accept input that leaves them out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.amplitude.android.engagement.types.SurveyListMeta",
            this,
            9,
        ).apply {
            addElement("options", isOptional = false)
            addElement("listType", isOptional = false)
            addElement("displayType", isOptional = false)
            addElement("isOrderRandom", isOptional = true)
            addElement("otherOption", isOptional = true)
            addElement("validation", isOptional = true)
            addElement("conditionalActions", isOptional = true)
            addElement("defaultAction", isOptional = true)
            addElement("defaultActions", isOptional = true)
        }

    /**
     * SurveyListMeta has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

    /**
     * Reads the elements into locals, closes the structure, and then builds the object. A missing
     * listType or displayType fails at the !! with a NullPointerException, and a missing options
     * fails at the cast to List<String>.
     */
    override fun deserialize(decoder: Decoder): SurveyListMeta {
        val serialDesc = descriptor
        val compositeDec = decoder.beginStructure(serialDesc)

        // Child serializers declared by SurveyListMeta
        val allSerializers = SurveyListMeta.childSerializers

        // Every local starts at null, or false for isOrderRandom, so an optional element absent
        // from the input keeps that value in the result.
        var options: Any? = null
        var listType: String? = null
        var displayType: String? = null
        var isOrderRandom = false
        var otherOption: SurveyListOther? = null
        var validation: ValidationConfig? = null
        var conditionalActions: Any? = null
        var defaultAction: Any? = null
        var defaultActions: Any? = null
        // Bit mask of the elements that were read
        var seen = 0

        // Formats that return true guarantee every element arrives once, in descriptor order. Each
        // one is therefore read by position without asking for an index, and the mask is set to
        // 511 (0x1FF, all nine bits).
        if (compositeDec.decodeSequentially()) {
            var index = 0
            options = compositeDec.decodeSerializableElement(serialDesc, index++, allSerializers[0], null)
            listType = compositeDec.decodeStringElement(serialDesc, index++)
            displayType = compositeDec.decodeStringElement(serialDesc, index++)
            isOrderRandom = compositeDec.decodeBooleanElement(serialDesc, index++)
            otherOption = compositeDec.decodeNullableSerializableElement(serialDesc, index++, SurveyListOtherSerializer, null)
            validation = compositeDec.decodeNullableSerializableElement(serialDesc, index++, MessageValidationConfigSerializer, null)
            conditionalActions = compositeDec.decodeNullableSerializableElement(serialDesc, index++, allSerializers[6], null)
            defaultAction = compositeDec.decodeNullableSerializableElement(serialDesc, index++, allSerializers[7], null)
            defaultActions = compositeDec.decodeNullableSerializableElement(serialDesc, index++, allSerializers[8], null)
            seen = 511
        } else {
            var flag = true
            while (flag) {
                // Otherwise the format names each element as it comes. Each case sets its bit, for
                // example index 5 sets 0x20, and DECODE_DONE ends the loop.
                val index = compositeDec.decodeElementIndex(serialDesc)
                // Any index outside 0 to 8 and other than DECODE_DONE throws
                // UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        options = compositeDec.decodeSerializableElement(serialDesc, 0, allSerializers[0], options)
                        seen = seen or 1
                    }
                    1 -> {
                        listType = compositeDec.decodeStringElement(serialDesc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        displayType = compositeDec.decodeStringElement(serialDesc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        isOrderRandom = compositeDec.decodeBooleanElement(serialDesc, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        otherOption = compositeDec.decodeNullableSerializableElement(serialDesc, 4, SurveyListOtherSerializer, otherOption)
                        seen = seen or 0x10
                    }
                    5 -> {
                        validation = compositeDec.decodeNullableSerializableElement(serialDesc, 5, MessageValidationConfigSerializer, validation)
                        seen = seen or 0x20
                    }
                    6 -> {
                        conditionalActions = compositeDec.decodeNullableSerializableElement(serialDesc, 6, allSerializers[6], conditionalActions)
                        seen = seen or 0x40
                    }
                    7 -> {
                        defaultAction = compositeDec.decodeNullableSerializableElement(serialDesc, 7, allSerializers[7], defaultAction)
                        seen = seen or 0x80
                    }
                    8 -> {
                        defaultActions = compositeDec.decodeNullableSerializableElement(serialDesc, 8, allSerializers[8], defaultActions)
                        seen = seen or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must run after every element has been read and before the object is built.
        compositeDec.endStructure(serialDesc)

        // Values are passed by name to the constructor; the casts assume serializers 0, 6, 7
        // and 8 yield List<String>, List<ConditionalAction> and Action.
        return SurveyListMeta(
            options = options as List<String>,
            listType = listType!!,
            displayType = displayType!!,
            isOrderRandom = isOrderRandom,
            otherOption = otherOption,
            validation = validation,
            conditionalActions = conditionalActions as List<ConditionalAction>?,
            defaultAction = defaultAction as Action?,
            defaultActions = defaultActions as Action?,
        )
    }

    /**
     * Writes the elements in index order inside one structure that is opened and closed around
     * them.
     */
    override fun serialize(encoder: Encoder, value: SurveyListMeta) {
        val serialDesc = descriptor
        val compositeEnc = encoder.beginStructure(serialDesc)

        // Child serializers declared by SurveyListMeta
        val allSerializers = SurveyListMeta.childSerializers

        // Options, listType and displayType are required, so they are always written.
        compositeEnc.encodeSerializableElement(serialDesc, 0, allSerializers[0] as SerializationStrategy<Any?>, value.options)
        compositeEnc.encodeStringElement(serialDesc, 1, value.listType)
        compositeEnc.encodeStringElement(serialDesc, 2, value.displayType)
        // Each optional element is skipped when it holds its default and the format does not ask
        // for defaults. For example, isOrderRandom = false is omitted, and a reader's false
        // initial value restores it.
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 3) || value.isOrderRandom) {
            compositeEnc.encodeBooleanElement(serialDesc, 3, value.isOrderRandom)
        }
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 4) || value.otherOption != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 4, SurveyListOtherSerializer, value.otherOption)
        }
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 5) || value.validation != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 5, MessageValidationConfigSerializer, value.validation)
        }
        // These serializers are nullable, so when shouldEncodeElementDefault is true, a null
        // conditionalActions, defaultAction or defaultActions is written out as null.
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 6) || value.conditionalActions != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 6, allSerializers[6] as SerializationStrategy<Any>, value.conditionalActions)
        }
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 7) || value.defaultAction != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 7, allSerializers[7] as SerializationStrategy<Any>, value.defaultAction)
        }
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 8) || value.defaultActions != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 8, allSerializers[8] as SerializationStrategy<Any>, value.defaultActions)
        }
        // This closes the structure that beginStructure opened above.
        compositeEnc.endStructure(serialDesc)
    }
}
