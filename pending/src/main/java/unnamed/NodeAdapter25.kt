/*
 * Converts a NodeFragment to and from JSON as a single "node" field, passing the nested value in
 * both directions to TypenameAwareAdapter2 wrapped in Adapters.c and Adapters.b.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

object NodeAdapter25 : Adapter2<NodeFragment> {
    /**
     * selectName returns 0 for "node", the only index fromJson handles, so any other result ends
     * the read loop.
     */
    val nodeFields: List<String> = ListUtils2.listOf("node")


    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeFragment,
    ) {
        writer.name("node")
        // Write and read use the same adapter chain, built with true rather than false.
        Adapters.b(Adapters.c(TypenameAwareAdapter2.INSTANCE, true))
            .toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): NodeFragment {
        var node: NodeFragment.NodeData? = null
        // A missing or unknown "node" field leaves node null, giving NodeFragment(null).
        while (true) {
            when (reader.selectName(nodeFields)) {
                // If "node" appears more than once, each read overwrites the last, so the final
                // value wins.
                0 -> node =
                    Adapters.b(Adapters.c(TypenameAwareAdapter2.INSTANCE, true))
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NodeFragment(node)
    }
}
