/*
 * Converts Author15 to and from a response object whose only field is name, passing the value
 * through mh.h in both directions.
 */
package unnamed

object NameAdapter : fh<Author15> {
    val RESPONSE_NAMES = listOf("name")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: Author15
    ) {
        writer.Z("name")
        mh.h.a(writer, customScalarAdapters, value.name)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): Author15 {
        var name: String? = null
        // If the field is missing, name stays null; if it repeats, the last value read wins.
        while (reader.l0(RESPONSE_NAMES) == 0) {
            name = mh.h.b(reader, customScalarAdapters) as String?
        }
        return Author15(name)
    }
}
