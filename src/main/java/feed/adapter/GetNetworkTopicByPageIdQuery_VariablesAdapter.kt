/*
 * Writes the single pageId variable of GetNetworkTopicByPageIdQuery as a plain string into an
 * object its caller has opened; fromJson only throws, because this adapter supports writing only.
 */
package feed.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import feed.GetNetworkTopicByPageIdQuery

@StabilityInferred(parameters = 0)
object GetNetworkTopicByPageIdQuery_VariablesAdapter : Adapter<GetNetworkTopicByPageIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkTopicByPageIdQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkTopicByPageIdQuery) {
    writer.name("pageId")
    // pageId is always written, with no Optional check.
    StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
  }
}
