/*
 * Writes the mutation's variables as JSON. The only variable, networkId, is written through the
 * adapter that customScalarAdapters holds for the UUID4 scalar type.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.LeaveNetworkMutation
import type.UUID4

object LeaveNetworkMutation_VariablesAdapter : Adapter<LeaveNetworkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveNetworkMutation {
    // Variables are only ever written out, so any attempt to read them back is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaveNetworkMutation
  ) {
    writer.name("networkId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.networkId)
  }
}
