/*
 * Writes the variables of GetCalendarEventsQuery as JSON: first always, and endCursor only when it
 * was set. fromJson always throws IllegalStateException, so these variables are never read back.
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

import events.GetCalendarEventsQuery

object GetCalendarEventsQuery_VariablesAdapter : Adapter<GetCalendarEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCalendarEventsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCalendarEventsQuery) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // Absent leaves endCursor out of the JSON, while Present(null) writes an explicit null.
    // present() unwraps the Present value for the nullable string adapter.
    if (value.endCursor is Optional.Present) {
      writer.name("endCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
