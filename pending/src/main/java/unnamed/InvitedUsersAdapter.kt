/*
 * Converts an InvitedUsersEvent to and from JSON for Apollo. `fromJson` matches each field name
 * against its position in RESPONSE_NAMES, and `toJson` writes the two fields back in that same
 * order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InvitedUsersAdapter : Adapter<InvitedUsersEvent> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("invitedUsersCount", "invitedUsers")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InvitedUsersEvent {
    var invitedUsersCount: Int? = null
    var invitedUsers: InvitedUsersConnection? = null
    // Fields may arrive in either order. Any `selectName` result other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> invitedUsersCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> invitedUsers =
            Adapters.nullable(Adapters.obj(InvitedUsersConnectionAdapter, true)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // `!!` throws if no count was read before the loop ended. `invitedUsers` may stay null.
    return InvitedUsersEvent(invitedUsersCount = invitedUsersCount!!, invitedUsers = invitedUsers)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvitedUsersEvent,
  ) {
    writer.name("invitedUsersCount")
    // Writes the count and then the name of the next field.
    SharedCalls.writeValueThenName(value.invitedUsersCount, Adapters.IntAdapter, writer, customScalarAdapters,
        "invitedUsers")
    // The nullable wrapper allows a null connection to be written.
    Adapters.nullable(Adapters.obj(InvitedUsersConnectionAdapter, true)).toJson(writer, customScalarAdapters,
        value.invitedUsers)
  }
}
