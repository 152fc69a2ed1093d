/*
 * Converts the JSON object that holds a single url field to and from LessonLanguageResponse for
 * Apollo.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter14 : Adapter<LessonLanguageResponse> {
    val RESPONSE_NAMES: List<String> = ListHelpers.singletonList("url")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LessonLanguageResponse {
        var url: String? = null
        while (true) {
            val index: Int = reader.selectName(RESPONSE_NAMES)
            // Index 0 is url. Any other result ends the loop and returns the response, with url
            // null if the field never appeared or was JSON null; if url repeats, the last value
            // wins.
            if (index == 0) {
                url = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
            } else {
                return LessonLanguageResponse(url)
            }
        }
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: LessonLanguageResponse
    ) {
        writer.name("url")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.url)
    }
}
