/*
 * Converts a newsfeed edge to and from JSON. Its one field, node, is read and written through
 * NodeContentAdapter, wrapped so that a JSON null becomes a null node.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter47 : Adapter<NewsfeedQuery.Edge> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NewsfeedQuery.Edge {
        var cb: NewsfeedQuery.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the "node" name never appears, cb also stays null, so the Edge is built
                // without throwing either way.
                0 -> cb = Adapters.nullable(Adapters.optional(NodeContentAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NewsfeedQuery.Edge(cb)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NewsfeedQuery.Edge) {
        writer.name("node")
        Adapters.nullable(Adapters.optional(NodeContentAdapter, true)).toJson(writer, customScalarAdapters, value.node)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("node")
}
