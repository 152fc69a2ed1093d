/*
 * Converts PagedEdgesData to and from JSON with two fields written in fixed order. The first is
 * edges, an optional list of nullable nodes handled by NodeAdapter16. The second is pageInfo, a
 * required object handled by PageInfoAdapter6. Parsing collects whichever fields arrive and then
 * builds the model.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object PagedEdgesAdapter : Adapter<PagedEdgesData> {
  val fieldNames: List<String> = listOf(
          "edges",
          "pageInfo"
  )

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PagedEdgesData) {
    writer.Z("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter16.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.edges)
    writer.Z("pageInfo")
    Adapters.obj(PageInfoAdapter6.INSTANCE, true).toJson(writer, customScalarAdapters, value.pageInfo)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PagedEdgesData {
    var edges: List<PagedEdgesData.Edge?>? = null
    var pageInfo: PagedEdgesData.PageInfo? = null

    @Suppress("NAME_SHADOWING")
    loop@ while (true) {
      // Index 0 reads edges and 1 reads pageInfo. Any other value from reader.l0 stops the loop.
      when (reader.l0(fieldNames)) {
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter16.INSTANCE, false)))).fromJson(reader, customScalarAdapters)
        1 -> pageInfo = Adapters.obj(PageInfoAdapter6.INSTANCE, true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // edges may stay null when the field is absent, but pageInfo!! throws if pageInfo never
    // arrived.
    return PagedEdgesData(
            edges = edges,
            pageInfo = pageInfo!!
    )
  }
}
