package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.UUID4

public object CategoryFragmentGQLImpl_ResponseAdapter {
  public object CategoryFragmentGQL : Adapter<fragment.CategoryFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "code", "allEvents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.CategoryFragmentGQL {
      var _id: String? = null
      var _title: String? = null
      var _code: String? = null
      var _allEvents: fragment.CategoryFragmentGQL.AllEvents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _allEvents = AllEvents.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.CategoryFragmentGQL(
        id = _id!!,
        title = _title,
        code = _code,
        allEvents = _allEvents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.CategoryFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("allEvents")
      AllEvents.obj(true).nullable().toJson(writer, customScalarAdapters, value.allEvents)
    }
  }

  public object AllEvents : Adapter<fragment.CategoryFragmentGQL.AllEvents> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.CategoryFragmentGQL.AllEvents {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.CategoryFragmentGQL.AllEvents(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.CategoryFragmentGQL.AllEvents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.CategoryFragmentGQL.AllEvents.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.CategoryFragmentGQL.AllEvents.Fragments {
        val _eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.CategoryFragmentGQL.AllEvents.Fragments(
          eventItemsFragmentGQL = _eventItemsFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.CategoryFragmentGQL.AllEvents.Fragments,
      ) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }
  }
}
