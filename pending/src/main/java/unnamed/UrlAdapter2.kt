/*
 * Converts between a JSON object holding one optional url string and a Url. Unlike the fragment
 * adapters that rewind, it reads the object in a single pass and calls no other object adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter2 : Adapter<Url> {

    val keys: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url {
        var urlString: String? = null

        while (true) {
            when (reader.selectName(keys)) {
                // The nullable adapter accepts an explicit JSON null.
                0 -> urlString = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // urlString stays null when the key is absent or null.
        return Url(urlString)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Url) {
        writer.name("url")
        // A null url is written as an explicit JSON null, so the url key is always present in the
        // output.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
