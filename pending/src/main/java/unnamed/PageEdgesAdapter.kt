/*
 * Converts NearMe, which pairs page info with an optional list of edges, to and from one JSON
 * object. fromJson picks a branch from the index selectName returns within RESPONSE_NAMES. It
 * builds NearMe once an unmatched name ends the loop. toJson sends both keys through the same
 * composed adapters, so reading and writing share one shape.
 */
package unnamed

import kotlin.collections.List
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PageEdgesAdapter : Adapter<NearMe> {

    /**
     * Index order matters: fromJson maps 0 to pageInfo and 1 to edges.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NearMe {
        var pageInfo: PageInfo34? = null
        // Stays null if the key is missing or its value is JSON null.
        var edges: List<Any?>? = null
        while (true) {
            // Reading stops at the first name not found in RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = Adapters.optional(PageInfoAdapter2, false).fromJson(reader, customScalarAdapters)
                // The wrappers read inside out: each element may be null, and so may the list
                // itself.
                1 -> edges = Adapters.nullable(
                                Adapters.list(
                                        Adapters.nullable(
                                                Adapters.optional(EdgeAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if pageInfo was absent or null; edges may stay null.
        return NearMe(pageInfo!!, edges)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NearMe) {
        // Both keys are always written, in RESPONSE_NAMES order, even when edges is null.
        writer.name("pageInfo")
        Adapters.optional(PageInfoAdapter2, false).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        Adapters.nullable(
                Adapters.list(
                        Adapters.nullable(
                                Adapters.optional(EdgeAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
    }
}
