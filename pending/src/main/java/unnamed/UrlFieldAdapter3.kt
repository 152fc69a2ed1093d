/*
 * Converts a PathwayLevelResponse, whose only field is a nullable "url" string, to and from JSON.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlFieldAdapter3 : Adapter<PathwayLevelResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayLevelResponse {
        var url: String? = null
        loop@ while(true) {
            // Index 0 is "url" in RESPONSE_NAMES; any other result ends the loop, so a missing
            // "url" stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PathwayLevelResponse(url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PathwayLevelResponse) {
        // The key is always written, with a JSON null when url is null.
        writer.name("url")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES: List<String> = listOf("url")
}
