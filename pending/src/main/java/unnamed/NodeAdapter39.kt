/*
 * Reads and writes a JSON object with one field, node, which ItemAdapter6 parses inside optional
 * and nullable wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object NodeAdapter39 : FieldAdapter<NodeResult> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): NodeResult {
        var node: NodeItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the node key; any other result ends the loop, so node stays null when
                // the key is absent.
                0 -> node = FieldAdapters.nullable(FieldAdapters.optional(
                        ItemAdapter6,
                        true
                )).fromJson(reader, customScalarAdapters) as NodeItem?
                else -> break
            }
        }
        return NodeResult(node)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapterRegistry,
        value: NodeResult
    ) {
        writer.name("node")
        // Writing goes through the same wrapper chain as reading, so what fromJson accepts and
        // what toJson emits match in shape.
        FieldAdapters.nullable(FieldAdapters.optional(ItemAdapter6, true)).toJson(writer, customScalarAdapters, value.node)
    }
}
