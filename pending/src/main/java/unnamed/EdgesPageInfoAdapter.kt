/*
 * Converts an EdgesPageInfo to and from Apollo JSON using two fields: a list of nullable edge
 * objects handled by NodeAdapter, and a page-info object handled by TypenameJsonAdapter. Reading
 * loops over the incoming field names, while writing always emits edges first and then pageInfo.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesPageInfoAdapter : Adapter<EdgesPageInfo> {
    /**
     * selectName returns the position of the name in this list, so this order must match the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesPageInfo {
        var edges: kotlin.collections.List<EdgesPageInfo.Edge?>? = null
        var pageInfo: EdgesPageInfo.PageInfo? = null

        // The two fields may arrive in either order; any result other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = NodeAdapter.obj(false).nullable().list().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> pageInfo = TypenameJsonAdapter.obj(true).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // Both fields are required, so if either one was never read, the !! throws a
        // NullPointerException.
        return EdgesPageInfo(edges!!, pageInfo!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EdgesPageInfo,
    ) {
        writer.name("edges")
        NodeAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        TypenameJsonAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
