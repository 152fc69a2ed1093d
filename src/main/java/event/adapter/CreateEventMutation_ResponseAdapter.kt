/*
 * Turns the CreateEventMutation JSON response into its Kotlin model and writes it back out. Data
 * looks up "createEvent" and passes that object to CreateEvent. CreateEvent reads "__typename",
 * rewinds to the start of the same object, and has the private Fragments adapter decode it again
 * in full as an EventFragmentGQL. Serialisation writes __typename and then the fragment's fields
 * into one shared object. CreateEvent relies on Data reading it through obj(true), whose buffering
 * is what makes the rewind work.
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
import event.CreateEventMutation
import fragment.EventFragmentGQLImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object CreateEventMutation_ResponseAdapter {
  /**
   * @return [CreateEventMutation.Data]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<CreateEventMutation.Data> {
    /**
     * selectName gives 0 for "createEvent" because of its position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEventMutation.Data {
      // A response without "createEvent" leaves this null, and that null reaches Data.
      var createEvent: CreateEventMutation.CreateEvent? = null
      // Breaks on the first result other than 0, for example once the object's keys run out.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) supplies the buffered object that CreateEvent rewinds. nullable() lets a
          // JSON null become a null field.
          0 -> createEvent = CreateEvent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateEventMutation.Data(
        createEvent = createEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEventMutation.Data
    ) {
      writer.name("createEvent")
      // Produces JSON null for a null createEvent, and the nested object otherwise.
      CreateEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.createEvent)
    }

  }

  /**
   * @return [CreateEventMutation.CreateEvent]
   */
  @StabilityInferred(parameters = 0)
  object CreateEvent : Adapter<CreateEventMutation.CreateEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEventMutation.CreateEvent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the start of the object so that Fragments reads every field once
      // more.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException through !! if no "__typename" was read.
      return CreateEventMutation.CreateEvent(
        __typename = __typename!!,
        fragments = fragments
     
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEventMutation.CreateEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields share the object with __typename and are not nested under a key.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @return [CreateEventMutation.CreateEvent.Fragments]
     */
    private object Fragments : Adapter<CreateEventMutation.CreateEvent.Fragments> {
      /**
       * Delegates the entire object to the EventFragmentGQL adapter instead of selecting keys
       * itself.
       */
      override
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CreateEventMutation.CreateEvent.Fragments {
        val eventFragmentGQL = EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return CreateEventMutation.CreateEvent.Fragments(
          eventFragmentGQL = eventFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CreateEventMutation.CreateEvent.Fragments
      ) {
        // Writes fields without braces, inside the object that the outer obj wrapper has opened.
        EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.toJson(writer, customScalarAdapters,
            value.eventFragmentGQL)
      }
    }
  }
}
