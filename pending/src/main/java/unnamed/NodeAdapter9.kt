/*
 * Reads and writes the wrapper that holds a single node field. The node is a PostCommentReplyNode,
 * decoded through TypenameAdapter18 wrapped by optional and nullable. The same wrapped adapter is
 * used in both directions, so a null node round-trips as null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object NodeAdapter9 : Adapter<NodeData10> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeData10 {
        var node_: PostCommentReplyNode? = null
        while (true) {
            // Only the node name gives 0. Any other selectName result ends the loop, so a wrapper
            // without node builds NodeData10 with node set to null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node_ = Adapters.nullable(Adapters.optional(TypenameAdapter18, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NodeData10(
            node = node_
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NodeData10) {
        writer.name("node")
        Adapters.nullable(Adapters.optional(TypenameAdapter18, true)).toJson(writer, customScalarAdapters, value.node)
    }
}
