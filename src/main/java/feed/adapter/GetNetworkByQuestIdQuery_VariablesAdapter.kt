/*
 * Writes the single questId variable of GetNetworkByQuestIdQuery as a JSON field; reading it back
 * is not supported, because fromJson always throws.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import feed.GetNetworkByQuestIdQuery

/**
 * @see feed.GetNetworkByQuestIdQuery
 */
object GetNetworkByQuestIdQuery_VariablesAdapter : Adapter<GetNetworkByQuestIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkByQuestIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkByQuestIdQuery) {
    writer.name("questId")
    // questId goes through the plain StringAdapter, not a custom scalar adapter, so it is written
    // as an ordinary JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.questId)
  }
}
