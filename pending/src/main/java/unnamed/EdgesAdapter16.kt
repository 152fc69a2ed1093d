/*
 * Reads and writes an object with one nullable "edges" list for Apollo, each element parsed by
 * NodeResponseObjectAdapter and allowed to be null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EdgesAdapter16 : Adapter<Feature2> {
    private val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Feature2 {
        var edges: List<NodeResponse3?>? = null
        // selectName returns 0 for "edges"; any other result ends the loop, so a missing field
        // leaves edges null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = NodeResponseObjectAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Feature2(
            edges = edges,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Feature2,
    ) {
        // Writes only the field; opening and closing the enclosing object is left to the caller.
        writer.name("edges")
        NodeResponseObjectAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
