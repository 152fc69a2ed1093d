/*
 * Converts the JSON response of GetInvitedGuestsQuery into its Kotlin model and back, with one
 * adapter object for each nested level. Data reads the event object through Event. Event reads a
 * count and an invitedUsers object through InvitedUsers. InvitedUsers reads its __typename and
 * then hands the same object to the adapter for UserConnectionsFragmentGQL. The obj() wrappers at
 * each call site open and close the JSON braces, so each fromJson and toJson here only handles the
 * fields inside one object.
 */
package user.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.UserConnectionsFragmentGQLImpl_ResponseAdapter
import user.GetInvitedGuestsQuery

public object GetInvitedGuestsQuery_ResponseAdapter {
  public object Data : Adapter<GetInvitedGuestsQuery.Data> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below match
     * on that number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetInvitedGuestsQuery.Data {
      var _event: GetInvitedGuestsQuery.Event? = null
      // Reads names until selectName yields an index no branch handles. A response with no event
      // key leaves _event null and gives Data(event = null).
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null event, and obj() consumes the surrounding
          // braces before Event.fromJson sees the fields.
          0 -> _event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetInvitedGuestsQuery.Data(
        event = _event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInvitedGuestsQuery.Data,
    ) {
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<GetInvitedGuestsQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("invitedUsersCount", "invitedUsers")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetInvitedGuestsQuery.Event {
      var _invitedUsersCount: Int? = null
      var _invitedUsers: GetInvitedGuestsQuery.InvitedUsers? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _invitedUsersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the invitedUsers object in memory, which is what lets
          // InvitedUsers.fromJson rewind and read it a second time.
          1 -> _invitedUsers = InvitedUsers.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // invitedUsersCount is required, so if the key never appeared, !! throws
      // NullPointerException. For {"invitedUsersCount": 3, "invitedUsers": null} the result is
      // Event(3, null).
      return GetInvitedGuestsQuery.Event(
        invitedUsersCount = _invitedUsersCount!!,
        invitedUsers = _invitedUsers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInvitedGuestsQuery.Event,
    ) {
      writer.name("invitedUsersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.invitedUsersCount)

      writer.name("invitedUsers")
      InvitedUsers.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.invitedUsers)
    }
  }

  public object InvitedUsers : Adapter<GetInvitedGuestsQuery.InvitedUsers> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetInvitedGuestsQuery.InvitedUsers {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fragment's fields are read in this rewound pass, not in the loop above, which only
      // matched __typename.
      val fragments =
          Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required, and a response without it makes !! throw NullPointerException.
      return GetInvitedGuestsQuery.InvitedUsers(
        __typename!!,
        fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInvitedGuestsQuery.InvitedUsers,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object right after __typename, with no braces
      // of their own, because the outer obj() wrapper opens and closes the object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Private bridge between InvitedUsers and the shared fragment adapter that builds the
     * Fragments holder from one fragment read.
     */
    private object Fragments : Adapter<GetInvitedGuestsQuery.InvitedUsers.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetInvitedGuestsQuery.InvitedUsers.Fragments {
        val userConnectionsFragmentGQL = UserConnectionsFragmentGQLImpl_ResponseAdapter.UserConnectionsFragmentGQL.fromJson(reader, customScalarAdapters)
        return GetInvitedGuestsQuery.InvitedUsers.Fragments(
          userConnectionsFragmentGQL = userConnectionsFragmentGQL,
        )
     }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetInvitedGuestsQuery.InvitedUsers.Fragments,
      ) {
        UserConnectionsFragmentGQLImpl_ResponseAdapter.UserConnectionsFragmentGQL.toJson(writer,
            customScalarAdapters, value.userConnectionsFragmentGQL)
      }
    }
  }
}
