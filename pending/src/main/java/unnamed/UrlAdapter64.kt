/*
 * Reads and writes the single url field of CoverAsset24 as JSON. b loops until selectName returns
 * something other than 0, and a writes the url under the same name.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object UrlAdapter64 : fh<CoverAsset24> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun b(reader: JsonReader2, customScalarAdapters: n94): CoverAsset24 {
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws a NullPointerException if no url field was read.
        return CoverAsset24(
            url = url!!
        )
    }

    public override fun a(
        writer: JsonWriter2,
        customScalarAdapters: n94,
        `value`: CoverAsset24,
    ) {
        writer.name("url")
        mh.a.a(writer, customScalarAdapters, value.url)
    }
}
