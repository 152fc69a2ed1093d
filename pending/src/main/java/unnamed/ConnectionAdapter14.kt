/*
 * Converts a MentionUsersConnection to and from JSON. toJson writes edges as a nullable list of
 * nullable objects through MentionNodesListAdapter, then writes pageInfo through NodeAdapter3.
 * fromJson reads the fields in whatever order they arrive, using the index that selectName returns
 * for fieldNames.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Response adapter for [MentionUsersConnection].
 */
object ConnectionAdapter14 : Adapter<MentionUsersConnection> {
    /**
     * Order matters here: selectName returns an index into this list, so fromJson maps 0 to edges
     * and 1 to pageInfo.
     */
    val fieldNames: List<String> =
        ListFactory.of("edges", "pageInfo")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: MentionUsersConnection
    ) {
        writer.name("edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MentionNodesListAdapter.instance, false)))).toJson(writer,
            customScalarAdapters, value.edges)
        writer.name("pageInfo")
        Adapters.obj(NodeAdapter3.instance, true).toJson(writer, customScalarAdapters,
            value.pageInfo)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
            MentionUsersConnection {
        var edges: List<MentionNodesList?>? = null
        var pageInfo: PageInfo32? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> edges =
                    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MentionNodesListAdapter.instance, false))))
                        .fromJson(reader, customScalarAdapters)

                1 -> pageInfo = Adapters.obj(NodeAdapter3.instance, true)
                    .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return MentionUsersConnection(
            edges = edges,
            pageInfo = pageInfo!!
        )
    }
}
