/*
 * Writes the UpdateEventMutation variables as a JSON object, and calling fromJson always throws.
 * The eventId, title and startDate keys are always written. The text, eventLocation, endDate,
 * images, timezoneId and conferenceLink keys are written only when their Optional is Present.
 * UUID4 and NaiveDateTime values go through the adapters registered in customScalarAdapters, and
 * the location and upload input objects go through their own input adapters.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import event.UpdateEventMutation
import type.NaiveDateTime
import type.UUID4
import type.adapter.EventsLocation_InputAdapter
import type.adapter.UploadsUpdate_InputAdapter

@OptIn(
    com.apollographql.apollo3.annotations.ApolloExperimental::class
)
object UpdateEventMutation_VariablesAdapter : Adapter<UpdateEventMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEventMutation {
    // Variables are only ever sent, so reading them back is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEventMutation,
  ) {
    // Keys are written in this fixed order, and each required key gets its value with no Optional
    // check.
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.eventId)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.text)
    }
    if (value.eventLocation is Optional.Present) {
      writer.name("eventLocation")
      // obj() writes the location as a nested JSON object, nullable() allows Present(null) to
      // write null, and present() unwraps the Optional.
      EventsLocation_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.eventLocation)
    }
    writer.name("startDate")
    customScalarAdapters.responseAdapterFor<Any>(NaiveDateTime.type).toJson(writer, customScalarAdapters,
        value.startDate)
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      // The same NaiveDateTime adapter used for startDate is wrapped so that Present(null) writes
      // null.
      customScalarAdapters.responseAdapterFor<Any>(NaiveDateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.endDate)
    }
    if (value.images is Optional.Present) {
      writer.name("images")
      // Both the list and each element may be null: Present(listOf(a, null)) writes an array of
      // a's object followed by null, and Present(null) writes null.
      UploadsUpdate_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.images)
    }
    if (value.timezoneId is Optional.Present) {
      writer.name("timezoneId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.timezoneId)
    }
    if (value.conferenceLink is Optional.Present) {
      writer.name("conferenceLink")
      // Absent conferenceLink leaves the key out, which is different from sending null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conferenceLink)
    }
  }
}
