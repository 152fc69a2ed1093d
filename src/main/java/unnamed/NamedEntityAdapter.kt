/*
 * Converts an AuthorSummary to and from Apollo JSON as two nullable strings, id and name, which
 * are matched by their position in FIELDS.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedEntityAdapter : Adapter<AuthorSummary> {
    /**
     * The indexes in this list must match the when branches in fromJson.
     */
    val FIELDS = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorSummary {
        var id: String? = null
        // Keys that are missing from the JSON leave these values null.
        var name: String? = null

        while (true) {
            // Any result other than 0 or 1 ends reading and returns the values collected so far.
            when (reader.selectName(FIELDS)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return AuthorSummary(id, name)
            }
        }
    }

    /**
     * Writes both names even when their values are null, inside an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorSummary) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
