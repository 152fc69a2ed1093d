/*
 * Converts DetailsQuery.user to and from JSON. id goes through the custom scalar adapter
 * registered for UUID.type, auth0UserId is a required string, and first and last names are
 * nullable strings.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserAdapter6 : ResponseAdapter2<DetailsQuery.user> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "firstName", "lastName")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DetailsQuery.user {
    var id: String? = null
    var auth0UserId: String? = null
    var firstName: String? = null
    var lastName: String? = null

    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES, for example 2 for firstName, and any
      // other value ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read as a String by whatever adapter customScalarAdapters supplies for the UUID
        // scalar.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
        1 -> auth0UserId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id and auth0UserId must be present or their !! throws, while missing names stay null.
    return DetailsQuery.user(
      id = id!!,
      auth0UserId = auth0UserId!!,
      firstName = firstName,
      lastName = lastName
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: DetailsQuery.user
  ) {
    // Fields are written in RESPONSE_NAMES order using the same adapters as fromJson, so null
    // names go through the nullable adapter.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("auth0UserId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    writer.name("firstName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
  }
}
