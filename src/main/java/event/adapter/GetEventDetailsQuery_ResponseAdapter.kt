/*
 * Converts the JSON response of the event-details query to GetEventDetailsQuery.Data and back.
 * Data reads the nullable event object through Event, using obj(true) to buffer the object so it
 * can be read a second time. Event first picks out __typename, then rewinds so that Fragments can
 * parse the same object with the shared event fragment adapter. toJson writes __typename and then
 * the fragment's fields side by side in one object, matching the read path.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import event.GetEventDetailsQuery

import fragment.EventFragmentGQLImpl_ResponseAdapter

public object GetEventDetailsQuery_ResponseAdapter {
  public object Data : Adapter<GetEventDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventDetailsQuery.Data {
      var event: GetEventDetailsQuery.Event? = null
      // The loop ends on any selectName result other than index 0, and event stays null when the
      // response has no event key.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering requested by obj(true) is what makes the later reader.rewind() in Event
          // possible, and nullable() maps a JSON null to a null event.
          0 -> event = Event.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetEventDetailsQuery.Data(
        event = event
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventDetailsQuery.Data,
    ) {
      writer.name("event")
      Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<GetEventDetailsQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventDetailsQuery.Event {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, Fragments would start after the fields already consumed and would
      // miss them.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetEventDetailsQuery.Event(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventDetailsQuery.Event,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested name is written for the fragment, so its fields share the event object with
      // __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the event fragment adapter so that Event treats the fragment as a single field.
     */
    private object Fragments : Adapter<GetEventDetailsQuery.Event.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetEventDetailsQuery.Event.Fragments {
        val eventFragmentGQL = EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return GetEventDetailsQuery.Event.Fragments(
          eventFragmentGQL = eventFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventDetailsQuery.Event.Fragments,
      ) {
        EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.toJson(writer, customScalarAdapters,
            value.eventFragmentGQL)
      }
    }
  }
}
