/*
 * Writes the variables of GetAttendingGuestsQuery to a JSON writer, and reading variables back is
 * not supported because fromJson always throws.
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

import user.GetAttendingGuestsQuery

public object GetAttendingGuestsQuery_VariablesAdapter : Adapter<GetAttendingGuestsQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAttendingGuestsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAttendingGuestsQuery
  ) {
    writer.name("eventId")
    // eventId is a custom scalar, so its adapter is looked up in customScalarAdapters by
    // UUID4.type instead of being fixed here.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type)
        .toJson(writer, customScalarAdapters, value.eventId)

    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)

    // after is written only when it is Present, so an Absent value leaves the field out, while
    // Present(null) writes an explicit null.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
