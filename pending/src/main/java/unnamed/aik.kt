/*
 * Converts UShortArray elements to and from shorts. Reading decodes each indexed element as a
 * short and passes it as a UShort to the zhk builder. Writing encodes the first size elements as
 * shorts, so 40000 travels as -25536 and comes back as 40000.
 */
package unnamed

object aik : pif<UShort, UShortArray, zhk>(bik.a) {
    override fun l(): UShortArray = UShortArray(0)
    override fun e(content: UShortArray) = content.size

    override fun h(
        decoder: gj3,
        index: Int,
        builder: zhk,
    ) {
        builder.e(decoder.decodeInlineElement(b, index).decodeShort().toUShort())
    }

    override fun i(content: UShortArray) = zhk(content.asShortArray())

    override fun m(encoder: jj3, content: UShortArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(b, i).encodeShort(content[i].toShort())
        }
    }
}
