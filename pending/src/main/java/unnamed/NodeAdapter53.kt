/*
 * Converts a NodeEdge to and from Apollo JSON, where its only field, node, is nullable and is
 * handled by TypenameAdapter2.obj(true).
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter53 : Adapter<NodeEdge> {
    private val RESPONSE_NAMES = listOf("node")
    /**
     * Writes only the field name and passes the value, including a null node, to the nullable
     * wrapper.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NodeEdge) {
        writer.name("node")
        TypenameAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeEdge {
        var node: Node15? = null

        // Reading stops once selectName returns anything but 0; if node never appears it stays
        // null.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = TypenameAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return NodeEdge(node)
    }
}
