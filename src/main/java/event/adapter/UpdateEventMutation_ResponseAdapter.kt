/*
 * Converts the JSON response of UpdateEventMutation to and from its Data and UpdateEvent classes.
 * Data reads its one updateEvent field, which may be null, through the UpdateEvent adapter.
 * UpdateEvent reads __typename, rewinds the reader and reads the same object again through the
 * EventFragmentGQL fragment adapter, so the fragment sees every field of the object. Writing
 * follows the same path: __typename first, then the fragment's fields into that same object.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import event.UpdateEventMutation
import fragment.EventFragmentGQLImpl_ResponseAdapter

@OptIn(
    com.apollographql.apollo3.annotations.ApolloExperimental::class
)
public object UpdateEventMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEventMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventMutation.Data {
      var _updateEvent_: UpdateEventMutation.UpdateEvent? = null
      while (true) {
        // selectName gives the position of the next key in RESPONSE_NAMES, and any result other
        // than 0, including the end of the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that UpdateEvent.fromJson can rewind over it.
          0 -> _updateEvent_ =
              UpdateEvent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If updateEvent was null or never appeared, Data gets a null updateEvent.
      return UpdateEventMutation.Data(
        updateEvent = _updateEvent_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventMutation.Data,
    ) {
      writer.name("updateEvent")
      // A null updateEvent is written as a JSON null rather than leaving the key out.
      UpdateEvent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateEvent)
    }

    /**
     * The index of each name here is the number matched in the when above.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateEvent")
  }

  public object UpdateEvent : Adapter<UpdateEventMutation.UpdateEvent> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventMutation.UpdateEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter read all keys
      // again, __typename included.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename key.
      return UpdateEventMutation.UpdateEvent(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventMutation.UpdateEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name is written here because the fragment adapter adds its own fields to the object
      // that is already open.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Holds the fragment data that UpdateEvent reads from the rewound object and writes back
     * without a key of its own.
     */
    private object Fragments : Adapter<UpdateEventMutation.UpdateEvent.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdateEventMutation.UpdateEvent.Fragments {
        val eventFragmentGQL = EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return UpdateEventMutation.UpdateEvent.Fragments(
          eventFragmentGQL = eventFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UpdateEventMutation.UpdateEvent.Fragments,
      ) {
        EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.toJson(writer, customScalarAdapters,
            value.eventFragmentGQL)
      }
    }
  }
}
