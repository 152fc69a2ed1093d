/*
 * Encodes a PopoverFormFactor as a six-element structure and decodes it back, keeping a bit mask
 * of which elements were present. Only position is required; the other five are optional. The
 * serializers for position, layout and the two alignments are taken by index from
 * PopoverFormFactor.childSerializers and cast to their concrete types, while textAnimation and
 * mediaPosition use nullable strings. Serializing leaves out optional elements that still hold
 * their default values, unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object PopoverSerializer : GeneratedSerializer<PopoverFormFactor> {
    /**
     * The order of the addElement calls fixes the element indices used below. Index i corresponds
     * to mask bit 1 shl i.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("popover", this, 6).apply {
            addElement("position", false)
            addElement("layout", true)
            addElement("textAnimation", true)
            addElement("mediaPosition", true)
            addElement("titleAlignment", true)
            addElement("contentAlignment", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The position and layout serializers are used as they are, since those values are never
        // null. The alignment serializers are wrapped in nullable to match their nullable
        // properties.
        val serializers = PopoverFormFactor.childSerializers
        return arrayOf(
            serializers[0],
            serializers[1],
            String.serializer().nullable,
            String.serializer().nullable,
            (serializers[4] as KSerializer<SerializerCache>).nullable,
            (serializers[5] as KSerializer<SerializerCache>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PopoverFormFactor {
        // The casts rely on PopoverFormFactor.childSerializers holding the serializer for element
        // i at index i.
        val serializers = PopoverFormFactor.childSerializers
        var positionValue: AnchorPosition? = null
        var layoutValue: NudgeStepLayout? = null
        var textAnimationValue: String? = null
        var mediaPositionValue: String? = null
        var titleAlignmentValue: SerializerCache? = null
        var contentAlignmentValue: SerializerCache? = null
        // Bit mask of the fields that were read; missing ones get their defaults in the constructor
        var seenItems = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                positionValue = decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<AnchorPosition>)
                layoutValue = decodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<NudgeStepLayout>)
                textAnimationValue = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                mediaPositionValue = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                titleAlignmentValue = decodeNullableSerializableElement(descriptor, 4, serializers[4] as KSerializer<SerializerCache>)
                contentAlignmentValue = decodeNullableSerializableElement(descriptor, 5, serializers[5] as KSerializer<SerializerCache>)
                // 63 is 0b111111, all six bits, because the sequential path reads every element.
                seenItems = 63
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // DECODE_DONE ends the loop once the structure has no more elements. An
                        // index outside 0 to 5 throws UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The current value is passed in as the previous one, so a key that
                            // appears twice is decoded against what was read before. For example,
                            // input with only position and textAnimation ends with mask 5, which
                            // is bit 1 plus bit 4.
                            positionValue = decodeSerializableElement(descriptor, index, serializers[0] as KSerializer<AnchorPosition>, positionValue); seenItems = seenItems or 1
                        }

                        1 -> {
                            layoutValue = decodeSerializableElement(descriptor, index, serializers[1] as KSerializer<NudgeStepLayout>, layoutValue); seenItems = seenItems or 2
                        }

                        2 -> {
                            textAnimationValue = decodeNullableSerializableElement(descriptor, index, String.serializer(), textAnimationValue); seenItems = seenItems or 4
                        }

                        3 -> {
                            mediaPositionValue = decodeNullableSerializableElement(descriptor, index, String.serializer(), mediaPositionValue); seenItems = seenItems or 8
                        }

                        4 -> {
                            titleAlignmentValue = decodeNullableSerializableElement(descriptor, index, serializers[4] as KSerializer<SerializerCache>, titleAlignmentValue); seenItems = seenItems or 0x10
                        }

                        5 -> {
                            contentAlignmentValue = decodeNullableSerializableElement(descriptor, index, serializers[5] as KSerializer<SerializerCache>, contentAlignmentValue); seenItems = seenItems or 0x20
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        return PopoverFormFactor(
            seenItems,
            positionValue,
            layoutValue,
            textAnimationValue,
            mediaPositionValue,
            titleAlignmentValue,
            contentAlignmentValue,
        )
    }

    override fun serialize(encoder: Encoder, value: PopoverFormFactor) {
        encoder.encodeStructure(descriptor) {
            val serializers = PopoverFormFactor.childSerializers
            // position is always written because it has no default.
            encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<AnchorPosition>, value.position)
            // layout is skipped when it equals NudgeStepLayout.CLASSIC, unless
            // shouldEncodeElementDefault asks for defaults, for example when the format is set to
            // encode defaults.
            if (shouldEncodeElementDefault(descriptor, 1) || value.layout != NudgeStepLayout.CLASSIC) {
                encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<NudgeStepLayout>, value.layout)
            }
            // The four nullable elements follow the same rule, with null as the default. A null
            // value is written only when defaults are to be encoded.
            if (shouldEncodeElementDefault(descriptor, 2) || value.textAnimation != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.textAnimation)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.mediaPosition != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.mediaPosition)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.titleAlignment != null) {
                encodeNullableSerializableElement(descriptor, 4, serializers[4] as KSerializer<SerializerCache>, value.titleAlignment)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.contentAlignment != null) {
                encodeNullableSerializableElement(descriptor, 5, serializers[5] as KSerializer<SerializerCache>, value.contentAlignment)
            }
        }
    }

    /**
     * PopoverFormFactor has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
