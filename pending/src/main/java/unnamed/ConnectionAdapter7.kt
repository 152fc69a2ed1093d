/*
 * Converts a connection with a count, page info and a list of edges to and from GraphQL response
 * JSON, passing each field to nested adapters. toJson always writes the three fields in the same
 * order. fromJson takes them in any order and stops at the first name not in FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

public object ConnectionAdapter7 : Adapter2<PrimaryRequests> {
    /**
     * The position of each name is the branch number that selectName returns in fromJson, so
     * reordering this list would send values to the wrong field.
     */
    private val FIELD_NAMES = ListFactory.listOf("count", "pageInfo", "edges")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: PrimaryRequests,
    ) {
        writer.name("count")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name("pageInfo")
        Adapters.optional(PageInfoAdapter, false).toJson(writer, customScalarAdapters, value.pageInfo)

        writer.name("edges")
        // Both the list and each of its entries are nullable, so a null list and null entries both
        // round-trip.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(NodeAdapter11, false)))).toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters,
    ): PrimaryRequests {
        var count: Int? = null
        var pageInfo: LearningAssistantMessagesPageInfo? = null
        var edges: List<Node?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> count = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = Adapters.optional(PageInfoAdapter, false).fromJson(reader, customScalarAdapters)
                2 ->
                    edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(NodeAdapter11, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Count and edges may stay null, but pageInfo is asserted non-null, so a payload without
        // it throws NullPointerException.
        return PrimaryRequests(count = count, pageInfo = (pageInfo)!!, edges = edges)
    }
}
