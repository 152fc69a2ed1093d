/*
 * Converts AlignSpec to and from a structured format through a 16-element descriptor named pin,
 * written by hand in the same form the serialization plugin generates. The descriptor fixes each
 * element's name and index. childSerializers lists one serializer per index in that order, and
 * deserialize and serialize read and write by the same indices, so all four must change together.
 * Several element serializers are taken from AlignSpec.fieldSerializers by index, and the rest are
 * fixed. Decoding records which elements arrived in a bit mask passed to the AlignSpec
 * constructor. Encoding skips elements equal to their defaults unless the format asks for
 * defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The suppression covers the casts of fieldSerializers entries to specific KSerializer types,
 * which are not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object PinSerializer : GeneratedSerializer<AlignSpec> {
    /**
     * Only anchor is required, so every other element may be omitted from the input. The order of
     * the addElement calls defines the indices 0 to 15 used throughout this object, and the 16
     * passed to the constructor must equal the number of elements.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("pin", this, 16).apply {
            addElement("anchor", isOptional = false)
            addElement("anchorSelector", isOptional = true)
            addElement("isOpenByDefault", isOptional = true)
            addElement("isShowingMask", isOptional = true)
            addElement("advanceTrigger", isOptional = true)
            addElement("offset", isOptional = true)
            addElement("position", isOptional = true)
            addElement("alignment", isOptional = true)
            addElement("pointer", isOptional = true)
            addElement("canClickOutsideToClose", isOptional = true)
            addElement("layout", isOptional = true)
            addElement("textAnimation", isOptional = true)
            addElement("mediaPosition", isOptional = true)
            addElement("titleAlignment", isOptional = true)
            addElement("contentAlignment", isOptional = true)
            addElement("selector", isOptional = true)
        }

    /**
     * Returns one serializer per element index, in descriptor order. Pointer, layout, the three
     * booleans, anchor and selector are not wrapped with nullable, which matches the non-nullable
     * decode calls in deserialize. The casts to KSerializer<Any> let nullable be applied to
     * fieldSerializers entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AlignSpec.fieldSerializers
        val serializer = String.serializer()
        return arrayOf(
            serializer,
            ElementSelectorSerializer.nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            serializer.nullable, // advanceTrigger
            OffsetValueSerializer.nullable,
            (serializers[6] as KSerializer<Any>).nullable, // position
            (serializers[7] as KSerializer<Any>).nullable, // alignment
            PinPointerSerializer,
            Boolean.serializer(),
            serializers[10], // layout
            serializer.nullable, // textAnimation
            serializer.nullable, // mediaPosition
            (serializers[13] as KSerializer<Any>).nullable, // titleAlignment
            (serializers[14] as KSerializer<Any>).nullable, // contentAlignment
            serializer // selector
        )
    }

    /**
     * Decodes in one of two modes chosen by the decoder. In the sequential pass every element is
     * read in index order. In the indexed loop, elements are read in whatever order the input
     * supplies them. Either way, the locals start at null or false, and the seen mask records
     * which of them were actually read.
     */
    override fun deserialize(decoder: Decoder): AlignSpec {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // Indexed by element position; only entries 6, 7, 10, 13 and 14 are used here, the same
        // ones childSerializers uses.
        val serializers = AlignSpec.fieldSerializers

        // Placeholders until read. An absent element keeps its starting value, and its bit stays
        // clear in seen.
        var anchor: String? = null
        var anchorSelector: ElementSelector? = null
        var isOpenByDefault = false
        var isShowingMask = false
        var advanceTrigger: String? = null
        var offset: OffsetValue? = null
        var position: StringValue? = null
        var alignment: PinAlignment? = null
        var pointer: PinPointer? = null
        var canClickOutsideToClose = false
        var layout: ModalLayout? = null
        var textAnimation: String? = null
        var mediaPosition: String? = null
        var titleAlignment: Position? = null
        var contentAlignment: Position? = null
        var selector: String? = null
        // Bit mask of the element indices that were read
        var seen: Int

        // A decoder that decodes sequentially supplies every element in order, so each index is
        // read exactly once, optional ones included, with null as the previous value.
        if (beginStructure.decodeSequentially()) {
            anchor = beginStructure.decodeStringElement(descriptor, 0)
            anchorSelector = beginStructure.decodeNullableSerializableElement(
                descriptor, 1, ElementSelectorSerializer, null
            )
            isOpenByDefault = beginStructure.decodeBooleanElement(descriptor, 2)
            isShowingMask = beginStructure.decodeBooleanElement(descriptor, 3)
            advanceTrigger = beginStructure.decodeNullableSerializableElement(
                descriptor, 4, String.serializer(), null
            )
            offset = beginStructure.decodeNullableSerializableElement(
                descriptor, 5, OffsetValueSerializer, null
            )
            position = beginStructure.decodeNullableSerializableElement(
                descriptor, 6, serializers[6] as KSerializer<StringValue>, null
            )
            alignment = beginStructure.decodeNullableSerializableElement(
                descriptor, 7, serializers[7] as KSerializer<PinAlignment>, null
            )
            // Pointer and layout use non-nullable decoding, which matches their unwrapped entries
            // in childSerializers.
            pointer = beginStructure.decodeSerializableElement(
                descriptor, 8, PinPointerSerializer, null
            )
            canClickOutsideToClose = beginStructure.decodeBooleanElement(descriptor, 9)
            layout = beginStructure.decodeSerializableElement(
                descriptor, 10, serializers[10] as KSerializer<ModalLayout>, null
            )
            textAnimation = beginStructure.decodeNullableSerializableElement(
                descriptor, 11, String.serializer(), null
            )
            mediaPosition = beginStructure.decodeNullableSerializableElement(
                descriptor, 12, String.serializer(), null
            )
            titleAlignment = beginStructure.decodeNullableSerializableElement(
                descriptor, 13, serializers[13] as KSerializer<Position>, null
            )
            contentAlignment = beginStructure.decodeNullableSerializableElement(
                descriptor, 14, serializers[14] as KSerializer<Position>, null
            )
            selector = beginStructure.decodeStringElement(descriptor, 15)
            // All 16 bits are set, since 0xFFFF = 2^16 - 1, marking each element as present.
            seen = 0xFFFF
        } else {
            seen = 0
            var readingElements = true
            while (readingElements) {
                // Yields the next element's index, or -1 once the structure ends. Any index
                // outside 0..15 falls to the else branch and throws UnknownFieldException.
                val index = beginStructure.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> readingElements = false
                    // Each branch sets bit 1 shl index, so index 0 sets 0x1 and index 15 sets
                    // 0x8000. A repeated element overwrites the earlier value and leaves its bit
                    // set.
                    0 -> {
                        anchor = beginStructure.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        // Object-typed elements pass the current value as the previous value, so a
                        // format that merges repeated elements can build on what was already read.
                        anchorSelector = beginStructure.decodeNullableSerializableElement(
                            descriptor, 1, ElementSelectorSerializer, anchorSelector
                        )
                        seen = seen or 0x2
                    }
                    2 -> {
                        isOpenByDefault = beginStructure.decodeBooleanElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        isShowingMask = beginStructure.decodeBooleanElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        advanceTrigger = beginStructure.decodeNullableSerializableElement(
                            descriptor, 4, String.serializer(), advanceTrigger
                        )
                        seen = seen or 0x10
                    }
                    5 -> {
                        offset = beginStructure.decodeNullableSerializableElement(
                            descriptor, 5, OffsetValueSerializer, offset
                        )
                        seen = seen or 0x20
                    }
                    6 -> {
                        position = beginStructure.decodeNullableSerializableElement(
                            descriptor, 6, serializers[6] as KSerializer<StringValue>, position
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        alignment = beginStructure.decodeNullableSerializableElement(
                            descriptor, 7, serializers[7] as KSerializer<PinAlignment>, alignment
                        )
                        seen = seen or 0x80
                    }
                    8 -> {
                        pointer = beginStructure.decodeSerializableElement(
                            descriptor, 8, PinPointerSerializer, pointer
                        )
                        seen = seen or 0x100
                    }
                    9 -> {
                        canClickOutsideToClose = beginStructure.decodeBooleanElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        layout = beginStructure.decodeSerializableElement(
                            descriptor, 10, serializers[10] as KSerializer<ModalLayout>, layout
                        )
                        seen = seen or 0x400
                    }
                    11 -> {
                        textAnimation = beginStructure.decodeNullableSerializableElement(
                            descriptor, 11, String.serializer(), textAnimation
                        )
                        seen = seen or 0x800
                    }
                    12 -> {
                        mediaPosition = beginStructure.decodeNullableSerializableElement(
                            descriptor, 12, String.serializer(), mediaPosition
                        )
                        seen = seen or 0x1000
                    }
                    13 -> {
                        titleAlignment = beginStructure.decodeNullableSerializableElement(
                            descriptor, 13, serializers[13] as KSerializer<Position>, titleAlignment
                        )
                        seen = seen or 0x2000
                    }
                    14 -> {
                        contentAlignment = beginStructure.decodeNullableSerializableElement(
                            descriptor, 14, serializers[14] as KSerializer<Position>, contentAlignment
                        )
                        seen = seen or 0x4000
                    }
                    15 -> {
                        selector = beginStructure.decodeStringElement(descriptor, 15)
                        seen = seen or 0x8000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before the object is built. For input holding only anchor and
        // offset, the loop ends with seen = 0x1 or 0x20 = 0x21, and all other locals keep their
        // starting values.
        beginStructure.endStructure(descriptor)
        // The seen mask lets the constructor fill in defaults for missing elements
        return AlignSpec(
            seen,
            anchor,
            anchorSelector,
            isOpenByDefault,
            isShowingMask,
            advanceTrigger,
            offset,
            position,
            alignment,
            pointer,
            canClickOutsideToClose,
            layout,
            textAnimation,
            mediaPosition,
            titleAlignment,
            contentAlignment,
            selector
        )
    }

    /**
     * Always writes anchor, the only required element. Each optional element is written only when
     * shouldEncodeElementDefault asks for it or when the value differs from what this code treats
     * as its default. Those defaults are null for nullable elements, true for isOpenByDefault and
     * canClickOutsideToClose, false for isShowingMask, an arrow pointer, the classic layout, and a
     * derived value for selector.
     */
    override fun serialize(encoder: Encoder, value: AlignSpec) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val serializers = AlignSpec.fieldSerializers

        beginStructure.encodeStringElement(descriptor, 0, value.anchor)

        // Element 1 is written whenever it is non-null; the same test guards elements 4 to 7 and
        // 11 to 14.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.anchorSelector != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 1, ElementSelectorSerializer, value.anchorSelector
            )
        }
        // The value is written only when false, so true is treated as its default.
        // canClickOutsideToClose below follows the same rule.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !value.isOpenByDefault) {
            beginStructure.encodeBooleanElement(descriptor, 2, value.isOpenByDefault)
        }
        // The value is written only when true, so false is treated as its default.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.isShowingMask) {
            beginStructure.encodeBooleanElement(descriptor, 3, value.isShowingMask)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.advanceTrigger != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 4, String.serializer(), value.advanceTrigger
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.offset != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 5, OffsetValueSerializer, value.offset
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.position != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 6, serializers[6] as KSerializer<StringValue>, value.position
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || value.alignment != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 7, serializers[7] as KSerializer<PinAlignment>, value.alignment
            )
        }
        // The value is compared by equality with a newly built arrow pointer; any other pointer is
        // written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) ||
            value.pointer != PinPointer(MarkerType.ARROW)
        ) {
            beginStructure.encodeSerializableElement(
                descriptor, 8, PinPointerSerializer, value.pointer
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || !value.canClickOutsideToClose) {
            beginStructure.encodeBooleanElement(descriptor, 9, value.canClickOutsideToClose)
        }
        // Layout is skipped only when it is CLASSIC and defaults are not requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) ||
            value.layout != ModalLayout.CLASSIC
        ) {
            beginStructure.encodeSerializableElement(
                descriptor, 10, serializers[10] as KSerializer<ModalLayout>, value.layout
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || value.textAnimation != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 11, String.serializer(), value.textAnimation
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || value.mediaPosition != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 12, String.serializer(), value.mediaPosition
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || value.titleAlignment != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 13, serializers[13] as KSerializer<Position>, value.titleAlignment
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || value.contentAlignment != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 14, serializers[14] as KSerializer<Position>, value.contentAlignment
            )
        }

        // selector defaults to the anchor selector's value, else to the anchor
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) ||
            value.selector != (value.anchorSelector?.selector ?: value.anchor)
        ) {
            // Example: with anchor "a", no anchorSelector and selector "a", this write is skipped,
            // while selector "b" is written. With an anchorSelector whose selector is "s", only a
            // selector other than "s" is written.
            beginStructure.encodeStringElement(descriptor, 15, value.selector)
        }

        // Closes the structure opened above after all elements have been written.
        beginStructure.endStructure(descriptor)
    }

    /**
     * AlignSpec is used here without type arguments, so there are no type parameter serializers to
     * supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
