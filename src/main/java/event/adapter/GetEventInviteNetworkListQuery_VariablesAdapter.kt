/*
 * Writes the variables of GetEventInviteNetworkListQuery as members of a JSON object. amount is
 * always written, while cursor and search are written only when they are Optional.Present, so
 * absent values are left out of the request.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import event.GetEventInviteNetworkListQuery

object GetEventInviteNetworkListQuery_VariablesAdapter : Adapter<GetEventInviteNetworkListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventInviteNetworkListQuery {
    // These variables are only ever written, so any attempt to read them back fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventInviteNetworkListQuery,
  ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    // Optional.Present(null) still writes "cursor": null, while Optional.Absent writes nothing at
    // all. present() unwraps the Optional before the nullable string adapter runs.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
