/*
 * Serializes ImageMeta with kotlinx.serialization as four elements: a required src string and
 * optional filename, size and style. deserialize reads elements either in declaration order or by
 * index lookup, records which ones arrived in a bit mask, and passes that mask with the values to
 * the ImageMeta constructor. serialize always writes src and writes each optional element only
 * when it is non-null or the format asks to encode defaults.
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

object f2a : GeneratedSerializer<ImageMeta> {
    /**
     * The addElement order fixes the indices 0 to 3 that deserialize, serialize and
     * childSerializers all rely on, so reordering here breaks all three.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.amplitude.android.engagement.types.ImageMeta",
        this,
        4
    ).apply {
        // false marks src as required; the other three elements are optional and may be absent
        // from input.
        addElement("src", false)
        addElement("filename", true)
        addElement("size", true)
        addElement("style", true)
    }

    /**
     * Listed in element index order to match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        d3a.nullable
    )

    override fun deserialize(decoder: Decoder): ImageMeta {
        val descriptor = descriptor
        // Bit mask of the elements that were read
        var seenFields = 0
        var srcField: String? = null
        var filenameField: String? = null
        var sizeField: String? = null
        var styleField: f3a? = null
        decoder.beginStructure(descriptor).run {
            // When the format promises declaration order, all four elements are read by fixed
            // index and the mask is set to 15, bits 1, 2, 4 and 8, so every element counts as
            // present.
            if (decodeSequentially()) {
                srcField = decodeStringElement(descriptor, 0)
                filenameField = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = String.serializer()
                )
                sizeField = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    deserializer = String.serializer()
                )
                styleField = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    deserializer = d3a
                )
                seenFields = 15
            } else {
                // Otherwise elements come in any order until DECODE_DONE, each setting its own
                // bit; input holding only src and size gives 1 or 4 = 5.
                var done = false
                while (!done) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            srcField = decodeStringElement(descriptor, 0)
                            seenFields = seenFields or 1
                        }
                        1 -> {
                            // The current value goes in as previousValue, so a key that appears
                            // twice is decoded with the earlier value available to the
                            // deserializer.
                            filenameField = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                filenameField
                            )
                            seenFields = seenFields or 2
                        }
                        2 -> {
                            sizeField = decodeNullableSerializableElement(
                                descriptor,
                                2,
                                String.serializer(),
                                sizeField
                            )
                            seenFields = seenFields or 4
                        }
                        3 -> {
                            styleField = decodeNullableSerializableElement(
                                descriptor,
                                3,
                                d3a,
                                styleField
                            )
                            seenFields = seenFields or 8
                        }
                        // DECODE_DONE ends the loop; an index outside 0 to 3 throws
                        // UnknownFieldException instead of being skipped.
                        CompositeDecoder.DECODE_DONE -> done = true
                        else -> throw UnknownFieldException(index)
                    }
                }

            }
            // endStructure runs after all element reads so the decoder can finish the structure it
            // opened.
            endStructure(descriptor)
        }

        // The mask travels with the raw values, so ImageMeta can tell which elements were present
        // in the input.
        return ImageMeta(
            seenFields,
            srcField,
            filenameField,
            sizeField,
            styleField
        )
    }

    override fun serialize(encoder: Encoder, value: ImageMeta) {
        val localDesc = descriptor

        encoder.beginStructure(localDesc).run {
            encodeStringElement(localDesc, 0, value.src)
            // An optional element is skipped when it is null and the format does not encode
            // defaults; a null filename then writes nothing for index 1.
            if (shouldEncodeElementDefault(
                    localDesc,
                    1
                ) || value.filename != null
            ) {
                encodeNullableSerializableElement(
                    descriptor = localDesc,
                    index = 1,
                    serializer = String.serializer(),
                    value = value.filename
                )
            }
            if (shouldEncodeElementDefault(
                    localDesc,
                    2
                ) || value.size != null
            ) {
                encodeNullableSerializableElement(
                    descriptor = localDesc,
                    index = 2,
                    serializer = String.serializer(),
                    value = value.size
                )
            }
            if (shouldEncodeElementDefault(
                    localDesc,
                    3
                ) || value.style != null
            ) {
                encodeNullableSerializableElement(
                    descriptor = localDesc,
                    index = 3,
                    serializer = d3a,
                    value = value.style
                )
            }
            endStructure(localDesc)
        }
    }

    /**
     * ImageMeta has no type parameters, so no argument serializers are needed.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
