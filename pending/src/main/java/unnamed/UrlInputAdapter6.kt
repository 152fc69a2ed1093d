/*
 * Reads and writes LessonAsset as a single nullable url string field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlInputAdapter6 : Adapter<LessonAsset> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LessonAsset) {
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LessonAsset {
        var url: String? = null
        // Reading loops while the selected name is url, so a duplicate key keeps the last value,
        // and an object without url yields LessonAsset(url = null).
        while (reader.selectName(FIELD_NAMES) == 0) {
            url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return LessonAsset(
            url = url
        )
    }

    val FIELD_NAMES = listOf("url")
}
