/*
 * Converts a User2 to and from JSON: b reads fields by name until a name outside the list turns
 * up, then builds the user, and a writes all nine fields back in a fixed order. The reader and
 * writer for each field come from customScalarAdapters or from mh.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserAdapter5 : fh<User2> {
  /**
   * Each name's index is the branch number in b, so reordering this list changes which field a
   * value lands in.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "auth0UserId",
    "firstName",
    "email",
    "lastName",
    "avatar",
    "primaryStatus",
    "roles",
    "adminNetworks"
  )

  override fun b(reader: JsonReader2, customScalarAdapters: n94): User2 {
    var id: String? = null
    var auth0UserId: String? = null
    var firstName: String? = null
    var email: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var primaryStatus: String? = null
    var roles: List<Any?>? = null
    var adminNetworks: List<Any?>? = null
    // A repeated name overwrites the earlier value; any result other than 0 through 8 ends the
    // loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id adapter is looked up in customScalarAdapters by IdScalarType.type, not fixed
        // here.
        0 -> id = customScalarAdapters.f(IdScalarType.type).b(reader, customScalarAdapters)
        1 -> auth0UserId = mh.a.b(reader, customScalarAdapters)
        2 -> firstName = mh.h.b(reader, customScalarAdapters)
        3 -> email = mh.h.b(reader, customScalarAdapters)
        4 -> lastName = mh.h.b(reader, customScalarAdapters)
        5 -> avatar = mh.h.b(reader, customScalarAdapters)
        6 -> primaryStatus =
            mh.h.b(reader, customScalarAdapters)
        7 -> roles = mh.a(mh.c(BadgeAndNameAdapter, false)).c(reader,
            customScalarAdapters)
        8 -> adminNetworks =
            mh.b(mh.a(mh.c(IdVariableAdapter, false))).b(
                reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // id, auth0UserId and roles must have been read, or the !! throws NullPointerException; the
    // other fields stay null when absent.
    return User2(
        id = id!!,
        auth0UserId = auth0UserId!!,
        firstName = firstName,
        email = email,
        lastName = lastName,
        avatar = avatar,
        primaryStatus = primaryStatus,
        roles = roles!!,
        adminNetworks = adminNetworks
    )
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: User2,
  ) {
    // Every field name is written in RESPONSE_NAMES order, whatever its value.
    writer.name("id")
    customScalarAdapters.f(IdScalarType.type).a(writer, customScalarAdapters, value.id)
    writer.name("auth0UserId")
    mh.a.a(writer, customScalarAdapters, value.auth0UserId)
    writer.name("firstName")
    mh.h.a(writer, customScalarAdapters, value.firstName)
    writer.name("email")
    mh.h.a(writer, customScalarAdapters, value.email)
    writer.name("lastName")
    mh.h.a(writer, customScalarAdapters, value.lastName)
    writer.name("avatar")
    mh.h.a(writer, customScalarAdapters, value.avatar)
    writer.name("primaryStatus")
    mh.h.a(writer, customScalarAdapters, value.primaryStatus)
    writer.name("roles")
    mh.a(mh.c(BadgeAndNameAdapter, false)).e(writer,
        customScalarAdapters, value.roles)
    writer.name("adminNetworks")
    mh.b(mh.a(mh.c(IdVariableAdapter, false))).a(
        writer, customScalarAdapters, value.adminNetworks)
  }
}
