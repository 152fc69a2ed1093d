/*
 * Converts a ContentItem to and from GraphQL response JSON with Apollo adapters. fromJson matches
 * each JSON name against fieldNames by position and hands the value to a nested adapter. toJson
 * writes the same four names in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object ContentItemAdapter4 : Adapter<ContentItem> {
    /**
     * The order here is a contract: selectName returns an index into this list, and the when
     * branches in fromJson map 0–3 to fields by that position.
     */
    @JvmField
    val fieldNames = listOf("id", "type", "releases", "userProgress")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentItem {
        var id: String? = null
        var type: String? = null
        var releases: List<Releases?>? = null
        var userProgress: UserProgress4? = null
        // Stops at the first index outside 0–3, so any field not read before that point stays null
        // in the result.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The two nullable() wrappers let both the whole releases list and each element
                // inside it be null.
                2 -> releases = ReleasesAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> userProgress = UserProgressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ContentItem(
                id = id,
                type = type,
                releases = releases,
                userProgress = userProgress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentItem) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("releases")
        ReleasesAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.releases)
        writer.name("userProgress")
        UserProgressAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.userProgress)
    }
}
