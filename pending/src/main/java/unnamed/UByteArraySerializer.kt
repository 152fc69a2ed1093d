/*
 * Serializes unsigned byte arrays one element at a time. Each element is written as a signed byte
 * with the same bits, so 200 becomes -56, and toUByte turns it back into the unsigned value while
 * a builder collects the elements during decoding.
 */
package unnamed

internal object UByteArraySerializer : PrimitiveArraySerializer<UByte, UByteArray, UByteArrayBuilder>(UByteSerializer) {
    override fun UByteArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UByteArrayBuilder) =
        builder.add(decoder.decodeInlineElement(descriptor, index).decodeByte().toUByte())

    override fun UByteArray.toBuilder(): UByteArrayBuilder = UByteArrayBuilder(this)

    override fun empty(): UByteArray = UByteArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: UByteArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeByte(content[i].toByte())
        }
    }
}
