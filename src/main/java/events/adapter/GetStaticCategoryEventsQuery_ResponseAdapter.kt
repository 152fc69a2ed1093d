/*
 * Turns the JSON data of the special-category events query into GetStaticCategoryEventsQuery
 * objects and back. Data reads the required allEventsBySpecialCategory field through
 * AllEventsBySpecialCategory, wrapped by obj(true), which enters the nested object and buffers it
 * so that it can be read twice. The first pass takes only __typename. After the rewind, the
 * fragment adapter reads the event item fields from the start of the same object. Writing mirrors
 * this, putting __typename and the fragment fields into one JSON object.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import events.GetStaticCategoryEventsQuery
import fragment.EventItemsFragmentGQLImpl_ResponseAdapter

object GetStaticCategoryEventsQuery_ResponseAdapter {
  object Data : Adapter<GetStaticCategoryEventsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStaticCategoryEventsQuery.Data {
      var _allEventsBySpecialCategory: GetStaticCategoryEventsQuery.AllEventsBySpecialCategory? = null
      // The loop keeps reading while selectName finds the one listed name at index 0; any other
      // result ends it, and a repeated field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allEventsBySpecialCategory = AllEventsBySpecialCategory.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing allEventsBySpecialCategory makes the !! throw a NullPointerException, so Data is
      // never built without it.
      return GetStaticCategoryEventsQuery.Data(
        allEventsBySpecialCategory = _allEventsBySpecialCategory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetStaticCategoryEventsQuery.Data
    ) {
      writer.name("allEventsBySpecialCategory")
      AllEventsBySpecialCategory.obj(true).toJson(writer, customScalarAdapters, value.allEventsBySpecialCategory)
    }

    val RESPONSE_NAMES: List<String> = listOf("allEventsBySpecialCategory")
  }

  object AllEventsBySpecialCategory : Adapter<GetStaticCategoryEventsQuery.AllEventsBySpecialCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStaticCategoryEventsQuery.AllEventsBySpecialCategory {
      var __typename: String? = null
      var _fragments: GetStaticCategoryEventsQuery.AllEventsBySpecialCategory.Fragments? = null
      // Only __typename is selected here; the fragment's fields are left for Fragments to read
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again, from its start
      reader.rewind()
      _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetStaticCategoryEventsQuery.AllEventsBySpecialCategory(
        __typename = __typename!!,
        fragments = _fragments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetStaticCategoryEventsQuery.AllEventsBySpecialCategory
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments writes no name of its own, so its fields merge into the object opened by
      // obj(true).
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    private object Fragments : Adapter<GetStaticCategoryEventsQuery.AllEventsBySpecialCategory.Fragments> {
      // Reads the shared event item fragment from wherever the reader currently stands, which is
      // why the caller must rewind first.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStaticCategoryEventsQuery.AllEventsBySpecialCategory.Fragments = GetStaticCategoryEventsQuery.AllEventsBySpecialCategory.Fragments(
        eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader, customScalarAdapters)
      )

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetStaticCategoryEventsQuery.AllEventsBySpecialCategory.Fragments
      ) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }
  }
}
