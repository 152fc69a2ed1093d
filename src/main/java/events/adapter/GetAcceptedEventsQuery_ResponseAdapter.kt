/*
 * Converts the JSON response of GetAcceptedEventsQuery into its Data object and back, using Apollo
 * adapters. Data reads three top-level fields and hands each one to a nested adapter wrapped by
 * obj(), which opens and closes the JSON object around that adapter's fields. AcceptedEvents reads
 * __typename, then rewinds the same object so the shared event-items fragment adapter can read its
 * own fields from it. That rewind works only because Data asks for a buffered reader with
 * obj(true). MyEvents and PastEvents each carry a single nullable count.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import events.GetAcceptedEventsQuery

import fragment.EventItemsFragmentGQLImpl_ResponseAdapter

object GetAcceptedEventsQuery_ResponseAdapter {
  object Data : Adapter<GetAcceptedEventsQuery.Data> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * 0, 1 and 2 below.
     */
    val RESPONSE_NAMES = listOf(
      "acceptedEvents", 
      "myEvents", 
      "pastEvents"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAcceptedEventsQuery.Data {
      var _acceptedEvents: GetAcceptedEventsQuery.AcceptedEvents? = null
      var _myEvents: GetAcceptedEventsQuery.MyEvents? = null
      var _pastEvents: GetAcceptedEventsQuery.PastEvents? = null
      // Fields may arrive in any order. The loop keeps taking matches and ends once selectName
      // returns an index outside 0..2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reader is buffered (true) because AcceptedEvents rewinds it to read the same
          // object a second time for its fragment.
          0 -> _acceptedEvents =
              AcceptedEvents.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _myEvents = MyEvents.obj().fromJson(reader, customScalarAdapters)
          2 -> _pastEvents = PastEvents.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If any one was missing from the response, its variable is
      // still null and !! throws NullPointerException here.
      return GetAcceptedEventsQuery.Data(
        _acceptedEvents!!,
        _myEvents!!,
        _pastEvents!!
      )
    }

    /**
     * Fields are written in this fixed order, although fromJson accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAcceptedEventsQuery.Data) {
      writer.name("acceptedEvents")
      AcceptedEvents.obj(true).toJson(writer, customScalarAdapters, value.acceptedEvents)
      writer.name("myEvents")
      MyEvents.obj().toJson(writer, customScalarAdapters, value.myEvents)
      writer.name("pastEvents")
      PastEvents.obj().toJson(writer, customScalarAdapters, value.pastEvents)
    }
  }

  object AcceptedEvents : Adapter<GetAcceptedEventsQuery.AcceptedEvents> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAcceptedEventsQuery.AcceptedEvents {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      // The fragment adapter reads the whole rewound object again and picks out its own fields, so
      // __typename and the fragment data come from one JSON object.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, __typename!! throws NullPointerException here.
      return GetAcceptedEventsQuery.AcceptedEvents(
        __typename!!,
        _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAcceptedEventsQuery.AcceptedEvents) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields land flat in the same object as
      // __typename. This mirrors how fromJson reads them.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetAcceptedEventsQuery.AcceptedEvents.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAcceptedEventsQuery.AcceptedEvents.Fragments {
        val eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader, customScalarAdapters)
        return GetAcceptedEventsQuery.AcceptedEvents.Fragments(
          eventItemsFragmentGQL = eventItemsFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAcceptedEventsQuery.AcceptedEvents.Fragments) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }
  }

  object MyEvents : Adapter<GetAcceptedEventsQuery.MyEvents> {
    val RESPONSE_NAMES = listOf(
      "count"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAcceptedEventsQuery.MyEvents {
      // count is nullable. If it is absent or JSON null it stays null, unlike the Data fields,
      // which throw.
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAcceptedEventsQuery.MyEvents(
        _count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAcceptedEventsQuery.MyEvents) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Same shape as MyEvents: one object with a single optional count, read and written the same
   * way.
   */
  object PastEvents : Adapter<GetAcceptedEventsQuery.PastEvents> {
    val RESPONSE_NAMES = listOf(
      "count"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAcceptedEventsQuery.PastEvents {
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAcceptedEventsQuery.PastEvents(
        _count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAcceptedEventsQuery.PastEvents) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
