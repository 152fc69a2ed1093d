/*
 * Converts a StaticImageFields object to and from JSON as four nullable strings: id, name, url and
 * thumbnailUrl. Neither method opens or closes the JSON object, so the reader or writer must
 * already be positioned inside it.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import fragment.StaticImageFields

/**
 * selectName returns an index into this list, so its order must match the 0–3 branches in
 * fromJson.
 */
val RESPONSE_FIELDS: List<String> = listOf(
    "id",
    "name",
    "url",
    "thumbnailUrl"
)

object ImageAdapter5 : ResponseAdapter<StaticImageFields> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): StaticImageFields {
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var thumbnailUrl: String? = null

        // Any selectName result outside 0–3 ends the loop and builds the object from what was read
        // so far; fields never seen stay null.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = NullableAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = NullableAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> thumbnailUrl = NullableAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return StaticImageFields(
                    id = id,
                    name = name,
                    url = url,
                    thumbnailUrl = thumbnailUrl
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: StaticImageFields) {
        // All four names are always written, and a null value is left to nullableStringAdapter to
        // encode.
        writer.name("id")
        NullableAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("url")
        NullableAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("thumbnailUrl")
        NullableAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
}
