/*
 * Converts GraphEdge2 to and from JSON for Apollo: a nullable string cursor plus a nullable,
 * optional node handled by ReactionUserAdapter2. Writing emits cursor then node. Reading loops
 * over selectName against FIELD_NAMES, keeps the last value seen for each field, and builds the
 * edge once no known name matches.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgeAdapter5 : Adapter<GraphEdge2> {
    override fun toJson(
        jsonWriter: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphEdge2,
    ) {
        // Names are written in the same order as FIELD_NAMES.
        jsonWriter.name("cursor")
        Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.cursor)
        jsonWriter.name("node")
        Adapters.nullable(Adapters.optional(ReactionUserAdapter2, false)).toJson(jsonWriter, customScalarAdapters, value.node)
    }

    override fun fromJson(jsonReader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GraphEdge2 {
        var cursor: String? = null
        var node: ReactionNode2? = null

        while (true) {
            when (jsonReader.selectName(FIELD_NAMES)) {
                0 -> {
                    cursor = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                }
                1 -> {
                    node = Adapters.nullable(Adapters.optional(ReactionUserAdapter2, false)).fromJson(jsonReader, customScalarAdapters) as ReactionNode2?
                }
                else -> {
                    // Any selectName result other than 0 or 1 ends reading, and a field never read
                    // stays null.
                    return GraphEdge2(cursor, node)
                }
            }
        }
    }

    /**
     * Index 0 must stay cursor and index 1 node to match the when branches in fromJson.
     */
    val FIELD_NAMES = listOf("cursor", "node")
}
