/*
 * Converts a paginated connection of edges, pageInfo and totalCount between Apollo JSON and
 * EveRecommendations, reading fields in any order and writing them in a fixed order. Nested values
 * go to NodeAdapter21 and PageInfoAdapter10.
 */
package unnamed

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionResponseAdapter2 : unnamed.Adapter<EveRecommendations> {
  /**
   * Positions in this list are the indices selectName returns and match the when branches 0 to 2,
   * so the order here and the branches must change together.
   */
  val RESPONSE_NAMES = listOf("edges", "pageInfo", "totalCount")

  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EveRecommendations {
    var edges: List<Node21?>? = null
    var pageInfo: PageInfo13? = null
    var totalCount: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = NodeAdapter21.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PageInfoAdapter10.obj(false).fromJson(reader, customScalarAdapters)
        2 -> totalCount = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // pageInfo and totalCount use !!, so input lacking either throws NullPointerException; edges
    // may stay null, and so may any of its elements.
    return EveRecommendations(
      edges = edges,
      pageInfo = pageInfo!!,
      totalCount = totalCount!!
    )
  }

  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: EveRecommendations) {
    writer.name("edges")
    NodeAdapter21.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    PageInfoAdapter10.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("totalCount")
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
