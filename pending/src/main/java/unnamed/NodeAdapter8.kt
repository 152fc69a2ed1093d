/*
 * Reads and writes a NodeData8 whose only field, node, goes through ContentItemAdapter3 wrapped in
 * the nullable and optional adapters, so reading and writing use the same wrapper chain.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter8 : Adapter<NodeData8> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeData8 {
        var node: NodeData11? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the node key never appears, the loop ends with node still null and NodeData8
                // is built with null.
                0 -> node = Adapters.nullable(Adapters.optional(ContentItemAdapter3, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NodeData8(
            node = node,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeData8,
    ) {
        writer.name("node")
        Adapters.nullable(Adapters.optional(ContentItemAdapter3, true)).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "node",
    )
}
