/*
 * Serializes ShortArray as a sequence of short elements on top of the shared primitive array base
 * class. Decoding collects elements in a growable ShortArrayBuilder.
 */
package unnamed

internal object ShortArraySerializer : PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(ShortSerializer) {
    override fun size(array: ShortArray): Int = array.size

    override fun readElement(
        decoder: CompositeDecoder2,
        index: Int,
        builder: ShortArrayBuilder,
    ) {
        // Elements are appended in read order; the index is only passed on to the decoder.
        builder.appendShort(decoder.decodeShortElement(descriptor, index))
    }

    override fun builder(array: ShortArray): ShortArrayBuilder = ShortArrayBuilder(array)

    override fun empty(): ShortArray = shortArrayOf()

    override fun serialize(
        encoder: CompositeEncoder,
        content: ShortArray,
        size: Int,
    ) {
        // Only the first size elements are written, which may be fewer than content holds.
        for (i in 0..<size) {
            encoder.encodeShortElement(descriptor, i, content[i])
        }
    }
}
