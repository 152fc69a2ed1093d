/*
 * Converts the response of GetNetworkByQuestIdQuery between JSON and its data classes. Data reads
 * the optional networkByQuestId object and passes it to NetworkByQuestId, which reads the id
 * through the adapter held in customScalarAdapters for the UUID4 scalar. Both levels loop over
 * selectName and keep only the field they list.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetNetworkByQuestIdQuery
import type.UUID4

/**
 * @see feed.GetNetworkByQuestIdQuery.Data
 */
object GetNetworkByQuestIdQuery_ResponseAdapter {

  object Data : Adapter<GetNetworkByQuestIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "networkByQuestId",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkByQuestIdQuery.Data {
      var networkByQuestId: GetNetworkByQuestIdQuery.NetworkByQuestId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) does not buffer, since NetworkByQuestId never rewinds. nullable() turns a
          // JSON null into null, and a missing field also leaves the variable null.
          0 -> networkByQuestId = NetworkByQuestId.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNetworkByQuestIdQuery.Data(
        networkByQuestId = networkByQuestId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkByQuestIdQuery.Data) {
      writer.name("networkByQuestId")
      NetworkByQuestId.obj(false).nullable().toJson(writer, customScalarAdapters, value.networkByQuestId)
    }
  }

  /**
   * @see feed.GetNetworkByQuestIdQuery.NetworkByQuestId
   */
  object NetworkByQuestId : Adapter<GetNetworkByQuestIdQuery.NetworkByQuestId> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkByQuestIdQuery.NetworkByQuestId {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is held as a String, but its conversion comes from the adapter that
          // customScalarAdapters holds for UUID4, the same lookup toJson uses.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws if a non-null networkByQuestId object arrives without an id.
      return GetNetworkByQuestIdQuery.NetworkByQuestId(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkByQuestIdQuery.NetworkByQuestId) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
