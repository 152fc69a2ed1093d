/*
 * Converts a masterclass list response to and from GraphQL JSON. Its only field is a nullable list
 * of nullable edge nodes, and each node is handled by NodeAdapter15.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgesAdapter11 : FieldAdapter<`MasterclassListResponse`> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterSet):
            `MasterclassListResponse` {
        var edges: List<NodeData>? = null
        // The loop ends once selectName stops matching the edges key, so edges stays null if that
        // key never appears.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges =
                    nullable(list(nullable(NodeAdapter15.optional(false)))).fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        return MasterclassListResponse(edges)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapterSet,
        value: `MasterclassListResponse`
    ) {
        // The key is written even when edges is null, so the null is serialized explicitly rather
        // than omitted.
        writer.name("edges")
        nullable(list(nullable(NodeAdapter15.optional(false)))).toJson(writer, customScalarAdapters,
            value.edges)
    }
}
