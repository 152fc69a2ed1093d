/*
 * Converts a user's status object to and from JSON. The four keys map to a nullable primary
 * status, two required block flags and an id. The id goes through the custom scalar adapter
 * registered for the Uuids.uuid4 type. Reading keeps the last value seen for each key and then
 * checks which ones are required.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserStatusAdapter : Adapter<User.UserStatus> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "primaryStatus",
    "blockedMe",
    "blockedByMe",
    "id",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User.UserStatus {
    var primaryStatus: String? = null
    var blockedMe: Boolean? = null
    var blockedByMe: Boolean? = null
    var id: String? = null
    while (true) {
      // Each index is the key's position in RESPONSE_NAMES, so reordering that list changes which
      // field gets which value.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> primaryStatus = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> blockedMe = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> blockedByMe = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The id adapter is looked up in customScalarAdapters on every call instead of being fixed
        // here.
        3 -> id = customScalarAdapters.adapterFor(Uuids.uuid4).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // primaryStatus may stay null. A missing blockedMe, blockedByMe or id makes its !! throw a
    // NullPointerException.
    return User.UserStatus(
      primaryStatus = primaryStatus,
      blockedMe = blockedMe!!,
      blockedByMe = blockedByMe!!,
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User.UserStatus) {
    // All four keys are always written, in RESPONSE_NAMES order, and primaryStatus is written even
    // when null.
    writer.name("primaryStatus")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
    writer.name("blockedMe")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedMe)
    writer.name("blockedByMe")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
    writer.name("id")
    customScalarAdapters.adapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
  }
}
