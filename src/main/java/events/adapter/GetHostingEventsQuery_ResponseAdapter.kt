/*
 * Converts the JSON response of GetHostingEventsQuery to and from its Kotlin model. Data reads the
 * single myEvents field and hands that object to MyEvents. MyEvents collects __typename and the
 * nullable count, then rewinds the reader so that Fragments can parse the same object again
 * through EventItemsFragmentGQLImpl_ResponseAdapter. Writing follows the same path, and the
 * fragment's fields go into the same object after count.
 */
package events.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import events.GetHostingEventsQuery
import fragment.EventItemsFragmentGQLImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetHostingEventsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data: Adapter<GetHostingEventsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHostingEventsQuery.Data {
      var _myEvents: GetHostingEventsQuery.MyEvents? = null
      // Keys are matched by their position in RESPONSE_NAMES, and any result other than 0 ends the
      // loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind in MyEvents.fromJson needs so
          // that it can read that object a second time.
          0 -> _myEvents = MyEvents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If myEvents never appeared, the !! throws a NullPointerException instead of building a
      // partial Data.
      return GetHostingEventsQuery.Data(
        myEvents = _myEvents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHostingEventsQuery.Data,
    ) {
      writer.name("myEvents")
      MyEvents.obj(true).toJson(writer, customScalarAdapters, value.myEvents)
    }

    val RESPONSE_NAMES: List<String> = listOf("myEvents")
  }

  @StabilityInferred(parameters = 0)
  object MyEvents: Adapter<GetHostingEventsQuery.MyEvents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHostingEventsQuery.MyEvents {
      var __typename: String? = null
      var _count: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // count may be JSON null and is passed on as null, unlike __typename, which must be
          // present.
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the object lets the fragment adapter see every field, including
      // the two already consumed above.
      reader.rewind()
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetHostingEventsQuery.MyEvents(
        __typename = __typename!!,
        count = _count,
        fragments = __fragments
      )
    }

    private object Fragments: Adapter<GetHostingEventsQuery.MyEvents.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetHostingEventsQuery.MyEvents.Fragments {
        val eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetHostingEventsQuery.MyEvents.Fragments(
          eventItemsFragmentGQL = eventItemsFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetHostingEventsQuery.MyEvents.Fragments,
      ) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHostingEventsQuery.MyEvents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      // No name is written first, so the fragment's fields land in the same JSON object as
      // __typename and count.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * The order matters: selectName returns a position in this list, which must match the 0 and 1
     * branches of fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "count")
  }
}
