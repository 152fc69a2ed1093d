/*
 * Converts a user-profile record between JSON and Node3. fomJson matches each name against
 * FIELD_NAMES and stores it in a local, then builds Node3. toJson writes the six fields in the
 * same order. Only auth0UserId is required; the other five may be null or missing.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserProfileAdapter4 : FieldAdapter<Node3> {
  override fun fomJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Node3 {
    var status: String? = null
    var firstName: String? = null
    var avatar: String? = null
    var lastName: String? = null
    var auth0UserId: String? = null
    var primaryStatus: String? = null
    while (true) {
      // Branch numbers follow FIELD_NAMES order; any other result ends the loop, and a repeated
      // key keeps the last value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> status = BuiltInAdapters.NullableStringAdapter.fomJson(reader, customScalarAdapters)
        1 -> firstName = BuiltInAdapters.NullableStringAdapter.fomJson(reader, customScalarAdapters)
        2 -> avatar = BuiltInAdapters.NullableStringAdapter.fomJson(reader, customScalarAdapters)
        3 -> lastName = BuiltInAdapters.NullableStringAdapter.fomJson(reader, customScalarAdapters)
        // Read with the non-null adapter, so an explicit JSON null here fails.
        4 -> auth0UserId = BuiltInAdapters.StringAdapter.fomJson(reader, customScalarAdapters)
        5 -> primaryStatus = BuiltInAdapters.NullableStringAdapter.fomJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent auth0UserId fails its !! with a NullPointerException; other missing fields stay
    // null.
    return Node3(
      status = status,
      firstName = firstName,
      avatar = avatar,
      lastName = lastName,
      auth0UserId = auth0UserId!!,
      primaryStatus = primaryStatus
    )
  }

  /**
   * Writes only names and values, so the caller must open and close the surrounding object.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Node3) {
    writer.name("status")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("firstName")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("avatar")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("lastName")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("auth0UserId")
    BuiltInAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    writer.name("primaryStatus")
    BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
  }

  @JvmField
  val FIELD_NAMES = listOf("status", "firstName", "avatar", "lastName", "auth0UserId", "primaryStatus")
}
