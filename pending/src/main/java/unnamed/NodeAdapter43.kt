/*
 * Converts a NodeWrapper2 to and from JSON with a single "node" field, whose nullable, optional
 * value is delegated to UserProfileAdapter11 in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object NodeAdapter43 : Adapter2<NodeWrapper2> {
    val NODE_KEYS: List<String> =
        singletonListOf("node")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeWrapper2,
    ) {
        writer.name("node")
        Adapters.nullable(Adapters.optional(UserProfileAdapter11, false)).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters,
    ): NodeWrapper2 {
        var node: ProfileNode2? = null
        // selectName yields 0 only for "node", and any other result ends the loop. A repeated key
        // therefore keeps its last value, and an absent key leaves node null.
        while (true) {
            when (reader.selectName(NODE_KEYS)) {
                0 -> node = Adapters.nullable(Adapters.optional(UserProfileAdapter11, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NodeWrapper2(node)
    }
}
