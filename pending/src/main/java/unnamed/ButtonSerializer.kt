/*
 * Converts ButtonBlock to and from a structure with one required element, "meta", which
 * ButtonMetaSerializer handles. deserialize supports both sequential decoding and index-driven
 * decoding. It records which elements were read in a bitmask and passes that mask to the
 * ButtonBlock constructor along with the value. serialize always writes meta.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ButtonSerializer : GeneratedSerializer<ButtonBlock> {
    /**
     * The descriptor declares one element at index 0 and marks it as not optional; the element
     * order must match childSerializers and the indices used in deserialize and serialize.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("button", this, 1).apply {
        addElement("meta", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ButtonMetaSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ButtonBlock {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var meta: ButtonMeta?
        var shouldDecodeNextItem = true
        // Bit 0 of index records that meta was decoded, so ButtonBlock receives 1 when meta was
        // present and 0 when the input had no meta element.
        var index = 0
        if (compositeDecoder.decodeSequentially()) {
            meta = compositeDecoder.decodeSerializableElement(descriptor, 0, ButtonMetaSerializer, null as ButtonMeta?)
            // In sequential mode meta is read directly, so the mask is set to 1 without checking
            // the input.
            index = 0 or 1
        } else {
            meta = null
            while (shouldDecodeNextItem) {
                // decodeElementIndex returns -1 at the end of the structure; any index other than
                // 0 throws UnknownFieldException.
                val e = compositeDecoder.decodeElementIndex(descriptor)
                when (e) {
                    -1 -> shouldDecodeNextItem = false
                    0 -> {
                        meta = compositeDecoder.decodeSerializableElement(descriptor, 0, ButtonMetaSerializer, meta)
                        index = index or 1
                    }
                    else -> throw UnknownFieldException(e)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        return ButtonBlock(index, meta)
    }

    override fun serialize(encoder: Encoder, value: ButtonBlock) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ButtonMetaSerializer, value.meta)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return CommonUtils4.emptySerializers
    }
}
