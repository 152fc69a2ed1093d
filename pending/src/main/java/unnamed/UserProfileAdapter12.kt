/*
 * Converts a user profile between JSON and User7 for Apollo. The id and auth0UserId fields are
 * required, and the other five fields are nullable strings. Reading matches each field name to its
 * index in RESPONSE_NAMES, and writing emits the same seven names in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserProfileAdapter12 : Adapter<User7> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): User7 {
      var userId: String? = null
      var auth0UserId: String? = null
      var avatar: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var profession: String? = null
      var primaryStatus: String? = null
      // Any result outside 0 to 6 ends the loop and builds the result. If id or auth0UserId never
      // appeared, the non-null assertion throws NullPointerException. A repeated name keeps its
      // last value.
      while (true) {
          // The branch indices follow the order of RESPONSE_NAMES, so reordering that list without
          // changing these branches would put values into the wrong fields.
          when (reader.selectName(RESPONSE_NAMES)) {
              // The id goes through whatever adapter is registered for the uuid4 custom scalar and
              // is then cast to String.
              0 -> userId = customScalarAdapters.responseAdapterFor(Uuids.uuid4).fromJson(reader, customScalarAdapters) as String
              1 -> auth0UserId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
              2 -> avatar = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
              3 -> firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
              4 -> lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
              5 -> profession = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
              6 -> primaryStatus = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
              else -> return User7(userId!!, auth0UserId!!, avatar, firstName, lastName, profession, primaryStatus)
          }
      }
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: User7) {
      writer.name("id")
      // The id is written with the same custom scalar adapter used for reading, so reading and
      // writing stay symmetric.
      customScalarAdapters.responseAdapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, value.userId)
      writer.name("auth0UserId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
      writer.name("avatar")
      val nullableString = Adapters.nullableStringAdapter
      nullableString.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("firstName")
      nullableString.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      nullableString.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("profession")
      nullableString.toJson(writer, customScalarAdapters, value.profession)
      writer.name("primaryStatus")
      nullableString.toJson(writer, customScalarAdapters, value.primaryStatus)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = ListFactory.of("id", "auth0UserId", "avatar", "firstName", "lastName",
      "profession", "primaryStatus")
}
