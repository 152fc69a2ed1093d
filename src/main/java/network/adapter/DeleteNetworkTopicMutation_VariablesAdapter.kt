/*
 * Writes the single variable of DeleteNetworkTopicMutation, topicId, through the adapter
 * registered in customScalarAdapters for the UUID4 scalar. Variables can only be written: fromJson
 * always throws IllegalStateException, and the surrounding JSON object is left to the caller.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.DeleteNetworkTopicMutation
import type.UUID4

object DeleteNetworkTopicMutation_VariablesAdapter : Adapter<DeleteNetworkTopicMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DeleteNetworkTopicMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteNetworkTopicMutation,
  ) {
    writer.name("topicId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.topicId)
  }
}
