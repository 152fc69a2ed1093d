/*
 * Reads and writes the single webinars field of WebinarsResponse, delegating its object body to
 * EdgesAdapter11 through optional and nullable wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object WebinarsAdapter: Adapter<WebinarsResponse> {
    val RESPONSE_NAMES = listOf("webinars")
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): WebinarsResponse {
        var webinars: MasterclassListResponse? = null

        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing or null webinars field leaves webinars null; any selectName result
                // other than 0 ends the loop.
                0 -> webinars = Adapters.nullable(Adapters.optional(EdgesAdapter11, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return WebinarsResponse(webinars = webinars)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: WebinarsResponse) {
        writer.name("webinars")
        Adapters.nullable(Adapters.optional(EdgesAdapter11, false)).write(writer, customScalarAdapters, value.webinars)
    }
}
