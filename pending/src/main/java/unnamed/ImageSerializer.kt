/*
 * Serializes an image block with kotlinx.serialization as a structure named "image" with one
 * element, "meta", handled by ImageMetaSerializer. Decoding reads the element either in fixed
 * order or by index. It then hands ImageBlockData both the read-mask and the decoded meta.
 * Encoding writes only meta.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GivenRowImageBlockSerializer : GeneratedSerializer<ImageBlockData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("image", this, 1).apply { addElement("meta", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ImageMetaSerializer)

    override fun deserialize(decoder: Decoder): ImageBlockData {
        val pluginGeneratedSerialDescriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // Bit mask of the elements that were read
        var index = 1
        var imageMeta: ImageMeta? = null
        // When the format promises elements in order, element 0 is read directly and the mask
        // stays 1.
        if (composite.decodeSequentially()) {
            imageMeta = composite.decodeSerializableElement(
                pluginGeneratedSerialDescriptor, 0, ImageMetaSerializer, null
            )
        } else {
            var readingElement: Boolean = true
            // The mask restarts at 0 here, so input without "meta" reaches ImageBlockData as 0
            // with a null meta.
            index = 0
            while (readingElement) {
                val element: Int = composite.decodeElementIndex(pluginGeneratedSerialDescriptor)
                // -1 is DECODE_DONE and ends the loop. Any index other than 0, including other
                // negative codes, throws.
                if (element == -1) {
                    readingElement = false
                } else if (element != 0) {
                    throw UnknownFieldException(element)
                } else {
                    // Passing the earlier imageMeta as the previous value means a repeated "meta"
                    // key is decoded with the first value available.
                    imageMeta = composite.decodeSerializableElement(
                        pluginGeneratedSerialDescriptor, 0, ImageMetaSerializer, imageMeta
                    )
                    index = 1
                }
            }
        }
        // endStructure must pair with beginStructure so the decoder can close the object.
        composite.endStructure(pluginGeneratedSerialDescriptor)
        return ImageBlockData(index, imageMeta)
    }

    override fun serialize(encoder: Encoder, value: ImageBlockData) {
        val pluginGeneratedSerialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor)
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ImageMetaSerializer, value.meta)
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor)
    }

    /**
     * The serializer has no type parameters, so a shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = CommonUtils4.emptySerializers
}
