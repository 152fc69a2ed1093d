/*
 * Turns the JSON data of the past-events query into GetPastEventsQuery objects and back, using
 * Apollo's JsonReader and JsonWriter. Data reads the top-level pastEvents field through
 * PastEvents. PastEvents is wrapped by obj(true), which enters the nested object and buffers it so
 * that it can be read twice. PastEvents first picks out __typename and count, then rewinds the
 * buffered object so that the fragment adapter can read the event item fields from the start.
 * Writing mirrors this: the fragment fields go into the same JSON object as __typename and count.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import events.GetPastEventsQuery
import fragment.EventItemsFragmentGQLImpl_ResponseAdapter

object GetPastEventsQuery_ResponseAdapter {
  object Data : Adapter<GetPastEventsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPastEventsQuery.Data {
      var _pastEvents: GetPastEventsQuery.PastEvents? = null
      // Each selectName call returns the index of the next listed name, and any other result, such
      // as reaching the end of the object, ends the loop; a field seen twice simply overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pastEvents = PastEvents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pastEvents is required: if it never appeared, the !! throws a NullPointerException rather
      // than returning a partial result.
      return GetPastEventsQuery.Data(
        pastEvents = _pastEvents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPastEventsQuery.Data
    ) {
      writer.name("pastEvents")
      PastEvents.obj(true).toJson(writer, customScalarAdapters, value.pastEvents)
    }

    val RESPONSE_NAMES: List<String> = listOf("pastEvents")
  }

  object PastEvents : Adapter<GetPastEventsQuery.PastEvents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPastEventsQuery.PastEvents {
      var __typename: String? = null
      var count: Int? = null
      var _fragments: GetPastEventsQuery.PastEvents.Fragments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // count may be null or missing; both leave it null, and it is not checked before the
          // object is built.
          1 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again, from its start
      reader.rewind()
      _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetPastEventsQuery.PastEvents(
        __typename = __typename!!,
        count = count,
        fragments = _fragments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPastEventsQuery.PastEvents
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      // No name is written before the fragment, so its fields land in the same JSON object as
      // __typename and count, matching how fromJson reads them back.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "count")

    private object Fragments : Adapter<GetPastEventsQuery.PastEvents.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPastEventsQuery.PastEvents.Fragments = GetPastEventsQuery.PastEvents.Fragments(
        eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader, customScalarAdapters)
      )

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPastEventsQuery.PastEvents.Fragments
      ) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }
  }
}
