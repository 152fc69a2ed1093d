/*
 * Serializes a ByteArray as a collection of byte elements. Reading appends each decoded byte to a
 * ByteArrayBuilder, and writing emits the bytes at indexes 0 until size.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class ByteArraySerializer(serializer: KSerializer<Byte>) :
    PrimitiveArraySerializer<Byte, ByteArray, ByteArrayBuilder>(serializer) {

    override fun ByteArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ByteArrayBuilder) {
        builder.append(decoder.decodeByteElement(descriptor, index))
    }

    override fun ByteArray.toBuilder(): ByteArrayBuilder = ByteArrayBuilder(this)

    override fun empty(): ByteArray = ByteArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: ByteArray, size: Int) {
        // Only the first size bytes are written, so size must not exceed the length of content.
        for (i in 0 until size) {
            encoder.encodeByteElement(descriptor, i, content[i])
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ByteArraySerializer(Byte.serializer())
    }
}
