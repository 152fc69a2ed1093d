/*
 * Encodes and decodes `ElementSelector` through kotlinx.serialization as a four-element structure.
 * The elements are `selector`, `text` and `tag` as strings at indices 0 to 2, and `attributes` at
 * index 3. The descriptor fixes those indices, and `childSerializers`, `deserialize` and
 * `serialize` all rely on that same order. Decoding follows one of two paths. If the format reads
 * sequentially, all four elements are read at once; otherwise elements are read by index until the
 * format signals the end. Either way, decoding records a bitmask of the fields seen and passes it
 * to the `ElementSelector` constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
object ElementSelectorSerializer : GeneratedSerializer<ElementSelector> {

    /**
     * `elementsCount` must equal the number of `addElement` calls below, and each call's position
     * defines that element's index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.amplitude.android.engagement.types.ElementSelector",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        // The `false` argument marks each element as not optional.
        addElement("selector", false)
        addElement("text", false)
        addElement("tag", false)
        addElement("attributes", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The attributes serializer is taken from `ElementSelector`'s own array, so encoding and
        // decoding use the same one.
        val attributesSerializer: KSerializer<*> = ElementSelector.childSerializers[3]
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            attributesSerializer
        )
    }

    override fun deserialize(decoder: Decoder): ElementSelector {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        val childSerializers = ElementSelector.childSerializers
        // When the format reports sequential decoding, elements are assumed to arrive in index
        // order, and the index loop is skipped.
        var readAll: Boolean = composite.decodeSequentially()
        var seenMask = 0
        var selector: String? = null
        var text: String? = null
        var tag: String? = null
        var attributes: Map<String, String>? = null

        if (readAll) {
            selector = composite.decodeStringElement(desc, 0)
            text = composite.decodeStringElement(desc, 1)
            tag = composite.decodeStringElement(desc, 2)
            attributes = composite.decodeSerializableElement(desc, 3, childSerializers[3], null) as Map<String, String>?
            seenMask = 15
        } else {
            var index = 0
            var done = false
            while (!done) {
                // Elements may arrive in any order; each index sets its own bit, so the mask
                // depends only on which fields appeared.
                index = composite.decodeElementIndex(desc)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        selector = composite.decodeStringElement(desc, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        text = composite.decodeStringElement(desc, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        tag = composite.decodeStringElement(desc, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        // The previously decoded attributes are passed as the old value, so a
                        // repeated key reaches the serializer with the earlier result.
                        attributes = composite.decodeSerializableElement(desc, 3, childSerializers[3], attributes) as Map<String, String>?
                        seenMask = seenMask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // `endStructure` is called only after all reads finish, which closes the structure opened
        // by `beginStructure`.
        composite.endStructure(desc)
        // Fields missing from the input stay null with their bit clear; input without `tag` yields
        // a mask of 11.
        return ElementSelector(seenMask, selector, text, tag, attributes)
    }

    override fun serialize(encoder: Encoder, value: ElementSelector) {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        val childSerializers = ElementSelector.childSerializers
        val selector: ElementSelector = value
        composite.encodeStringElement(desc, 0, selector.selector)
        composite.encodeStringElement(desc, 1, selector.text)
        composite.encodeStringElement(desc, 2, selector.tag)
        // The cast is needed because the stored child serializer is typed as `KSerializer<*>`.
        composite.encodeSerializableElement(desc, 3, childSerializers[3] as SerializationStrategy<Any?>, selector.attributes)
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // The type has no type parameters, so a shared empty array is returned.
        return CommonUtils4.emptySerializers
    }
}
