/*
 * Converts an AudiobookAuthor to and from Apollo JSON, with two required string fields.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AudiobookAuthorAdapter : Adapter<AudiobookAuthor> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudiobookAuthor {
        var id: String? = null
        var name: String? = null

        // Fields may arrive in any order. selectName gives each known key's index in
        // RESPONSE_NAMES, and the loop ends at the first other result. A repeated key overwrites
        // the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If id or name never arrived, !! throws NullPointerException instead of building a
        // partial AudiobookAuthor.
        return AudiobookAuthor(
            id = id!!,
            name = name!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudiobookAuthor
    ) {
        // Writes only the two name-value pairs, always id then name, and does not begin or end an
        // object itself.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
