/*
 * Converts a JSON object with one optional url field to and from UrlData.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

object UrlAdapter52 : Adapter2<UrlData> {

    val RESPONSE_NAMES = listOf(
        "url",
    )

    override fun read(reader: JsonReader2, customScalarAdapters: n94): UrlData {
        var url: String? = null

        while (true) {
            // Index 0 fills url; any other index stops reading.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.h.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return UrlData (
            url = url,
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: n94, data: UrlData) {
        writer.Z("url")
        mh.h.write(writer, customScalarAdapters, data.url)
    }
}
