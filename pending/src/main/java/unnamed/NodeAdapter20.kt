/*
 * Converts a NodeData4 wrapper with one nullable node field to and from Apollo JSON. toJson writes
 * the node under the name node through UserProfileAdapter5, and fromJson reads until selectName
 * stops matching node, then builds the wrapper.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter20: Adapter<NodeData4> {
    /**
     * With a single entry, index 0 is the only branch that can match in fromJson.
     */
    val RESPONSE_FIELDS = SingleListFactory.singletonListOf("node")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NodeData4) {
        writer.name("node")
        (CommonAdapters.nullable(CommonAdapters.optional(UserProfileAdapter5, false))).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeData4 {
        var node: UserNode2? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> node =
                    (CommonAdapters.nullable(CommonAdapters.optional(UserProfileAdapter5, false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the node key never appears, the result is NodeData4(null) and no error is raised.
        return NodeData4(node)
    }
}
