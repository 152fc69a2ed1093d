/*
 * Apollo adapter for NodeData5 with one nullable field, node, which is parsed and written by
 * TypenameAdapter41 wrapped in obj with buffering enabled, so the nested adapter can rewind within
 * that object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeDataAdapter2 : Adapter<NodeData5> {
    val NODE_FIELDS = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData5 {
        var node: NodeWithPostCommentReply? = null
        while(true) {
            when(reader.selectName(NODE_FIELDS)) {
                0 -> node = Adapters.nullable(Adapters.obj(TypenameAdapter41, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If node is absent or JSON null, NodeData5 is built with a null node rather than failing.
        return NodeData5(
            node = node,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData5) {
        writer.name("node")
        Adapters.nullable(Adapters.obj(TypenameAdapter41, true)).toJson(writer, customScalarAdapters, value.node)
    }
}
