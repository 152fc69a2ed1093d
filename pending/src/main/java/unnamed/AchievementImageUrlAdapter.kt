/*
 * Converts the JSON object holding a single nullable "url" string to and from
 * AchievementImageQuery.Url.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AchievementImageUrlAdapter : Adapter<AchievementImageQuery.Url> {
    val FIELD_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementImageQuery.Url {
        var url: String? = null
        loop@ while (true) {
            // selectName gives the index of the next name found in FIELD_NAMES, and any other
            // result ends the loop. If "url" never arrives, the value stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AchievementImageQuery.Url(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementImageQuery.Url) {
        // Only the field is written here, with no beginObject or endObject, so the caller must
        // already have opened the object.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
