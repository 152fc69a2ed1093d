/*
 * Decodes and encodes a NameValue holding a single name field.
 */
package unnamed

object NameAdapter4 : fh<NameValue> {
    val RESPONSE_NAMES = listOf("name")

    override fun b(reader: oka, customScalarAdapters: n94): NameValue {
        var name: String? = null
        // The loop reads while the reader reports index 0. A missing field leaves name null.
        while (reader.l0(RESPONSE_NAMES) == 0) {
            name = mh.h.b(reader, customScalarAdapters)
        }
        return NameValue(
            name = name,
        )
    }

    /**
     * The name field is always written, even when it is null.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: NameValue) {
        writer.Z("name")
        mh.h.a(writer, customScalarAdapters, value.name)
    }
}
