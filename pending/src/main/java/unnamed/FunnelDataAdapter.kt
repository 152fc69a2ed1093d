/*
 * Apollo adapter that reads and writes a RecommendedQuestsGloballyWithFunnel as JSON. Reading
 * matches each key against RESPONSE_NAMES, stops at the first key outside the list, and then
 * requires both fields.
 */
package unnamed

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FunnelDataAdapter : com.apollographql.apollo.api.Adapter<RecommendedQuestsGloballyWithFunnel> {
  /**
   * The order matters because selectName returns an index into this list: 0 maps to withFunnelData
   * and 1 to edges.
   */
  val RESPONSE_NAMES = listOf("withFunnelData", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedQuestsGloballyWithFunnel {
    var withFunnelData: Boolean? = null
    var edges: List<NodeResponse?>? = null
    while (true) {
      // Any result other than 0 or 1 ends the loop, so keys after an unmatched one are not read
      // here.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> withFunnelData = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> edges = NodeResponseAdapter.obj().nullable().list()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if either key was absent, so both are required; null entries inside edges are
    // still allowed by the nullable() element adapter.
    return RecommendedQuestsGloballyWithFunnel(
      withFunnelData = withFunnelData!!,
      edges = edges!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuestsGloballyWithFunnel) {
    writer.name("withFunnelData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withFunnelData)
    writer.name("edges")
    NodeResponseAdapter.obj().nullable().list()
            .toJson(writer, customScalarAdapters, value.edges)
  }
}
