/*
 * Converts a cover asset with a single url field: b reads fields until the reader returns an index
 * other than 0 and builds a CoverAsset, while a writes url back under the same name.
 */
package unnamed

public object UrlAdapter55 : fh {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun b(reader: oka, customScalarAdapters: n94): Any {
        var url: String? = null

        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.a.b(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // url is required: if the field is absent or null, this throws NullPointerException.
        return CoverAsset(url!!)
    }

    public override fun a(
        writer: tla,
        customScalarAdapters: n94,
        `value`: Any,
    ) {
        // A value that is not a CoverAsset throws ClassCastException here.
        value as CoverAsset
        writer.Z("url")
        mh.a.a(writer, customScalarAdapters, value.url)
    }
}
