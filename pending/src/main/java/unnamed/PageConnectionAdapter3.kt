/*
 * Reads and writes a paged connection made of a total count, a nullable list of nullable edge
 * nodes, and page info. Fields may arrive in any order. The loop stops when selectName reports no
 * further listed key.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PageConnectionAdapter3 : Adapter<Networks2> {

    @JvmField
    val RESPONSE_NAMES = ListFactory.listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Networks2 {
        var totalCount: Int? = null
        var edges: List<Any?>? = null
        var pageInfo: PageInfo25? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = Adapters.longAdapter.fromJson(reader, customScalarAdapters)
                // Each wrapper adds one layer: the whole list may be null and so may each element;
                // toJson rebuilds the same chain so both directions agree.
                1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(NodeAdapter33, false))))
                    .fromJson(reader, customScalarAdapters)

                2 -> pageInfo = Adapters.optional(PageInfoAdapter54, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // totalCount and pageInfo are required: if either key is absent, !! throws
        // NullPointerException instead of building a partial Networks2.
        return Networks2(
            totalCount = totalCount!!,
            edges,
            pageInfo = pageInfo!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Networks2) {
        writer.name("totalCount")
        AdapterWriteHelper.invokeAndBind(value.totalCount, Adapters.longAdapter, writer, customScalarAdapters, "edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(NodeAdapter33, false))))
            .toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        Adapters.optional(PageInfoAdapter54, true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
