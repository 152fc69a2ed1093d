/*
 * Converts the networkByQuestId response field between JSON and NetworkByQuestIdData, reading and
 * writing it through a nullable, optional wrapper around UpcomingEventsAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NetworkByQuestIdAdapter : GraphQlAdapter<NetworkByQuestIdData> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
          "networkByQuestId"
        )

        override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): NetworkByQuestIdData {
          var networkByQuestId: NetworkByQuestId? = null
          // Reading continues while selectName returns 0, and any other result ends the loop. A
          // field that never appears leaves networkByQuestId null.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> networkByQuestId = AdapterCombinators.nullable(AdapterCombinators.optional(UpcomingEventsAdapter, false)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return NetworkByQuestIdData(
            networkByQuestId = networkByQuestId
          )
        }

        override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: NetworkByQuestIdData) {
          writer.name("networkByQuestId")
          // The field name is always written, and the wrapper then emits the value, null included.
          AdapterCombinators.nullable(AdapterCombinators.optional(UpcomingEventsAdapter, false)).toJson(writer, customScalarAdapters, value.networkByQuestId)
        }
      }
