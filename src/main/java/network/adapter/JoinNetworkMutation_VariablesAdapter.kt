/*
 * Writes the variables of JoinNetworkMutation, which consist of a single networkId of the custom
 * scalar type UUID4. fromJson always throws, so this adapter only serializes.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.JoinNetworkMutation
import type.UUID4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 0)
object JoinNetworkMutation_VariablesAdapter : Adapter<JoinNetworkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JoinNetworkMutation {
    // Variables cannot be parsed, and any call throws an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JoinNetworkMutation
  ) {
    writer.name("networkId")
    // The value is passed as Any to whatever adapter customScalarAdapters holds for UUID4.type, so
    // the JSON form of networkId depends on that registered adapter.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.networkId)
  }
}
