/*
 * Serializes the variables of a CreateEventMutation into JSON by writing each name and passing the
 * value to a matching adapter. It only emits names and values, so the caller must already have
 * opened the enclosing object. Title and startDate are written on every call. Each other field is
 * written only when it is Optional.Present: Absent drops the key, while Present(null) writes an
 * explicit null. Reading the variables back is not supported.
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

import event.CreateEventMutation

import type.NaiveDateTime
import type.adapter.EventsLocation_InputAdapter
import type.adapter.UploadsCreate_InputAdapter

public object CreateEventMutation_VariablesAdapter : Adapter<CreateEventMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEventMutation {
    // Variables are only sent, never decoded, so any attempt to read them fails with an exception
    // instead of returning a value.
    throw RuntimeException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateEventMutation,
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    // A Present(null) text still enters this branch and is written as a JSON null by the nullable
    // string adapter.
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
    if (value.eventLocation is Optional.Present) {
      writer.name("eventLocation")
      EventsLocation_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.eventLocation)
    }
    writer.name("startDate")
    // NaiveDateTime has no built-in adapter, so the one registered under NaiveDateTime.type in
    // customScalarAdapters is looked up on every call.
    customScalarAdapters.responseAdapterFor<Any>(NaiveDateTime.type).toJson(writer, customScalarAdapters,
        value.startDate)
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Any>(NaiveDateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.endDate)
    }
    if (value.images is Optional.Present) {
      writer.name("images")
      // Read the chain from the inside out: each upload entry may be null, the list itself may be
      // null, and present() unwraps the Optional.
      UploadsCreate_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.images)
    }
    if (value.timezoneId is Optional.Present) {
      writer.name("timezoneId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezoneId)
    }
    // The string fields timezoneId and conferenceLink follow the same present-or-omitted rule as
    // text.
    if (value.conferenceLink is Optional.Present) {
      writer.name("conferenceLink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conferenceLink)
    }
  }
}
