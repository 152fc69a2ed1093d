/*
 * Converts the authors field of a GraphQL response between JSON and AuthorsData, handing the
 * nested object to AuthorsConnectionAdapter wrapped as nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthorsAdapter : Adapter<AuthorsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorsData {
        var fAuthors: Authors? = null

        loop@ while (true) {
            // selectName gives 0 for authors, and any other value stops reading, so an absent
            // field leaves fAuthors null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fAuthors = Adapters.nullable(Adapters.obj(AuthorsConnectionAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AuthorsData(fAuthors)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorsData,
    ) {
        // The name is written even when authors is null, and the nullable adapter then writes a
        // JSON null.
        writer.name("authors")
        Adapters.nullable(Adapters.obj(AuthorsConnectionAdapter, false)).toJson(writer, customScalarAdapters, value.authors)
    }

    val RESPONSE_NAMES: List<String> = listOf("authors")
}
