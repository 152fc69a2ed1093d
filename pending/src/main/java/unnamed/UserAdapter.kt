/*
 * Maps a UserProfile to and from a JSON user object with seven keys. fromJson reads the keys in
 * any order, matching each by its index in RESPONSE_NAMES to a local variable, and builds the
 * profile once the object ends. The id value goes through the custom scalar adapter registered for
 * Uuids.uuid4 and becomes userId. toJson writes all seven keys in list order, and optional fields
 * that are null are written as explicit JSON nulls.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserAdapter : Adapter<UserProfile> {
  /**
   * Each name's position is the index matched in fromJson, so reordering this list means
   * reordering those branches too.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "avatar", "firstName",
      "lastName", "profession", "primaryStatus")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfile {
    var userId: String? = null
    var auth0UserId: String? = null
    var avatar: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var profession: String? = null
    var primaryStatus: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON key is id but the profile field is userId; this mapping must stay the same in
        // both directions.
        0 -> userId = customScalarAdapters.adapter(Uuids.uuid4).fromJson(reader,
            customScalarAdapters)
        1 -> auth0UserId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatar = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> profession = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> primaryStatus = Adapters.nullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only userId and the second key are required, and their !! throws when the key was missing;
    // the other five default to null.
    return UserProfile(
      userId = userId!!,
      auth0UserId = auth0UserId!!,
      avatar = avatar,
      firstName = firstName,
      lastName = lastName,
      profession = profession,
      primaryStatus = primaryStatus
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfile,
  ) {
    writer.name("id")
    customScalarAdapters.adapter(Uuids.uuid4).toJson(writer, customScalarAdapters, value.userId)
    writer.name("auth0UserId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    writer.name("avatar")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("firstName")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("profession")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
    writer.name("primaryStatus")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
  }
}
