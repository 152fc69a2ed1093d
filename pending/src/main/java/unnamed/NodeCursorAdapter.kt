/*
 * Apollo JSON adapter for an edge holding a nullable cursor string and a nullable node object
 * parsed by NodeAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeCursorAdapter : Adapter<NodeCursorPairData> {

    @JvmField
    val FIELD_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeCursorPairData {
        var cursor: String? = null
        var node: NodeData14? = null
        // Loops until selectName gives an index other than 0 or 1, then returns; absent fields
        // stay null and a repeated field keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = Adapters.nullable(Adapters.obj(NodeAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return NodeCursorPairData(
                    cursor = cursor,
                    node = node
                )
            }
        }
    }

    /**
     * Writes cursor before node and always writes both keys, so null values appear as JSON null
     * instead of being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeCursorPairData) {
        writer.name("cursor")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        Adapters.nullable(Adapters.obj(NodeAdapter, false)).toJson(writer, customScalarAdapters, value.node)
    }
}
