/*
 * Converts between a feed connection's JSON and FeedFragmentGQL through Apollo's Adapter
 * interface. fromJson reads the known fields in whatever order they arrive, and toJson writes all
 * three in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.FeedFragmentGQL

object PostsConnectionAdapter: Adapter<FeedFragmentGQL> {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * order.
     */
    val RESPONSE_FIELDS = listOf("pinnedPostsCount", "edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedFragmentGQL {
        var pinnedPostsCount: Int? = null
        var edges: List<FeedFragmentGQL.Edge?>? = null
        var pageInfo: FeedPageInfo? = null
        // The loop ends when selectName returns an index outside the three branches.
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> pinnedPostsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The wrapper chain accepts a null edges list as well as null entries inside it.
                1 -> edges = NodeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> pageInfo = NodeAdapter13.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FeedFragmentGQL(
            pinnedPostsCount = pinnedPostsCount,
            edges = edges,
            pageInfo = pageInfo!!
        )
    }

    /**
     * pinnedPostsCount and edges are written even when null, as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedFragmentGQL) {
        writer.name("pinnedPostsCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pinnedPostsCount)
        writer.name("edges")
        NodeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        NodeAdapter13.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
