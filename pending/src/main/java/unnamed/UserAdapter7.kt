/*
 * Converts a User to and from Apollo's JSON response form. fromJson reads fields by name in any
 * order into local nullables and builds the User once no listed key remains. toJson writes all
 * nine fields in RESPONSE_KEYS order. Nested spoken languages and city go through
 * DisplayNameAdapter and LocationAdapter3, each wrapped to allow null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter7 : Adapter<User> {
  /**
   * Positions here must match the branch numbers in fromJson, because selectName returns the index
   * of the matched key.
   */
  val RESPONSE_KEYS: List<String> = listOf("id", "auth0UserId", "firstName", "lastName", "avatar", "primaryStatus", "spokenLanguages", "currentCity", "profession")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
    var id: String? = null
    var auth0UserId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var primaryStatus: String? = null
    var spokenLanguages: List<SpokenLanguage>? = null
    var currentCity: CurrentCity? = null
    var profession: String? = null
    while (true) {
      // Any result outside 0 to 8, which selectName gives once no listed name remains, ends the
      // loop.
      when (reader.selectName(RESPONSE_KEYS)) {
        // The id is parsed by whatever adapter customScalarAdapters holds for IdScalarType.uuid4,
        // not by StringAdapter.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(IdScalarType.uuid4).fromJson(reader, customScalarAdapters)
        1 -> auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> spokenLanguages = DisplayNameAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        7 -> currentCity = LocationAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
        8 -> profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and auth0UserId are required, so a response missing either one makes the !! throw
    // NullPointerException. Every other field stays null when its key is absent.
    return User(
      id = id!!,
      auth0UserId = auth0UserId!!,
      firstName = firstName,
      lastName = lastName,
      avatar = avatar,
      primaryStatus = primaryStatus,
      spokenLanguages = spokenLanguages,
      currentCity = currentCity,
      profession = profession
    )
  }

  /**
   * Writes only name and value pairs, with no beginObject or endObject, so it must run inside an
   * object that is already open, as the obj() wrapper provides.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: User) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(IdScalarType.uuid4).toJson(writer, customScalarAdapters, value.id)
    writer.name("auth0UserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("avatar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("primaryStatus")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
    writer.name("spokenLanguages")
    DisplayNameAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.spokenLanguages)
    writer.name("currentCity")
    LocationAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentCity)
    writer.name("profession")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
  }
}
