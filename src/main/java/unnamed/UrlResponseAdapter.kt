/*
 * Apollo adapter that maps an object with one string url field to a WordmarkAsset and writes it
 * back the same way.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object UrlResponseAdapter : Adapter<WordmarkAsset> {

    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordmarkAsset {
        var url: String? = null
        // The loop reads a string each time the next name is url and stops at the first other
        // result; a repeated url keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The !! throws when url was absent, so a WordmarkAsset never holds a null url.
        return WordmarkAsset(url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordmarkAsset) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
