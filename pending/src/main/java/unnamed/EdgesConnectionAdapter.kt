/*
 * Converts EdgesConnection to and from Apollo JSON. toJson writes edges as a nullable list of
 * nullable EdgeNode objects, then totalCount as an int. fromJson reads the fields in any order by
 * matching names against FIELD_NAMES and stops once selectName returns an index outside that list.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgesConnectionAdapter : Adapter<EdgesConnection> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: EdgesConnection) {
        writer.name("edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeNodeAdapter, false))))
            .toJson(writer, customScalarAdapters, value.edges)
        writer.name("totalCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters,
            value.totalCount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EdgesConnection {
        var edges: List<EdgeNode?>? = null
        var totalCount: Int? = null
        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The index 0 from selectName maps to "edges" because of FIELD_NAMES' order, and 1
                // maps to totalCount.
                0 -> edges =
                    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeNodeAdapter,
                        false)))).fromJson(reader, customScalarAdapters)
                1 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // totalCount!! throws if the JSON had no totalCount or it was null, while edges may stay
        // null.
        return EdgesConnection(
            edges = edges,
            totalCount = totalCount!!,
        )
    }

    val FIELD_NAMES = listOf("edges", "totalCount")
}
