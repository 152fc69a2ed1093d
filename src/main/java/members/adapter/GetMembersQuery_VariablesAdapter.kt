/*
 * Writes the query's variables as JSON for the request, always sending amount and sending
 * endCursor, order and searchQuery only when they are set as Optional.Present. Reading variables
 * back is not supported, so fromJson always throws.
 */
package members.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import members.GetMembersQuery
import type.adapter.MembersOrder_ResponseAdapter

public object GetMembersQuery_VariablesAdapter : Adapter<GetMembersQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMembersQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMembersQuery
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)

    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes endCursor
    // as an explicit null; present() unwraps the Present value before the nullable adapter writes
    // it.
    if (value.endCursor is Optional.Present) {
      writer.name("endCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.endCursor)
    }

    if (value.order is Optional.Present) {
      writer.name("order")
      // order is written through the enum's response adapter, wrapped so that a present null is
      // allowed.
      NullableAdapter(MembersOrder_ResponseAdapter).present().toJson(writer,
          customScalarAdapters, value.order)
    }

    if (value.searchQuery is Optional.Present) {
      writer.name("searchQuery")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.searchQuery)
    }
  }
}
