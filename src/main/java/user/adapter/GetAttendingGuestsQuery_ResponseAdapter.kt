/*
 * Converts the JSON response of GetAttendingGuestsQuery to and from its Kotlin types using nested
 * adapter objects, one per selection level. Data reads the optional event. Event reads the
 * required acceptedUsersCount and the optional acceptedUsers. AcceptedUsers reads __typename and
 * then passes the same JSON object to the UserConnectionsFragmentGQL fragment adapter. Writing
 * follows the same path, and reading accepted users relies on that object being buffered because
 * its fields are read twice.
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

import user.GetAttendingGuestsQuery

public object GetAttendingGuestsQuery_ResponseAdapter {
  public object Data : Adapter<GetAttendingGuestsQuery.Data> {
    /**
     * selectName matches field names against this list, and a field's index here picks the branch
     * in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAttendingGuestsQuery.Data {
      var _event: GetAttendingGuestsQuery.Event? = null

      // Reads fields one at a time, and any selectName result other than a listed index ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the start and end of the nested object, and nullable() turns a JSON null
          // into a null event.
          0 -> _event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAttendingGuestsQuery.Data(
        event = _event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAttendingGuestsQuery.Data
    ) {
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<GetAttendingGuestsQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("acceptedUsersCount", "acceptedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAttendingGuestsQuery.Event {
      var _acceptedUsersCount: Int? = null
      var _acceptedUsers: GetAttendingGuestsQuery.AcceptedUsers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptedUsersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole accepted-users object so that AcceptedUsers.fromJson can
          // rewind and read it a second time for the fragment.
          1 -> _acceptedUsers = AcceptedUsers.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // acceptedUsersCount is required: if the field never appeared, !! throws a
      // NullPointerException instead of building an Event.
      return GetAttendingGuestsQuery.Event(
        acceptedUsersCount = _acceptedUsersCount!!,
        acceptedUsers = _acceptedUsers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAttendingGuestsQuery.Event
    ) {
      writer.name("acceptedUsersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.acceptedUsersCount)

      writer.name("acceptedUsers")
      AcceptedUsers.obj(true).nullable().toJson(writer, customScalarAdapters, value.acceptedUsers)
    }
  }

  public object AcceptedUsers : Adapter<GetAttendingGuestsQuery.AcceptedUsers> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAttendingGuestsQuery.AcceptedUsers {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the buffered object lets the fragment adapter see every field
      // again, including __typename, which this loop has already read.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetAttendingGuestsQuery.AcceptedUsers(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAttendingGuestsQuery.AcceptedUsers
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same JSON object right after __typename, with no nested object
      // of their own.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Collects the fragment spreads. Its fromJson starts from the rewound reader, so it sees the
     * same fields as the enclosing AcceptedUsers object.
     */
    private object Fragments : Adapter<GetAttendingGuestsQuery.AcceptedUsers.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetAttendingGuestsQuery.AcceptedUsers.Fragments {
        val userConnectionsFragmentGQL =
            UserConnectionsFragmentGQLImpl_ResponseAdapter.UserConnectionsFragmentGQL.fromJson(reader, customScalarAdapters)
        return GetAttendingGuestsQuery.AcceptedUsers.Fragments(
          userConnectionsFragmentGQL = userConnectionsFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetAttendingGuestsQuery.AcceptedUsers.Fragments
      ) {
        UserConnectionsFragmentGQLImpl_ResponseAdapter.UserConnectionsFragmentGQL.toJson(writer, customScalarAdapters, value.userConnectionsFragmentGQL)
      }
    }
  }
}
