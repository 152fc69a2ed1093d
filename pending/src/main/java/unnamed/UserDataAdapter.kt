/*
 * Reads and writes a user profile as the fields of a JSON object, leaving the object's start and
 * end to the caller. fromJson matches each field name against FIELD_NAMES by position and reads
 * the value with the matching adapter. toJson writes the same five fields in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserDataAdapter : Adapter<UserProfile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var auth0UserId: String? = null

    loop@ while (true) {
      // Any index outside 0 to 4 ends the loop, so the when branches must follow the order of
      // FIELD_NAMES.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = customScalarAdapters.adapterFor<String>(Uuids.uuid4).fromJson(reader, customScalarAdapters)
        1 -> firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> avatar = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> auth0UserId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // id and the last field are required: if either was never read, !! throws
    // NullPointerException. The other three fields may stay null.
    return UserProfile(
      id = id!!,
      firstName = firstName,
      lastName = lastName,
      avatar = avatar,
      auth0UserId = auth0UserId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile) {
    writer.name("id")
    // The id is written through the custom scalar adapter that customScalarAdapters holds for
    // Uuids.uuid4, the same one fromJson reads it with.
    customScalarAdapters.adapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
    writer.name("firstName")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("avatar")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("auth0UserId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
  }

  val FIELD_NAMES = listOf("id", "firstName", "lastName", "avatar", "auth0UserId")
}
