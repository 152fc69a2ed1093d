/*
 * Converts a QuestPage to and from GraphQL JSON with Apollo's adapter API, as an object holding a
 * list of nullable edges and a pageInfo object. Writing emits both fields in that order; reading
 * accepts them in any order, looping until selectName finds no listed name left.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter : Adapter<QuestPage> {
    /**
     * selectName returns the position in this list, so 0 means edges and 1 means pageInfo in
     * fromJson.
     */
    val fieldNames = listOf("edges", "pageInfo")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestPage) {
        writer.name("edges")
        NodeAdapter4.obj(false).nullable().list()
            .toJson(writer, customScalarAdapters, value.edges)

        writer.name("pageInfo")
        // obj(true) makes this object adapter buffer its input, unlike the unbuffered adapter used
        // for each edge.
        TypenameUnionAdapter.obj(
            true
        ).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestPage {
        var edges: List<QuestEdge?>? = null
        var pageInfo: UserConnectionsPageInfo? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> edges = NodeAdapter4.obj(
                    false
                ).nullable().list().fromJson(reader, customScalarAdapters)

                1 -> {
                    pageInfo = TypenameUnionAdapter.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Reached once no listed field remains; if edges or pageInfo never appeared,
                    // !! throws NullPointerException, so both are required.
                    return QuestPage(edges!!, pageInfo!!)
                }
            }
        }
    }
}
