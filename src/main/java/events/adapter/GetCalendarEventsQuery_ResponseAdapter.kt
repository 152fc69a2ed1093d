/*
 * Converts the JSON response of GetCalendarEventsQuery, one required eventsCalendar object, into
 * Data and back. Data hands that field to EventsCalendar through obj(true), which adds the
 * surrounding begin and end of the object and buffers it. EventsCalendar reads __typename, rewinds
 * the buffered object and lets the shared event-items fragment adapter read its own fields from
 * it. When writing, the fragment's fields go into the same object after __typename.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import events.GetCalendarEventsQuery

import fragment.EventItemsFragmentGQLImpl_ResponseAdapter

object GetCalendarEventsQuery_ResponseAdapter {
  object Data : Adapter<GetCalendarEventsQuery.Data> {
    val RESPONSE_NAMES = listOf(
      "eventsCalendar"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCalendarEventsQuery.Data {
      var _eventsCalendar: GetCalendarEventsQuery.EventsCalendar? = null
      // The loop ends once selectName returns an index outside the single-entry list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering (true) is needed because EventsCalendar calls reader.rewind() on this
          // object.
          0 -> _eventsCalendar =
              EventsCalendar.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If eventsCalendar was not in the response, !! throws NullPointerException here.
      return GetCalendarEventsQuery.Data(
        _eventsCalendar!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCalendarEventsQuery.Data) {
      writer.name("eventsCalendar")
      EventsCalendar.obj(true).toJson(writer, customScalarAdapters, value.eventsCalendar)
    }
  }

  object EventsCalendar : Adapter<GetCalendarEventsQuery.EventsCalendar> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCalendarEventsQuery.EventsCalendar {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      // The fragment adapter reads the rewound object from its start and takes the fields it
      // needs, so __typename may be seen by both passes.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required, so !! throws if the object lacked it.
      return GetCalendarEventsQuery.EventsCalendar(
        __typename!!,
        _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCalendarEventsQuery.EventsCalendar) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written without a wrapping name, placing them beside __typename
      // in one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetCalendarEventsQuery.EventsCalendar.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCalendarEventsQuery.EventsCalendar.Fragments {
        val eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader, customScalarAdapters)
        return GetCalendarEventsQuery.EventsCalendar.Fragments(
          eventItemsFragmentGQL = eventItemsFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCalendarEventsQuery.EventsCalendar.Fragments) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }
  }
}
