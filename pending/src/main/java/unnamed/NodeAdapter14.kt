/*
 * Reads and writes a NodeData with a single node field through Apollo's JSON reader and writer.
 * The node value is delegated to BagAdapter, wrapped as optional and then nullable.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter14 : DataAdapter<NodeData> {

    val fieldNames = listOf("node")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): NodeData {
        var node: QuestNode? = null

        while (true) {
            // Index 0 is the node field; any other result ends reading and builds NodeData, so a
            // missing node stays null.
            when (reader.selectName(fieldNames)) {
                0 -> node = AdapterUtils.nullable(
                    AdapterUtils.optional(BagAdapter, true)
                ).fromJson(reader, customScalarAdapters) as QuestNode?
                else -> return NodeData(
                    node = node
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: NodeData) {
        // The node key is always emitted, even when value.node is null.
        writer.name("node")
        AdapterUtils.nullable(
            AdapterUtils.optional(BagAdapter, true)
        ).toJson(
            writer,
            customScalarAdapters,
            value.node
        )
    }
}
