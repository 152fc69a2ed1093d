/*
 * Reads and writes a NodeWrapper as one nullable "node" field, handing the inner object to
 * GoalAdapter in both directions; neither method opens or closes the enclosing object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgeAdapter3 : Adapter<NodeWrapper> {
    /**
     * selectName returns 0 only for "node", the single entry here, which is the index the while
     * test checks.
     */
    val RESPONSE_NAMES: List<String> = singletonListOf(element = "node")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeWrapper
    ) {
        writer.name("node")
        // "node" is written even when value.node is null.
        Adapters.nullable(Adapters.obj(GoalAdapter, false))
            .toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): NodeWrapper {
        var node: TargetNode? = null
        // Only index 0 keeps the loop going. An absent "node" leaves node null rather than
        // failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Each match overwrites node, so if "node" appears twice, the second value is kept.
            node = Adapters.nullable(Adapters.obj(GoalAdapter, false)).fromJson(
                reader,
                customScalarAdapters
            )
        }
        return NodeWrapper(
            node = node
        )
    }
}
