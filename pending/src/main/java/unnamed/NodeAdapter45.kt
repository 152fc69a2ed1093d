/*
 * Reads and writes the Apollo JSON object that holds one required "node" field, and hands that
 * field's object to CourseAdapter11.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter45 : Adapter<NodeData7> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeData7 {
        var node: Node12? = null

        // Reads names until selectName returns anything other than 0, so if node appears more than
        // once, the last value read is kept.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = Adapters.obj(CourseAdapter11, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no node was read, the !! throws NullPointerException instead of returning partial
        // data.
        return NodeData7(node = node!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NodeData7) {
        writer.name("node")
        Adapters.obj(CourseAdapter11, false).toJson(writer, customScalarAdapters, value.node)
    }
}
