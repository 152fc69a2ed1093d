/*
 * Writes the variables of AddNetworkTopicMutation as the JSON fields networkId and title. Reading
 * variables back is not supported, and fromJson always throws IllegalStateException. networkId
 * goes through the adapter that customScalarAdapters holds for the UUID4 scalar, so its JSON form
 * depends on that registration.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.AddNetworkTopicMutation
import type.UUID4

object AddNetworkTopicMutation_VariablesAdapter : Adapter<AddNetworkTopicMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AddNetworkTopicMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddNetworkTopicMutation,
  ) {
    writer.name("networkId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.networkId)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
