package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.UUID4

public object NetworkMemberFragmentGQLImpl_ResponseAdapter {
  public object NetworkMemberFragmentGQL : Adapter<fragment.NetworkMemberFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "avatar", "firstName", "lastName", "workBio", "primaryStatus", "location")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NetworkMemberFragmentGQL {
      var _id: String? = null
      var _auth0UserId: String? = null
      var _avatar: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _workBio: String? = null
      var _primaryStatus: String? = null
      var _location: fragment.NetworkMemberFragmentGQL.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _workBio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NetworkMemberFragmentGQL(
        id = _id!!,
        auth0UserId = _auth0UserId!!,
        avatar = _avatar,
        firstName = _firstName,
        lastName = _lastName,
        workBio = _workBio,
        primaryStatus = _primaryStatus,
        location = _location
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NetworkMemberFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("workBio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.workBio)

      writer.name("primaryStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  public object Location : Adapter<fragment.NetworkMemberFragmentGQL.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("city", "country")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.NetworkMemberFragmentGQL.Location {
      var _city: String? = null
      var _country: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.NetworkMemberFragmentGQL.Location(
        city = _city,
        country = _country
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.NetworkMemberFragmentGQL.Location,
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
