/*
 * Converts between a JSON object with "id" and "name" keys and a ResourceAuthor. fromJson
 * repeatedly matches the next key against RESPONSE_NAMES and reads each match as a nullable
 * string, while toJson writes both keys back in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object IdNameAdapter7 : Adapter<ResourceAuthor> {
    /**
     * Order matters: selectName indices 0 and 1 map to id and name.
     */
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("id", "name")
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ResourceAuthor {
        // A key that never appears leaves its field null, so the author can be built with either
        // value missing.
        var id: String? = null

        var name: String? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)

            if (index == 0) {
                id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            } else if (index == 1) {
                name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            } else if (index == -1) {
                break
            } else {
                // Any index other than 0, 1 or -1 ends parsing at once with the values read so
                // far.
                return ResourceAuthor(id, name)
            }
        }

        // Reached only after index -1 breaks the loop.
        return ResourceAuthor(
            id, name,
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ResourceAuthor) {
        // Both keys are always written, in the same order as RESPONSE_NAMES.
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
