/*
 * Writes the variables of GetInvitedEventsQuery as JSON; reading them back is not supported, and
 * fromJson always throws IllegalStateException.
 */
package events.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import events.GetInvitedEventsQuery

@StabilityInferred(parameters = 0)
object GetInvitedEventsQuery_VariablesAdapter: Adapter<GetInvitedEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetInvitedEventsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInvitedEventsQuery,
  ) {
    writer.name("first")
    // first is a plain Int and is written on every call.
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // An absent endCursor leaves the key out, so with first = 10 only first: 10 is written.
    // Optional.Present(null) still writes endCursor as null.
    if (value.endCursor is Optional.Present) {
      writer.name("endCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
