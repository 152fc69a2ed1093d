/*
 * Writes the AcceptEventMutation variables as JSON. Reading them back is refused, because fromJson
 * always throws IllegalStateException through error().
 */
package event.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import event.AcceptEventMutation
import type.UUID4

@StabilityInferred(parameters = 0)
object AcceptEventMutation_VariablesAdapter : Adapter<AcceptEventMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptEventMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptEventMutation
  ) {
    // Only a name and a value are written, so the caller must already have opened the enclosing
    // object.
    writer.name("eventId")
    // The value is encoded by whichever adapter customScalarAdapters holds for the UUID4 scalar.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer,
        customScalarAdapters, value.eventId)
  }
}
