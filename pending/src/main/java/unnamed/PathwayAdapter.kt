/*
 * Converts a GraphQL response that holds a single optional pathway field to and from JSON. The
 * field's contents are handled by TypedObjectAdapter2, wrapped as nullable and optional.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PathwayAdapter :Adapter<PathwayResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayResponse {
        var _pathway: Pathway2? = null
        while (true) {
            // selectName yields 0 for pathway, and any other result ends the loop. If the field
            // never appears, pathway stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _pathway = Adapters.nullable(Adapters.optional(TypedObjectAdapter2, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PathwayResponse(
            pathway = _pathway
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PathwayResponse) {
        writer.name("pathway")
        Adapters.nullable(Adapters.optional(TypedObjectAdapter2, true)).toJson(writer, customScalarAdapters, value.pathway)
    }

    val RESPONSE_NAMES = listOf("pathway")
}
