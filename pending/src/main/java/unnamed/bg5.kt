/*
 * Serializer object for DoubleArray. Decoding adds each element to a yf5 builder, encoding writes
 * the first size elements in order, and the empty value is a zero-length array.
 */
package unnamed

internal object bg5 : pif<Double, DoubleArray, yf5>(ug5) {
    override fun DoubleArray.e(): Int = size
    override fun h(decoder: gj3, index: Int, builder: yf5) {
        builder.e(decoder.decodeDoubleElement(b, index))
    }

    override fun DoubleArray.i(): yf5 = yf5(this)

    override fun l(): DoubleArray = DoubleArray(0)
    override fun m(encoder: jj3, content: DoubleArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeDoubleElement(b, i, content[i])
        }
    }
}
