/*
 * Converts a SeriesAuthor to and from JSON one field at a time. fromJson matches each key against
 * RESPONSE_NAMES, keeps the last value it sees for each key, and builds the author once no listed
 * key follows. toJson writes id and then name into the object the caller has open.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object IdNameAdapter2 : Adapter<SeriesAuthor> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SeriesAuthor {
        var name: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so a response missing id or name throws NullPointerException
        // here.
        return SeriesAuthor(
            id = id!!,
            name = name!!,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: SeriesAuthor,
    ) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)

    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
    )
}
