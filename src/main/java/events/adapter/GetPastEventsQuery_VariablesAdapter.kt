/*
 * Writes the variables of the past-events query as JSON, and refuses to read them back by throwing
 * IllegalStateException.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import events.GetPastEventsQuery

object GetPastEventsQuery_VariablesAdapter : Adapter<GetPastEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPastEventsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPastEventsQuery
  ) {
    // first is a non-null Int, so it is always written.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // endCursor is written only when it is Optional.Present, so the two cases differ in the JSON:
    // Present(null) writes "endCursor": null, while Absent leaves the key out.
    if (value.endCursor is Optional.Present) {
      writer.name("endCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.endCursor)
    }
  }
}
