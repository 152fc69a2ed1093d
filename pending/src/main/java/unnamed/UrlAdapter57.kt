/*
 * Converts CoverAsset35 to and from an object with a single "url" string field, using mh.a for
 * both writing and reading.
 */
package unnamed

public object UrlAdapter57 : fh<CoverAsset35> {
    val FIELD_NAMES: List<String> = listOf("url")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        `value`: CoverAsset35,
    ) {
        writer.Z("url")
        mh.a.a(writer, customScalarAdapters, value.url)
    }

    override fun b(reader: oka, customScalarAdapters: n94):
            CoverAsset35 {
        var url: String? = null
        loop@ while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> url = mh.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "url" field leaves url null, so the !! throws NullPointerException.
        return CoverAsset35(
            url = url!!,
        )
    }
}
