/*
 * Writes the variables of GetAcceptedEventsQuery as JSON: first always, and endCursor only when it
 * was set. Reading variables back is not supported, since fromJson always throws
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

import events.GetAcceptedEventsQuery

object GetAcceptedEventsQuery_VariablesAdapter : Adapter<GetAcceptedEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAcceptedEventsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAcceptedEventsQuery) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // An Absent endCursor is left out entirely, while Present(null) writes an explicit null. An
    // omitted cursor and a null cursor therefore produce different JSON.
    if (value.endCursor is Optional.Present) {
      writer.name("endCursor")
      // present() unwraps the Optional.Present value before the nullable string adapter writes it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
