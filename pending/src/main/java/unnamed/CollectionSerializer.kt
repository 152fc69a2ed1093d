/*
 * Serializes collections one element at a time with the element serializer. Writing takes the size
 * and iterator from the value, opens a collection of that size and writes each element at its
 * index. Reading decodes each element by index and hands it to insertElement, which places it in
 * the builder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * Base for collection serializers that read and write every element with [serializer].
 */
abstract class CollectionSerializer<T, C: Any?, B : Any?>(
    @JvmField
    val serializer: KSerializer<T>
) : AbstractCollectionSerializer<T, C, B>() {

    override fun decodeCollectionElements(decoder: CompositeDecoder2, builder: B, startIndex: Int, size: Int) {
        // A negative size means the length is unknown, which this path rejects with an
        // IllegalArgumentException. For example, startIndex 3 and size 2 read indices 3 and 4.
        require(size >= 0) { "Size must be known in advance when using READ_ALL" }
        for (index in 0 until size) decodeElement(decoder, startIndex + index, builder)
    }

    override fun decodeElement(decoder: CompositeDecoder2, index: Int, builder: B?) {
        insertElement(index, builder, decoder.decodeSerializableElement(descriptor, index, serializer, null))
    }

    override fun serialize(encoder: Encoder, value: C) {
        val size = value.collectionSize()
        val desc = descriptor
        val composite = encoder.beginCollection(desc, size)
        val iterator = value.collectionIterator()
        // The loop count comes from size, not from the iterator, so collectionSize must match the
        // number of elements the iterator yields.
        for (index in 0 until size) {
            composite.encodeSerializableElement(descriptor, index, serializer, iterator.next())
        }
        composite.endStructure(desc)
    }

    /**
     * Abstract method for insertion into a [builder] at a specified [index] an element [element].
     */
    abstract fun insertElement(index: Int, builder: B?, element: T?)
}
