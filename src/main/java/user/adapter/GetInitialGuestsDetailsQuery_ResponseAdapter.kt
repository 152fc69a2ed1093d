/*
 * Converts the JSON response of the initial guests-details query into the generated Kotlin model
 * and back, with one adapter object per nesting level. Data reads "event", and Event reads a
 * count, a list of networks and an optional user block. The two leaf adapters read "__typename",
 * rewind the reader and let a fragment adapter parse the same object again. That rewind works
 * because Event wraps them with obj(true), so the order is: buffer, read typename, rewind, parse
 * fragment.
 */
package user.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.SimpleNetworkConnectionsFragmentGQLImpl_ResponseAdapter
import fragment.UserConnectionsFragmentGQLImpl_ResponseAdapter
import user.GetInitialGuestsDetailsQuery

/**
 * @see user.GetInitialGuestsDetailsQuery
 */
public object GetInitialGuestsDetailsQuery_ResponseAdapter {
  /**
   * @see user.GetInitialGuestsDetailsQuery.Data
   */
  public object Data : Adapter<GetInitialGuestsDetailsQuery.Data> {
    /**
     * selectName returns the index of the matched name in this list, so "event" at position 0 is
     * the 0 branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialGuestsDetailsQuery.Data {
      // Stays null if the key never appears, and Data accepts that.
      var event: GetInitialGuestsDetailsQuery.Event? = null

      // Loops until selectName gives an index with no branch, here anything but 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the Event adapter, and nullable()
          // turns a JSON null into a Kotlin null.
          0 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInitialGuestsDetailsQuery.Data(
        event = event
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInitialGuestsDetailsQuery.Data,
    ) {
      // The key is always written; a null event goes out as JSON null.
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * @see user.GetInitialGuestsDetailsQuery.Event
   */
  public object Event : Adapter<GetInitialGuestsDetailsQuery.Event> {
    /**
     * Positions 0, 1 and 2 here must match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("invitedUsersCount", "invitedNetworks",
        "invitedUsers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialGuestsDetailsQuery.Event {
      // All three start null so the loop can fill them in whatever order the keys arrive.
      var invitedUsersCount: Int? = null
      var invitedNetworks: List<GetInitialGuestsDetailsQuery.InvitedNetwork>? = null
      var invitedUsers: GetInitialGuestsDetailsQuery.InvitedUsers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> invitedUsersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so InvitedNetwork.fromJson can rewind inside it;
          // the list itself is not wrapped in nullable(), so a JSON null here is not accepted.
          1 -> invitedNetworks = InvitedNetwork.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Also buffered for the rewind in InvitedUsers.fromJson; unlike the network list this
          // value may be null.
          2 -> invitedUsers = InvitedUsers.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing count or network list makes !! throw NullPointerException; only invitedUsers may
      // stay absent.
      return GetInitialGuestsDetailsQuery.Event(
        invitedUsersCount = invitedUsersCount!!,
        invitedNetworks = invitedNetworks!!,
        invitedUsers = invitedUsers
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInitialGuestsDetailsQuery.Event,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("invitedUsersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.invitedUsersCount)
      writer.name("invitedNetworks")
      InvitedNetwork.obj(true).list().toJson(writer, customScalarAdapters,
          value.invitedNetworks)
      writer.name("invitedUsers")
      InvitedUsers.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.invitedUsers)
    }
  }

  /**
   * @see user.GetInitialGuestsDetailsQuery.InvitedNetwork
   */
  public object InvitedNetwork : Adapter<GetInitialGuestsDetailsQuery.InvitedNetwork> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialGuestsDetailsQuery.InvitedNetwork {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads only the type name here; every other field is left to the fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this buffered object so the fragment adapter sees every field,
      // including __typename, a second time.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Throws if the response had no __typename.
      return GetInitialGuestsDetailsQuery.InvitedNetwork(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInitialGuestsDetailsQuery.InvitedNetwork,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields right after __typename, without a separate key of
      // its own.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the single network fragment so InvitedNetwork can read it from the rewound reader and
     * write it back.
     */
    private object Fragments : Adapter<GetInitialGuestsDetailsQuery.InvitedNetwork.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetInitialGuestsDetailsQuery.InvitedNetwork.Fragments {
        // Parses the whole rewound object; this adapter adds no keys of its own.
        val simpleNetworkConnectionsFragmentGQL =
            SimpleNetworkConnectionsFragmentGQLImpl_ResponseAdapter.SimpleNetworkConnectionsFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return GetInitialGuestsDetailsQuery.InvitedNetwork.Fragments(
          simpleNetworkConnectionsFragmentGQL = simpleNetworkConnectionsFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetInitialGuestsDetailsQuery.InvitedNetwork.Fragments,
      ) =
          SimpleNetworkConnectionsFragmentGQLImpl_ResponseAdapter.SimpleNetworkConnectionsFragmentGQL.toJson(writer,
          customScalarAdapters, value.simpleNetworkConnectionsFragmentGQL)
    }
  }

  /**
   * @see user.GetInitialGuestsDetailsQuery.InvitedUsers
   */
  public object InvitedUsers : Adapter<GetInitialGuestsDetailsQuery.InvitedUsers> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialGuestsDetailsQuery.InvitedUsers {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in InvitedNetwork, made possible by the obj(true) wrapper used in Event.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // A missing __typename makes !! throw even though the field itself is optional in Event.
      return GetInitialGuestsDetailsQuery.InvitedUsers(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInitialGuestsDetailsQuery.InvitedUsers,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the same object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates reading and writing of the user-connections fragment; like the network version it
     * holds exactly one fragment.
     */
    private object Fragments : Adapter<GetInitialGuestsDetailsQuery.InvitedUsers.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetInitialGuestsDetailsQuery.InvitedUsers.Fragments {
        val userConnectionsFragmentGQL =
            UserConnectionsFragmentGQLImpl_ResponseAdapter.UserConnectionsFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return GetInitialGuestsDetailsQuery.InvitedUsers.Fragments(
          userConnectionsFragmentGQL = userConnectionsFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetInitialGuestsDetailsQuery.InvitedUsers.Fragments,
      ) =
          UserConnectionsFragmentGQLImpl_ResponseAdapter.UserConnectionsFragmentGQL.toJson(writer,
          customScalarAdapters, value.userConnectionsFragmentGQL)
    }
  }
}
