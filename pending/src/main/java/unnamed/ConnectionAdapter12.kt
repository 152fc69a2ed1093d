/*
 * Converts a Topics2 connection between Apollo JSON and the object. fromJson collects the edges
 * and pageInfo keys in any order through selectName, then builds Topics2 once no known key is
 * left. toJson writes both keys back in FIELDS order. Each edge goes through NodeAdapter38 inside
 * nullable and list wrappers, and pageInfo goes through PageInfoAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ConnectionAdapter12 : Adapter<Topics2> {
  val FIELDS: List<String> = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Topics2 {
    var edges: List<Edge?>? = null
    var pageInfo: PageInfoFields? = null
    // Each pass reads one matched key. Any selectName result other than 0 or 1 breaks out, so a
    // repeated key just overwrites the earlier value.
    while(true) {
      when (reader.selectName(FIELDS)) {
        // The edges list may be absent, and so may each edge inside it.
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter38,
            false)))).fromJson(reader, customScalarAdapters)
        1 -> pageInfo = Adapters.obj(PageInfoAdapter,
            true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without pageInfo throws NullPointerException here. Edges may stay null.
    return Topics2(
      edges = edges, pageInfo = pageInfo!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Topics2
  ) {
    // The edges key is written even when value.edges is null, so the output always carries both
    // keys.
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter38,
        false)))).toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    Adapters.obj(PageInfoAdapter, true).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
