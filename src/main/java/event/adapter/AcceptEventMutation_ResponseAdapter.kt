/*
 * Converts the AcceptEventMutation JSON response to and from its Kotlin model through three nested
 * adapters. Data finds the top-level "acceptEvent" key and passes that object to AcceptEvent.
 * AcceptEvent scans the object for "__typename", rewinds to the start of the same object, and has
 * its private Fragments adapter read the whole object again as an EventFragmentGQL. Writing
 * follows the same path in reverse, putting __typename and the fragment's fields side by side in
 * one JSON object. The rewind depends on Data wrapping AcceptEvent with obj(true), which buffers
 * the object before AcceptEvent reads it.
 */
package event.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import event.AcceptEventMutation
import fragment.EventFragmentGQLImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object AcceptEventMutation_ResponseAdapter {
  /**
   * @return [AcceptEventMutation.Data]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<AcceptEventMutation.Data> {
    /**
     * selectName returns the position of the matched key in this list, so 0 stands for
     * "acceptEvent".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "acceptEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptEventMutation.Data {
      // If the key never appears, this stays null and Data is built with a null acceptEvent.
      var acceptEvent: AcceptEventMutation.AcceptEvent? = null
      // The loop stops on the first result other than 0, including when the object has no more
      // keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object from a buffered copy, which AcceptEvent needs before
          // it can rewind. nullable() maps a JSON null to a null field instead of handing it to
          // AcceptEvent.
          0 -> acceptEvent = AcceptEvent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AcceptEventMutation.Data(
        acceptEvent = acceptEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptEventMutation.Data
    ) {
      writer.name("acceptEvent")
      // Writes the nested object, or a JSON null when acceptEvent is null.
      AcceptEvent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.acceptEvent)
    }

  }

  /**
   * @return [AcceptEventMutation.AcceptEvent]
   */
  @StabilityInferred(parameters = 0)
  object AcceptEvent : Adapter<AcceptEventMutation.AcceptEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptEventMutation.AcceptEvent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so that Fragments sees every field, not only
      // the ones after the point where the loop stopped.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the object had no "__typename" key.
      return AcceptEventMutation.AcceptEvent(
        __typename = __typename!!,
        fragments = fragments
     
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptEventMutation.AcceptEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written first, so the fragment's fields land in the same object as __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @return [AcceptEventMutation.AcceptEvent.Fragments]
     */
    private object Fragments : Adapter<AcceptEventMutation.AcceptEvent.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AcceptEventMutation.AcceptEvent.Fragments {
        // Parses the full rewound object on its own, independent of the __typename scan above.
        val eventFragmentGQL = EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return AcceptEventMutation.AcceptEvent.Fragments(
          eventFragmentGQL = eventFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AcceptEventMutation.AcceptEvent.Fragments
      ) {
        // Writes fields only, with no braces, because AcceptEvent's caller has already opened the
        // object.
        EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.toJson(writer, customScalarAdapters,
            value.eventFragmentGQL)
      }
    }
  }
}
