/*
 * Reads and writes an EdgeData as a JSON object with one "node" field, handing the node itself to
 * NodeAdapter7 through the optional and nullable wrappers from AdapterUtils. fromJson asks
 * selectName for each field's position in RESPONSE_FIELDS and builds the result once no field
 * matches.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter40 : GraphqlAdapter<EdgeData> {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: EdgeData) {
        writer.name("node")
        AdapterUtils.nullable(AdapterUtils.optional(NodeAdapter7, false))
            .toJson(writer, customScalarAdapters, value.node)
    }

    /**
     * An absent "node" field leaves node null instead of failing, since EdgeData accepts null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): EdgeData {
        var node: NodeId? = null

        while (true) {
            // Branch 0 relies on "node" being first in RESPONSE_FIELDS; any other result ends the
            // loop and returns.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> node = AdapterUtils.nullable(AdapterUtils.optional(NodeAdapter7, false)).fromJson(reader, customScalarAdapters) as NodeId?
                else -> {
                    return EdgeData(
                        node = node
                    )
                }
            }
        }
    }

    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "node"
    )
}
