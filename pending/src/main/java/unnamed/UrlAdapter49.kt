/*
 * Converts a Url49 to and from a JSON object with one "url" key, whose value goes through the
 * library's non-null string adapter in both directions, so toJson's output can be read back by
 * fromJson.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UrlAdapter49 : Adapter<Url49> {
    /**
     * The position of "url" here, index 0, is what selectName returns and must match the branch in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Reads fields until selectName gives an index other than 0. A missing or null url throws
     * NullPointerException at url!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url49 {
        var url: String? = null
        // A repeated url key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Url49(
            url = url!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Url49) {
        // The key name must equal the entry in RESPONSE_NAMES for fromJson to read it back.
        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
