/*
 * Reads and writes the JSON object holding a single node field, delegating the node itself to
 * CourseAdapter5 wrapped by optional.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter31 : Adapter<Edge2> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): Edge2 {
        var node: Node4? = null
        // Only the node name yields 0, so the loop stops at the first other result, and a repeated
        // key overwrites the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = optional(CourseAdapter5, false)
                .fromJson(reader, customScalarAdapters) as Node4
        }
        // Throws if no node key was read.
        return Edge2(node = node!!)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Edge2
    ) {
        writer.name("node")
        optional(CourseAdapter5, false)
            .toJson(writer, customScalarAdapters, value.node)
    }
}
