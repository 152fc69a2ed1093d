/*
 * Writes the one eventId variable of DeleteEventMutation into an already opened JSON object, using
 * whichever adapter customScalarAdapters holds for the UUID4 scalar. Any attempt to read these
 * variables back throws an exception.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import event.DeleteEventMutation

import type.UUID4

public object DeleteEventMutation_VariablesAdapter : Adapter<DeleteEventMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteEventMutation {
    throw RuntimeException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteEventMutation,
  ) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
