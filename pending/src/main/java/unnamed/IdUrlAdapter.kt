/*
 * Converts a Rendition2 to and from an object with id and url, both nullable. Writing always emits
 * both keys, nulls included; reading loops until l0 returns an index other than 0 or 1.
 */
package unnamed

/** Adapter for an object with nullable `id` and `url`. */
object IdUrlAdapter : fh<Rendition2> {
    private val FIELD_NAMES = yz2.k(arrayOf("id", "url"))

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: Rendition2
    ) {
        writer.Z("id")
        mh.h.a(writer, customScalarAdapters, value.id)
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): Rendition2 {
        var id: String? = null
        var url: String? = null
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> id = mh.h.b(reader, customScalarAdapters)
                1 -> url = mh.h.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that never appeared leaves its field null, because nothing here requires either
        // value.
        return Rendition2(id = id, url = url)
    }
}
