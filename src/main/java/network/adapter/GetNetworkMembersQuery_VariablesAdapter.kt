/*
 * Writes the query's variables as JSON for a request and never reads them back, so fromJson only
 * throws IllegalStateException. amount is always written, and the two optional variables are
 * written only when they are set.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import network.GetNetworkMembersQuery
import type.UUID4

object GetNetworkMembersQuery_VariablesAdapter : Adapter<GetNetworkMembersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkMembersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkMembersQuery) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    // An optional variable is written only when it is Present. Absent leaves the key out of the
    // JSON entirely, while Present(null) writes an explicit null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.networkIds is Optional.Present) {
      writer.name("networkIds")
      // Each network id goes through the adapter registered for UUID4 in customScalarAdapters, and
      // the list itself may be null.
      customScalarAdapters.responseAdapterFor<Any>(UUID4.type).list().nullable().present().toJson(writer, customScalarAdapters, value.networkIds)
    }
  }
}
