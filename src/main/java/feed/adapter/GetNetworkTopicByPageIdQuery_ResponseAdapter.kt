/*
 * Converts the JSON response of GetNetworkTopicByPageIdQuery to and from its model. Data reads the
 * optional topicByPageId object and passes its contents to TopicByPageId. TopicByPageId reads two
 * UUID4 fields through the adapter for that scalar in customScalarAdapters and keeps them as
 * strings. Each fromJson accepts fields in any order by matching them against its RESPONSE_NAMES
 * list, and each toJson writes them back in that list's order.
 */
package feed.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetNetworkTopicByPageIdQuery
import type.UUID4

@StabilityInferred(parameters = 0)
object GetNetworkTopicByPageIdQuery_ResponseAdapter {


  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetNetworkTopicByPageIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkTopicByPageIdQuery.Data {
      var _topicByPageId: GetNetworkTopicByPageIdQuery.TopicByPageId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _topicByPageId = TopicByPageId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // topicByPageId is nullable, so a JSON null or an absent field yields Data with a null topic
      // rather than an error.
      return GetNetworkTopicByPageIdQuery.Data(
        topicByPageId = _topicByPageId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkTopicByPageIdQuery.Data) {
      writer.name("topicByPageId")
      TopicByPageId.obj().nullable().toJson(writer, customScalarAdapters, value.topicByPageId)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "topicByPageId"
    )
  }

  @StabilityInferred(parameters = 0)
  object TopicByPageId : Adapter<GetNetworkTopicByPageIdQuery.TopicByPageId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkTopicByPageIdQuery.TopicByPageId {
      var _id: String? = null
      var _networkId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The UUID4 adapter is looked up again for each field on every call; both values are
          // required, and a missing one throws at the !! below.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _networkId = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNetworkTopicByPageIdQuery.TopicByPageId(
        id = _id!!,
        networkId = _networkId!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, each through the same UUID4 adapter used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkTopicByPageIdQuery.TopicByPageId) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("networkId")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.networkId)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "networkId"
    )
  }
}
