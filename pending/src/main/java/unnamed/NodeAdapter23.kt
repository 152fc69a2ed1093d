/*
 * Converts a GraphEdge to and from JSON as a single node field, delegating the node object to
 * ErrorFieldsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter23 : Adapter<GraphEdge> {

    val NODE_KEYS: List<String> = listOf("node")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GraphEdge) {
        writer.name("node")
        Adapters.obj(ErrorFieldsAdapter, false).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GraphEdge {
        var node: NodeWithReason? = null
        // Reads while the next name is node; a repeated node keeps the last value, and a missing
        // one makes node!! throw NullPointerException.
        while (reader.selectName(NODE_KEYS) == 0) {
            node = Adapters.obj(ErrorFieldsAdapter, false).fromJson(reader, customScalarAdapters)
        }
        return GraphEdge(node!!)
    }
}
