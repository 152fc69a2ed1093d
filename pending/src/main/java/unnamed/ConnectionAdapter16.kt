/*
 * Converts a Quest12 connection of edges and pageInfo to and from Apollo JSON. Edges are a list of
 * nullable NodeAdapter45 objects, and pageInfo goes through PageInfoAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionAdapter16 : Adapter<Quest12> {
  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Quest12 {
    var edges: List<Quest11?>? = null

    var pageInfo: PageInfo? = null

    loop@while (true) {
      // selectName gives the field's index in RESPONSE_NAMES, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges =
            NodeAdapter45.obj().nullable().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PageInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If either field never appeared, the !! throws a NullPointerException instead of returning a
    // partial object.
    return Quest12(
        edges = edges!!,
        pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Quest12) {
    writer.name("edges")
    NodeAdapter45.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.edges)
    writer.name("pageInfo")
    PageInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
