/*
 * Converts the JSON response of UserInfoQuery into its model and back. Data holds a nullable user
 * object, and User reads an id plus three optional text fields. Both fromJson methods scan names
 * until selectName returns an index outside their list. The obj() wrapper at the call site handles
 * the user object's braces.
 */
package user.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.UUID4
import user.UserInfoQuery

public object UserInfoQuery_ResponseAdapter {
  public object Data : Adapter<UserInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoQuery.Data {
      var _user: UserInfoQuery.User? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for user gives Data(user = null) instead of an error.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserInfoQuery.Data(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInfoQuery.Data,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserInfoQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "bio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoQuery.User {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _bio: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through the adapter registered for the UUID4 custom scalar in
          // customScalarAdapters, and toJson below uses the same lookup, so both directions share
          // that registration.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader,
              customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id is required. A missing id makes !! throw NullPointerException, while missing
      // firstName, lastName or bio just leave them null. For {"id": x} the result is User(x, null,
      // null, null).
      return UserInfoQuery.User(
        id = _id!!,
        firstName = _firstName,
        lastName = _lastName,
        bio = _bio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInfoQuery.User,
    ) {
      // All four keys are always written, with JSON null for an absent name or bio, so every field
      // comes out present in the written object.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer,
          customScalarAdapters, value.id)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
    }
  }
}
