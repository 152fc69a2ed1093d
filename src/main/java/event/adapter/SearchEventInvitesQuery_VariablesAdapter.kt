/*
 * Serializes the variables of SearchEventInvitesQuery into a JSON object and supports writing
 * only, since reading throws. The amount and eventId keys are always written. The cursor and
 * search keys are written only when their Optional is Present, so an Absent value leaves the key
 * out and Present(null) writes an explicit null.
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
import event.SearchEventInvitesQuery
import type.UUID4

@OptIn(
    com.apollographql.apollo3.annotations.ApolloExperimental::class
)
object SearchEventInvitesQuery_VariablesAdapter : Adapter<SearchEventInvitesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEventInvitesQuery {
    // Any attempt to read these variables from JSON fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchEventInvitesQuery,
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    // Absent skips the key. present() unwraps the Optional before NullableStringAdapter writes the
    // string or null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cursor)
    }
    writer.name("eventId")
    // The UUID4 scalar is written by whichever adapter customScalarAdapters holds for that type.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.eventId)
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.search)
    }
  }
}
