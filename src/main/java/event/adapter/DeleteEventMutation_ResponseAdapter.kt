/*
 * Converts the JSON response of the delete-event mutation to DeleteEventMutation.Data and back.
 * Data reads the nullable deleteEvent object through DeleteEvent, wrapped with obj(true) so the
 * nested object is buffered and can be read twice. DeleteEvent first picks out __typename, then
 * rewinds and lets Fragments parse the same object again with the shared event fragment adapter.
 * Writing keeps the same order and places the fragment's fields beside __typename instead of under
 * a separate key.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import event.DeleteEventMutation

import fragment.EventFragmentGQLImpl_ResponseAdapter

public object DeleteEventMutation_ResponseAdapter {
  public object Data : Adapter<DeleteEventMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteEvent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteEventMutation.Data {
      var deleteEvent: DeleteEventMutation.DeleteEvent? = null
      // selectName returns the index of a matched name, and any result other than 0 ends the loop,
      // so deleteEvent stays null if the key never appears.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that DeleteEvent's rewind call works on it, and
          // nullable() lets a JSON null through as a null result.
          0 -> deleteEvent = DeleteEvent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeleteEventMutation.Data(
        deleteEvent = deleteEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteEventMutation.Data,
    ) {
      writer.name("deleteEvent")
      // The same obj(true).nullable() chain is used as in fromJson, so a null deleteEvent is
      // written as a JSON null.
      DeleteEvent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.deleteEvent)
    }
  }

  public object DeleteEvent : Adapter<DeleteEventMutation.DeleteEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteEventMutation.DeleteEvent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the buffered object, so the fragment adapter sees
      // every field, including those passed over while searching for __typename.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return DeleteEventMutation.DeleteEvent(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteEventMutation.DeleteEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, mirroring how
      // fromJson read both from one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the event fragment so that DeleteEvent can read and write it as a single unit.
     */
    private object Fragments : Adapter<DeleteEventMutation.DeleteEvent.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DeleteEventMutation.DeleteEvent.Fragments {
        val eventFragmentGQL = EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return DeleteEventMutation.DeleteEvent.Fragments(
          eventFragmentGQL = eventFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteEventMutation.DeleteEvent.Fragments,
      ) {
        EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.toJson(writer, customScalarAdapters,
            value.eventFragmentGQL)
      }
    }
  }
}
