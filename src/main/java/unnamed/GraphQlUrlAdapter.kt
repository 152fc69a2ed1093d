/*
 * Reads and writes a WordmarkAsset3 as a JSON object with a single url string field, through
 * Apollo's adapter interface.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GraphQlUrlAdapter: Adapter<WordmarkAsset3> {
    /**
     * Index 0 of this list is the url name that selectName reports.
     */
    val responseNames : List<String> = listOf("url")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordmarkAsset3) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordmarkAsset3 {
        var url: String? = null

        // Reads url while selectName matches it. The loop stops at the first other name or at the
        // object end, and a repeated url keeps its last value.
        loop@ while (reader.selectName(GraphQlUrlAdapter.responseNames) == 0) {
            url = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // If url never appeared it is still null, and the non-null assertion throws
        // NullPointerException.
        return WordmarkAsset3(url = url!!)
    }
}
