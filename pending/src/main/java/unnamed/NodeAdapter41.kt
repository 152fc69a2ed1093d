/*
 * Reads and writes query data that holds one nullable node as JSON. The node's own fields are
 * handed to UserProfileAdapter10, wrapped as a nullable object adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeAdapter41 : Adapter<NodeQueryData> {
    val selectionFields: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeQueryData {
        var node: UserNode4? = null

        while (true) {
            // Index 0 means node. Any other result ends the loop, leaving node as the last value
            // read, or null if it never appeared.
            when (reader.selectName(selectionFields)) {
                0 -> node = UserProfileAdapter10.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NodeQueryData(node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeQueryData) {
        // The node key is always written. A null node goes through the nullable wrapper.
        writer.name("node")
        UserProfileAdapter10.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
