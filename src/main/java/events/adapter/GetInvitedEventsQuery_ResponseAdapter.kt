/*
 * Converts the JSON response of GetInvitedEventsQuery to and from its Kotlin model. Data reads the
 * single invitedEvents field and passes it to InvitedEvents. InvitedEvents takes __typename, then
 * rewinds so that Fragments can parse the whole object again with
 * EventItemsFragmentGQLImpl_ResponseAdapter. On writing, __typename comes first and the fragment's
 * fields follow in the same object.
 */
package events.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import events.GetInvitedEventsQuery
import fragment.EventItemsFragmentGQLImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetInvitedEventsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data: Adapter<GetInvitedEventsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInvitedEventsQuery.Data {
      var _invitedEvents: GetInvitedEventsQuery.InvitedEvents? = null
      // Only index 0 is handled, and any other result from selectName ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) keeps the object available for the rewind that
          // InvitedEvents.fromJson performs.
          0 -> _invitedEvents = InvitedEvents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without invitedEvents makes the !! throw a NullPointerException.
      return GetInvitedEventsQuery.Data(
        invitedEvents = _invitedEvents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInvitedEventsQuery.Data,
    ) {
      writer.name("invitedEvents")
      InvitedEvents.obj(true).toJson(writer, customScalarAdapters, value.invitedEvents)
    }

    val RESPONSE_NAMES: List<String> = listOf("invitedEvents")
  }

  @StabilityInferred(parameters = 0)
  object InvitedEvents: Adapter<GetInvitedEventsQuery.InvitedEvents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInvitedEventsQuery.InvitedEvents {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, the fragment adapter reads the object from its first field, including
      // __typename again.
      reader.rewind()
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetInvitedEventsQuery.InvitedEvents(
        __typename = __typename!!,
        fragments = __fragments
      )
    }

    private object Fragments: Adapter<GetInvitedEventsQuery.InvitedEvents.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetInvitedEventsQuery.InvitedEvents.Fragments {
        val eventItemsFragmentGQL = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetInvitedEventsQuery.InvitedEvents.Fragments(
          eventItemsFragmentGQL = eventItemsFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetInvitedEventsQuery.InvitedEvents.Fragments,
      ) {
        EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.eventItemsFragmentGQL)
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInvitedEventsQuery.InvitedEvents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the current object without a name of its own.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * This is the only key read directly; every other field is left to the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
