/*
 * Converts a paged messages result to and from JSON. The result holds an optional list of optional
 * edges, page info and a total count. Each field is delegated to its own adapter, with nullable
 * and list wrappers matching which values may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PageConnectionAdapter4 : Adapter<EveMessages> {
    val RESPONSE_NAMES: List<String> = listOf(
        "edges",
        "pageInfo",
        "totalCount")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveMessages) {
        writer.name("edges")
        // The wrappers read inside out: each edge object may be null, and the whole list may be
        // null too.
        EdgeAdapter4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfo26Adapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveMessages {
        var edges: List<EveMessages.Edge?>? = null
        var pageInfo: PageInfo26? = null
        var totalCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = EdgeAdapter4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfo26Adapter.obj().fromJson(reader, customScalarAdapters)
                2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // edges may stay null, but a missing pageInfo or totalCount makes !! throw
        // NullPointerException, so the response must carry both.
        return EveMessages(
            edges = edges,
            pageInfo = pageInfo!!,
            totalCount = totalCount!!
        )
    }
}
