/*
 * Converts NodeData6 to and from JSON through a single "node" field that may be null, with
 * ContinueAdapter handling the nested object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object NodeAdapter33 : Adapter<NodeData6> {

    public val fieldNames: List<String> = listOf("node")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeData6
    ) {
        writer.name("node")
        ContinueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NodeData6 {
        var node: Node8? = null
        // Reads while the next key is "node". Any other result from selectName ends the loop, and
        // a missing key leaves node null.
        while (reader.selectName(fieldNames) == 0) {
            node = ContinueAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }

        return NodeData6(
            node,
        )
    }

}
