/*
 * Reads and writes a paged connection object (pageInfo, edges, totalCount) as an Authors value.
 * fromJson takes the fields in any order and requires pageInfo and totalCount. edges may be absent
 * or null, and so may any single entry in it. toJson writes all three fields with the same
 * adapters, so a value written out can be read back in.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionAdapter6 : Adapter<Authors> {

    /**
     * selectName returns the position in this list, so index 0 is pageInfo, 1 is edges and 2 is
     * totalCount.
     */
    val RESPONSE_NAMES = listOf("pageInfo", "edges", "totalCount")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Authors {
        var pageInfo: PageInfo? = null
        var edges: List<SearchedPersonNode?>? = null
        var totalCount: Int? = null
        
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag asks Apollo to buffer the pageInfo object before PageInfoAdapter
                // reads it.
                0 -> pageInfo = Adapters.obj(PageInfoAdapter, true).fromJson(reader, customScalarAdapters)
                // The outer nullable allows the whole list to be null, and the inner nullable
                // allows a single null edge, for example [node, null, node].
                1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SearchedPersonNodeAdapter, false)))).fromJson(reader, customScalarAdapters)
                2 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
        // edges is passed through as it is, so null stays null, but a missing pageInfo or
        // totalCount throws a NullPointerException here.
        return Authors(
            pageInfo = pageInfo!!,
            edges = edges,
            totalCount = totalCount!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Authors) {
        writer.name("pageInfo")
        Adapters.obj(PageInfoAdapter, true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        Adapters.nullable(Adapters.list(
            Adapters.nullable(Adapters.obj(
                SearchedPersonNodeAdapter, false
            ))
        )).toJson(writer, customScalarAdapters, value.edges)
        writer.name("totalCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
}
