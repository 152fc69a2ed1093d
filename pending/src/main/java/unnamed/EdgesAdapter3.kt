/*
 * Reads and writes an EdgeConnection as a JSON object with one recognised field, "edges", a
 * nullable list of nullable entries handled by NodeAdapter5. Both directions build the same
 * adapter chain, so a change to one must be made in the other.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgesAdapter3 : Adapter<EdgeConnection> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EdgeConnection
    ) {
        writer.name("edges")
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(Adapters.obj(NodeAdapter5, false))
            )
        ).toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): EdgeConnection {
        var edges: (List<EdgeNode?>)? = null
        while (true) {
            // Index 0 matches "edges"; any other result from selectName builds the result, leaving
            // edges null if the field never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(Adapters.obj(NodeAdapter5, false))
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> return EdgeConnection(edges)
            }
        }
    }
}
