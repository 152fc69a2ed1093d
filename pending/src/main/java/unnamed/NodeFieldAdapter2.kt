/*
 * Converts a NodeValue2, whose only field is a nullable "node" object, to and from JSON, with
 * NodeAdapterSource doing the nested object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeFieldAdapter2 : Adapter<NodeValue2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeValue2 {
        var node: Node19? = null
        loop@ while(true) {
            // selectName gives the position in RESPONSE_NAMES, so 0 means "node"; any other result
            // ends the loop, and a missing "node" leaves it null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = nullable(obj(NodeAdapterSource, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NodeValue2(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeValue2) {
        // The name is written even when node is null, so the output always has the key.
        writer.name("node")
        nullable(obj(NodeAdapterSource, false)).toJson(writer, customScalarAdapters, value.node)
    }

    private val RESPONSE_NAMES: List<String> = listOf("node")
}
