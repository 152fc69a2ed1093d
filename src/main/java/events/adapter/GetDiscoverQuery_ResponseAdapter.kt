/*
 * Converts the JSON response of the discover query into GetDiscoverQuery.Data and writes that data
 * back out as JSON. Data reads a nullable list of Discover objects and a required InvitedEvents
 * object, each wrapped in obj(true) so the nested object is buffered. Discover and InvitedEvents
 * first scan for their own fields, then rewind and pass the same object to a fragment adapter. For
 * Discover this is the category fragment; for InvitedEvents it is the event items fragment.
 * Writing follows the same order, with the fragment's fields appended to the object that already
 * holds the plain fields.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import events.GetDiscoverQuery
import fragment.CategoryFragmentGQLImpl_ResponseAdapter
import fragment.EventItemsFragmentGQLImpl_ResponseAdapter

public object GetDiscoverQuery_ResponseAdapter {
  /**
   * @see GetDiscoverQuery.Discover
   */
  public object Discover : Adapter<GetDiscoverQuery.Discover> {
    /**
     * Only __typename is matched here; the category fragment reads the rest of the object after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDiscoverQuery.Discover {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind sends the reader back to the start of this element so the category fragment
      // sees every field. This depends on the buffering that obj(true) provides in Data.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // A Discover element without __typename throws at the !!, which fails the whole response.
      return GetDiscoverQuery.Discover(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDiscoverQuery.Discover,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The category fragment writes its fields straight into the current object, with no name of
      // its own.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetDiscoverQuery.Discover.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDiscoverQuery.Discover.Fragments {
        val categoryFragmentGQL = CategoryFragmentGQLImpl_ResponseAdapter.CategoryFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetDiscoverQuery.Discover.Fragments(
          categoryFragmentGQL = categoryFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDiscoverQuery.Discover.Fragments,
      ) {
        CategoryFragmentGQLImpl_ResponseAdapter.CategoryFragmentGQL.toJson(writer, customScalarAdapters, value.categoryFragmentGQL)
      }
    }
  }

  /**
   * @see GetDiscoverQuery.InvitedEvents
   */
  public object InvitedEvents : Adapter<GetDiscoverQuery.InvitedEvents> {
    /**
     * count is matched next to __typename; it is nullable, so a missing or null count stays null
     * instead of failing.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDiscoverQuery.InvitedEvents {
      var __typename: String? = null
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename and count are read, the rewind lets the event items fragment read the
      // same object from its start.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetDiscoverQuery.InvitedEvents(
        __typename = __typename!!,
        count = count,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDiscoverQuery.InvitedEvents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      // The written order is __typename, then count, then the fragment's fields, all inside one
      // object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetDiscoverQuery.InvitedEvents.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDiscoverQuery.InvitedEvents.Fragments {
        val eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return GetDiscoverQuery.InvitedEvents.Fragments(
          eventItemsFragmentGQL = eventItemsFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDiscoverQuery.InvitedEvents.Fragments,
      ) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }
  }

  /**
   * @see GetDiscoverQuery.Data
   */
  public object Data : Adapter<GetDiscoverQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("discover", "invitedEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDiscoverQuery.Data {
      var discover: List<GetDiscoverQuery.Discover>? = null
      var invitedEvents: GetDiscoverQuery.InvitedEvents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // discover may be null as a whole, but each element goes through the buffered Discover
          // adapter. A list of two categories yields two Discover values, each holding its own
          // CategoryFragmentGQL.
          0 -> discover = Discover.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> invitedEvents = InvitedEvents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only invitedEvents is required: a response lacking discover gives discover = null, while
      // one lacking invitedEvents throws at the !!.
      return GetDiscoverQuery.Data(
        discover = discover,
        invitedEvents = invitedEvents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDiscoverQuery.Data,
    ) {
      writer.name("discover")
      // nullable() writes a JSON null when value.discover is null; otherwise each element is
      // written as its own object.
      Discover.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.discover)
      writer.name("invitedEvents")
      InvitedEvents.obj(true).toJson(writer, customScalarAdapters,
          value.invitedEvents)
    }
  }
}
