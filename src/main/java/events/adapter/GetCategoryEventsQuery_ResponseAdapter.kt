/*
 * Converts the JSON response of the category events query into GetCategoryEventsQuery.Data and
 * writes that data back out as JSON. Data reads the single allEventsByCategory object through
 * AllEventsByCategory wrapped in obj(true). AllEventsByCategory first scans the object for
 * __typename, then rewinds and hands the same object to the event items fragment adapter through
 * its private Fragments adapter. Writing keeps the same order: __typename first, then the
 * fragment's fields in the same object.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import events.GetCategoryEventsQuery
import fragment.EventItemsFragmentGQLImpl_ResponseAdapter

public object GetCategoryEventsQuery_ResponseAdapter {
  /**
   * @see GetCategoryEventsQuery.AllEventsByCategory
   */
  public object AllEventsByCategory : Adapter<GetCategoryEventsQuery.AllEventsByCategory> {
    /**
     * Only __typename is matched by name here; the object's other fields are read later by the
     * fragment adapter, after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryEventsQuery.AllEventsByCategory {
      var __typename: String? = null
      // selectName returns the position of the next name in RESPONSE_NAMES, so 0 means __typename
      // and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of this object so the fragment adapter can read the
      // fields the loop did not take; this relies on the buffered reader that obj(true) in Data
      // supplies.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // If the response has no __typename, the !! throws a NullPointerException before any object
      // is built.
      return GetCategoryEventsQuery.AllEventsByCategory(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryEventsQuery.AllEventsByCategory,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call: the fragment adapter adds its own fields to the
      // object that already holds __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetCategoryEventsQuery.AllEventsByCategory.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetCategoryEventsQuery.AllEventsByCategory.Fragments {
        val eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return GetCategoryEventsQuery.AllEventsByCategory.Fragments(
          eventItemsFragmentGQL = eventItemsFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCategoryEventsQuery.AllEventsByCategory.Fragments,
      ) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }
  }

  /**
   * @see GetCategoryEventsQuery.Data
   */
  public object Data : Adapter<GetCategoryEventsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("allEventsByCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryEventsQuery.Data {
      var allEventsByCategory: GetCategoryEventsQuery.AllEventsByCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets AllEventsByCategory.fromJson
          // rewind and read it a second time.
          0 -> allEventsByCategory = AllEventsByCategory.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // allEventsByCategory is required, so a response in which the key never appears throws at
      // the !!.
      return GetCategoryEventsQuery.Data(
        allEventsByCategory = allEventsByCategory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryEventsQuery.Data,
    ) {
      writer.name("allEventsByCategory")
      AllEventsByCategory.obj(true).toJson(writer, customScalarAdapters, value.allEventsByCategory)
    }
  }
}
