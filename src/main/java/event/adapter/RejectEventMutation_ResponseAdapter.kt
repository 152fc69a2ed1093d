/*
 * Turns the JSON response of the reject-event mutation into RejectEventMutation objects and back.
 * Data reads the optional rejectEvent field and hands it to RejectEvent, which records __typename,
 * rewinds the reader to the start of the same object and lets the private Fragments adapter parse
 * it again as an EventFragmentGQL. Writing mirrors this: __typename comes first, then the
 * fragment's fields go into the same JSON object.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import event.RejectEventMutation
import fragment.EventFragmentGQL
import fragment.EventFragmentGQLImpl_ResponseAdapter

object RejectEventMutation_ResponseAdapter {
  object RejectEvent : Adapter<RejectEventMutation.RejectEvent> {
    /**
     * Only __typename is picked out here; every other field of the object is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectEventMutation.RejectEvent {
      var typename: String? = null

      // selectName returns the index of the next field found in RESPONSE_NAMES, or -1 when the
      // object has no more of them, which falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed because the fragment's fields sit in the same JSON object that was
      // just consumed; without it Fragments would see no fields.
      reader.rewind()
      val rejectEventNotNull = Fragments.fromJson(reader, customScalarAdapters)
            // typename!! throws NullPointerException when the response lacked __typename.
            return RejectEventMutation.RejectEvent(
        __typename = typename!!,
        fragments = rejectEventNotNull
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectEventMutation.RejectEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)

    }

    private object Fragments : Adapter<RejectEventMutation.RejectEvent.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          RejectEventMutation.RejectEvent.Fragments {
        val fragmentVariable: EventFragmentGQL = EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.fromJson(reader, customScalarAdapters)
        return RejectEventMutation.RejectEvent.Fragments(
          eventFragmentGQL = fragmentVariable
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RejectEventMutation.RejectEvent.Fragments
      ) {
        EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.toJson(writer, customScalarAdapters, value.eventFragmentGQL)

      }
    }
  }

  object Data : Adapter<RejectEventMutation.Data> {
    val RESPONSE_NAMES = listOf("rejectEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectEventMutation.Data {
      var rejectEvent: RejectEventMutation.RejectEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so RejectEvent's rewind can replay it, and nullable()
          // turns a JSON null into a null rejectEvent.
          0 -> rejectEvent = RejectEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RejectEventMutation.Data(
        rejectEvent = rejectEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectEventMutation.Data
    ) {
      writer.name("rejectEvent")
      RejectEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.rejectEvent)
    }
  }
}
