/*
 * Reads and writes a User3 field by field, in the order of RESPONSE_NAMES. b assigns each field by
 * the index from reader.l0 and stops at any other index, while a writes the five names and values
 * in that same order. id is handled by the adapter that customScalarAdapters.f returns for
 * Uuids.uuid4.
 */
package unnamed

object UserProfileAdapter7 : fh<User3> {
  val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "avatar", "auth0UserId")

  override fun b(reader: oka, customScalarAdapters: n94): User3 {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var auth0UserId: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.f(Uuids.uuid4).b(reader, customScalarAdapters)
        1 -> firstName = mh.h.b(reader, customScalarAdapters)
        2 -> lastName = mh.h.b(reader, customScalarAdapters)
        3 -> avatar = mh.h.b(reader, customScalarAdapters)
        4 -> auth0UserId = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // id and auth0UserId must have been read, or !! throws NullPointerException. firstName,
    // lastName and avatar may stay null.
    return User3(
        id = id!!,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
        auth0UserId = auth0UserId!!,
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: User3,
  ) {
    writer.Z("id")
    customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, value.id)
    writer.Z("firstName")
    mh.h.a(writer, customScalarAdapters, value.firstName)
    writer.Z("lastName")
    mh.h.a(writer, customScalarAdapters, value.lastName)
    writer.Z("avatar")
    mh.h.a(writer, customScalarAdapters, value.avatar)
    writer.Z("auth0UserId")
    mh.a.a(writer, customScalarAdapters, value.auth0UserId)
  }
}
