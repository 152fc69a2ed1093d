/*
 * Writes the query's variables into a JSON object that the caller has already opened: amount
 * first, then cursor only when it is set, then topicId. Reading variables back is not supported,
 * and fromJson always throws.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import feed.GetNetworkTopicFeedsQuery

object GetNetworkTopicFeedsQuery_VariablesAdapter : Adapter<GetNetworkTopicFeedsQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetNetworkTopicFeedsQuery {
    // Variables are only sent out with requests, so any attempt to parse them raises
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetNetworkTopicFeedsQuery
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)

    // An Absent cursor is left out of the output entirely. A Present cursor is written even when
    // it holds null, and it then appears as a JSON null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    writer.name("topicId")
    StringAdapter.toJson(writer, customScalarAdapters, value.topicId)
  }
}
