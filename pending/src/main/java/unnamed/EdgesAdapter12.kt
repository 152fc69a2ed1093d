/*
 * Apollo adapter for EdgesData, whose only field is "edges": a nullable list of nullable nodes,
 * each parsed and written by NodeAdapter36.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgesAdapter12 : Adapter<NodeContainer.AsGuestListWithoutCodeItem.AsGuestDashboardItem.MyCommunity.Edges.EdgesData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeContainer.AsGuestListWithoutCodeItem.AsGuestDashboardItem.MyCommunity.Edges.EdgesData {
    var edges: List<NodeContainer.AsGuestListWithoutCodeItem.AsGuestDashboardItem.MyCommunity.Edges.EdgesData.Node?>? = null

    // Reads names until selectName finds none in RESPONSE_NAMES; if "edges" never appears, the
    // result holds null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The outer nullable wrapper accepts a JSON null for the whole list, and the inner one
        // accepts a null for each element.
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter36, false))))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NodeContainer.AsGuestListWithoutCodeItem.AsGuestDashboardItem.MyCommunity.Edges.EdgesData(edges)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeContainer.AsGuestListWithoutCodeItem.AsGuestDashboardItem.MyCommunity.Edges.EdgesData) {
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeAdapter36, false))))
        .toJson(writer, customScalarAdapters, value.edges)
  }

  /**
   * The index of each name is the branch number in fromJson, so reordering this list changes which
   * field gets parsed.
   */
  val RESPONSE_NAMES = listOf("edges")
}
