package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.UUID4
import type.adapter.BadgeCode_ResponseAdapter

public object UserFragmentGQLImpl_ResponseAdapter {
  public object UserFragmentGQL : Adapter<fragment.UserFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "firstName", "lastName", "profession", "userNetworks", "avatar", "primaryStatus", "roles", "location")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.UserFragmentGQL {
      var _id: String? = null
      var _auth0UserId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _profession: String? = null
      var _userNetworks: List<fragment.UserFragmentGQL.UserNetwork?>? = null
      var _avatar: String? = null
      var _primaryStatus: String? = null
      var _roles: List<fragment.UserFragmentGQL.Role>? = null
      var _location: fragment.UserFragmentGQL.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userNetworks = UserNetwork.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _roles = Role.obj().list().fromJson(reader, customScalarAdapters)
          9 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.UserFragmentGQL(
        id = _id!!,
        auth0UserId = _auth0UserId!!,
        firstName = _firstName,
        lastName = _lastName,
        profession = _profession,
        userNetworks = _userNetworks,
        avatar = _avatar,
        primaryStatus = _primaryStatus,
        roles = _roles!!,
        location = _location
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.UserFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("profession")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)

      writer.name("userNetworks")
      UserNetwork.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userNetworks)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("primaryStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)

      writer.name("roles")
      Role.obj().list().toJson(writer, customScalarAdapters, value.roles)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  public object UserNetwork : Adapter<fragment.UserFragmentGQL.UserNetwork> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "id", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.UserFragmentGQL.UserNetwork {
      var _title: String? = null
      var _id: String? = null
      var _image: fragment.UserFragmentGQL.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.UserFragmentGQL.UserNetwork(
        title = _title!!,
        id = _id!!,
        image = _image
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.UserFragmentGQL.UserNetwork,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Image : Adapter<fragment.UserFragmentGQL.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("height", "id", "url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.UserFragmentGQL.Image {
      var _height: Int? = null
      var _id: String? = null
      var _url: String? = null
      var _width: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.UserFragmentGQL.Image(
        height = _height!!,
        id = _id!!,
        url = _url!!,
        width = _width!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.UserFragmentGQL.Image,
    ) {
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  public object Role : Adapter<fragment.UserFragmentGQL.Role> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "networkId", "roleId", "permissions", "badge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.UserFragmentGQL.Role {
      var _name: String? = null
      var _networkId: String? = null
      var _roleId: String? = null
      var _permissions: List<fragment.UserFragmentGQL.Permission>? = null
      var _badge: fragment.UserFragmentGQL.Badge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _networkId = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          2 -> _roleId = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          3 -> _permissions = Permission.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _badge = Badge.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.UserFragmentGQL.Role(
        name = _name!!,
        networkId = _networkId!!,
        roleId = _roleId!!,
        permissions = _permissions!!,
        badge = _badge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.UserFragmentGQL.Role,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("networkId")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.networkId)

      writer.name("roleId")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.roleId)

      writer.name("permissions")
      Permission.obj().list().toJson(writer, customScalarAdapters, value.permissions)

      writer.name("badge")
      Badge.obj().nullable().toJson(writer, customScalarAdapters, value.badge)
    }
  }

  public object Permission : Adapter<fragment.UserFragmentGQL.Permission> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "create", "destroy", "edit", "view", "roleId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.UserFragmentGQL.Permission {
      var _code: String? = null
      var _create: Boolean? = null
      var _destroy: Boolean? = null
      var _edit: Boolean? = null
      var _view: Boolean? = null
      var _roleId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _create = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _destroy = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _edit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _view = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _roleId = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.UserFragmentGQL.Permission(
        code = _code!!,
        create = _create!!,
        destroy = _destroy!!,
        edit = _edit!!,
        view = _view!!,
        roleId = _roleId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.UserFragmentGQL.Permission,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("create")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.create)

      writer.name("destroy")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.destroy)

      writer.name("edit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.edit)

      writer.name("view")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.view)

      writer.name("roleId")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.roleId)
    }
  }

  public object Badge : Adapter<fragment.UserFragmentGQL.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.UserFragmentGQL.Badge {
      var _code: type.BadgeCode? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = BadgeCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.UserFragmentGQL.Badge(
        code = _code!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.UserFragmentGQL.Badge,
    ) {
      writer.name("code")
      BadgeCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Location : Adapter<fragment.UserFragmentGQL.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("lat", "long")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.UserFragmentGQL.Location {
      var _lat: Double? = null
      var _long: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _long = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.UserFragmentGQL.Location(
        lat = _lat,
        long = _long
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.UserFragmentGQL.Location,
    ) {
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

      writer.name("long")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.long)
    }
  }
}
