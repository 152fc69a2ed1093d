/*
 * Converts an EdgesWrapper to and from JSON through its one "edges" field, a nullable list whose
 * elements may also be null and are each handled by EdgeWrapperAdapter. toJson writes the field
 * name and then hands the whole list to that composed adapter, while fromJson matches field names
 * against FIELD_NAMES and reads with the same adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgesOnlyAdapter : Adapter<EdgesWrapper> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: EdgesWrapper) {
        writer.name("edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeWrapperAdapter, false))))
            .toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EdgesWrapper {
        var edges: List<EdgeWrapper?>? = null
        // Keeps reading until selectName returns anything other than 0.
        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> edges =
                    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeWrapperAdapter,
                        false)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "edges" field yields null here rather than an exception.
        return EdgesWrapper(edges = edges)
    }

    /**
     * selectName returns the index of the matched name in this list, so "edges" must stay at index
     * 0 to reach the 0 branch.
     */
    val FIELD_NAMES = listOf("edges")
}
