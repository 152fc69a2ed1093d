/*
 * Reads and writes a members connection as JSON through the Apollo adapter API, handing each edge
 * to NodeAdapter and the page info to PageInfoAdapter. fromJson loops over the known field names,
 * and toJson writes the same two fields in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [MembersConnection]
 */
public object ConnectionJsonAdapter : Adapter<MembersConnection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersConnection {
        var edges: List<Edge?>? = null
        var pageInfo: PageInfo? = null

        while (true) {
            // Any index other than 0 or 1 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                // Edges may be missing, null, or hold null entries; each present entry is read as
                // an object.
                0 -> edges = NodeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MembersConnection(
            edges = edges,
            pageInfo = pageInfo!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersConnection) {
        writer.name("edges")
        NodeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * The index order here must match the branches of the when in fromJson.
     */
    val FIELD_NAMES: List<String> = listOf(
        "edges",
        "pageInfo",
    )
}
