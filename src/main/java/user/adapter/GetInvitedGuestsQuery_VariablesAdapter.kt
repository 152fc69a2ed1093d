/*
 * Writes the variables of GetInvitedGuestsQuery as JSON fields: eventId through whatever adapter
 * is registered for the UUID4 custom scalar, first as an integer, and after only when it is
 * Optional.Present.
 */
package user.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import type.UUID4
import user.GetInvitedGuestsQuery

public object GetInvitedGuestsQuery_VariablesAdapter : Adapter<GetInvitedGuestsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetInvitedGuestsQuery {
    // These variables are only written, never read, so any attempt to parse them fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInvitedGuestsQuery,
  ) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer,
        customScalarAdapters, value.eventId)

    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)

    // Optional.Absent leaves out the after key entirely, while Present(null) writes "after": null,
    // so the two cases reach the server differently.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
