/*
 * Writes the variables of a SearchNetworkMembersQuery as JSON fields, and calling fromJson throws
 * IllegalStateException. amount is always written, while cursor, networkIds and search are written
 * only when their Optional is Present.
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

import network.SearchNetworkMembersQuery

import type.UUID4

object SearchNetworkMembersQuery_VariablesAdapter : Adapter<SearchNetworkMembersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchNetworkMembersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchNetworkMembersQuery
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    // Optional.Absent omits the key entirely, but Optional.Present(null) still writes "cursor":
    // null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cursor)
    }
    if (value.networkIds is Optional.Present) {
      writer.name("networkIds")
      // The element adapter comes from customScalarAdapters for the UUID4 scalar, is wrapped as a
      // list that may be null, and present() unwraps the Optional.
      customScalarAdapters.responseAdapterFor<Any>(UUID4.type).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.networkIds)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.search)
    }
  }
}
