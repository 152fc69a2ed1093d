/*
 * Maps the CreateEventInvitesMutation JSON response onto its Kotlin model and back. Data reads the
 * "createInvites" key and delegates that object to CreateInvites. CreateInvites pulls out
 * "__typename", rewinds the reader, and lets the private Fragments adapter parse the same object a
 * second time as an EventFragmentGQL. On output, __typename is written first and the fragment's
 * fields follow in the same object. The rewind is possible only because Data reads CreateInvites
 * through obj(true), which buffers the nested object.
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
import event.CreateEventInvitesMutation
import fragment.EventFragmentGQLImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object CreateEventInvitesMutation_ResponseAdapter {
  /**
   * @return [CreateEventInvitesMutation.Data]
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<CreateEventInvitesMutation.Data> {
    /**
     * Index 0 from selectName refers to "createInvites".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "createInvites"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEventInvitesMutation.Data {
      // Remains null when the response lacks "createInvites", and Data then carries null.
      var createInvites: CreateEventInvitesMutation.CreateInvites? = null
      while(true) {
        // The loop exits on any result other than 0, which also covers the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null. obj(true) buffers the object so that
          // CreateInvites can rewind over it.
          0 -> createInvites = CreateInvites.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateEventInvitesMutation.Data(
        createInvites = createInvites
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEventInvitesMutation.Data
    ) {
      writer.name("createInvites")
      // Emits JSON null when createInvites is null, and otherwise the wrapped object.
      CreateInvites.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createInvites)
    }
  }

  /**
   * @return [CreateEventInvitesMutation.CreateInvites]
   */
  @StabilityInferred(parameters = 0)
  object CreateInvites : Adapter<CreateEventInvitesMutation.CreateInvites> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEventInvitesMutation.CreateInvites {
      // Filled only if "__typename" is found before the loop breaks.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this step, Fragments would start reading after the keys already consumed and would
      // miss fields that it needs.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when "__typename" was missing from the object.
      return CreateEventInvitesMutation.CreateInvites(
        __typename = __typename!!,
        fragments = fragments
     
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEventInvitesMutation.CreateInvites
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight into the open object, right after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @return [CreateEventInvitesMutation.CreateInvites.Fragments]
     */
    private object Fragments : Adapter<CreateEventInvitesMutation.CreateInvites.Fragments> {
      /**
       * Has no key list of its own: the whole object is handed to the EventFragmentGQL adapter.
       */
      override
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CreateEventInvitesMutation.CreateInvites.Fragments {
        val eventFragmentGQL = EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return CreateEventInvitesMutation.CreateInvites.Fragments(
          eventFragmentGQL = eventFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CreateEventInvitesMutation.CreateInvites.Fragments
      ) {
        // Adds fields only, relying on the object that the outer obj wrapper opened.
        EventFragmentGQLImpl_ResponseAdapter.EventFragmentGQL.toJson(writer, customScalarAdapters,
            value.eventFragmentGQL)
      }
    }
  }
}
