/*
 * Serialises the RejectEventMutation variables. toJson writes the single eventId field, delegating
 * its value to the adapter registered for the UUID4 custom scalar, while fromJson always fails.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import event.RejectEventMutation
import type.UUID4

object RejectEventMutation_VariablesAdapter : Adapter<RejectEventMutation> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectEventMutation {
    // error throws IllegalStateException, so any attempt to read these variables from JSON aborts.
    error("Input type used in output position")
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RejectEventMutation
  ) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
