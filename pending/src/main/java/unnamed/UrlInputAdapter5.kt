/*
 * Reads and writes HeartCtaDefaultConfiguration.UrlInput as one "url" field. It loops while
 * matching against FIELD_NAMES yields 0, and stops on any other result.
 */
package unnamed

object UrlInputAdapter5 : fh<HeartCtaDefaultConfiguration.UrlInput> {
    val FIELD_NAMES = listOf("url")

    override fun b(reader: oka, customScalarAdapters: n94): HeartCtaDefaultConfiguration.UrlInput {
        var _url: kotlin.String? = null
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> _url = mh.a.b(reader, customScalarAdapters) as kotlin.String?
                else -> break
            }
        }
        // If url was never read, the `!!` throws a NullPointerException.
        return HeartCtaDefaultConfiguration.UrlInput(
          url = _url!!
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: HeartCtaDefaultConfiguration.UrlInput) {
        writer.Z("url")
        mh.a.a(writer, customScalarAdapters, value.url)
    }
}
