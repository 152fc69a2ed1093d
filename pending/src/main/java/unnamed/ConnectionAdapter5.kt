/*
 * Converts a connection-style GraphQL object with count, pageInfo and edges fields between JSON
 * and UserConnectionsData. fromJson keeps asking the reader for the next field name, hands each
 * known field to its nested adapter, and builds the result once no further name matches. toJson
 * writes the same three fields in the same order, using the same adapter chains as fromJson, so
 * reading and writing stay symmetric.
 */
package unnamed

import kotlin.collections.List
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object ConnectionAdapter5 : ResponseAdapter<UserConnectionsData> {
    /**
     * The position of each name in this list is what selectName returns, so the when branches 0, 1
     * and 2 depend on this exact order.
     */
    val RESPONSE_NAMES = listOf("count", "pageInfo", "edges")

    override fun fromJson(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters
    ): UserConnectionsData {
        // Every field starts as null, so a field missing from the JSON keeps that value; only
        // pageInfo is checked afterwards.
        var count: Int? = null
        var pageInfo: Fragment4? = null
        var edges: List<Edge3?>? = null
        while (true) {
            // Any index other than 0, 1 or 2 ends the loop and the object is treated as fully
            // read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count =
                    ResponseAdapters.nullableIntAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                1 -> pageInfo = ResponseAdapters.obj(FragmentAdapter2, true).fromJson(reader, customScalarAdapters)
                // The outer nullable lets the whole edges list be null, and the inner nullable
                // lets single elements be null, which matches List<Edge3?>?.
                2 -> edges = ResponseAdapters.nullable(
                    ResponseAdapters.list(
                        ResponseAdapters.nullable(
                            ResponseAdapters.obj(EdgeAdapter, false)
                        )
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If pageInfo never appeared, the !! throws NullPointerException, while count and edges
        // may simply stay null.
        return UserConnectionsData(
            count = count,
            pageInfo = pageInfo!!,
            edges = edges,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UserConnectionsData
    ) {
        // Only name/value pairs are written here, with no beginObject or endObject, so the caller
        // must already have opened the enclosing JSON object.
        writer.name("count")
        ResponseAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("pageInfo")
        ResponseAdapters.obj(FragmentAdapter2, true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        ResponseAdapters.nullable(
            ResponseAdapters.list(
                ResponseAdapters.nullable(
                    ResponseAdapters.obj(EdgeAdapter, false)
                )
            )
        ).toJson(writer, customScalarAdapters, value.edges)
    }
}
