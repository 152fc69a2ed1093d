/*
 * Converts UserData to and from Apollo JSON as an object with a single user field, using the same
 * wrapped UserStatusAdapter chain in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserAdapter2 : Adapter<UserData> {
  private val FIELD_NAMES = listOf("user")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UserData,
  ) {
    writer.name("user")
    nullable(optional(UserStatusAdapter.instance, false)).toJson(writer, customScalarAdapters, value.userStatus)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): UserData {
    var userStatus: UserBlockStatus? = null

    while (true) {
      // Index 0 means the user key; anything else stops reading.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> userStatus = nullable(optional(UserStatusAdapter.instance, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If user never appeared, userStatus stays null.
    return UserData(userStatus)
  }
}
