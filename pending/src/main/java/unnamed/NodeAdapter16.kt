/*
 * Reads and writes a JSON object whose only key is "node", handling its value with TopicAdapter as
 * a nullable object. fromJson keeps reading while the next name is "node" (index 0) and stops at
 * any other name, so a missing key leaves node null and a repeated key keeps the last value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeAdapter16 : Adapter<NodeContainer> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeContainer {
        var node: Topic? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = TopicAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return NodeContainer(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeContainer) {
        // The key is always written, with a JSON null when value.node is null.
        writer.name("node")
        TopicAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
