/*
 * Reads and writes User6 over the five fields in FIELD_NAMES. Reading matches reader.l0's result
 * to the field at that position and stops on any other value. Writing emits each field name and
 * then its value through the same adapter used to read it.
 */
package unnamed

public object ProfileAdapter8 : fh<User6> {
  public val FIELD_NAMES: List<String> = listOf(
    "id",
    "firstName",
    "lastName",
    "avatar",
    "auth0UserId"
  )

  public override fun b(reader: oka, customScalarAdapters: n94):
      User6 {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var auth0UserId: String? = null

    while (true) {
      when (reader.l0(FIELD_NAMES)) {
        // id goes through the adapter customScalarAdapters gives for IdScalarType; firstName,
        // lastName and avatar share mh.h, and auth0UserId uses mh.a.
        0 -> id = customScalarAdapters.f(IdScalarType).b(reader, customScalarAdapters)
        1 -> firstName = mh.h.b(reader, customScalarAdapters)
        2 -> lastName = mh.h.b(reader, customScalarAdapters)
        3 -> avatar = mh.h.b(reader, customScalarAdapters)
        4 -> auth0UserId = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // id and auth0UserId must both have been read, or the !! throws NullPointerException, while
    // firstName, lastName and avatar may stay null.
    return User6(
      id = id!!,
      firstName = firstName,
      lastName = lastName,
      avatar = avatar,
      auth0UserId = auth0UserId!!
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: User6,
  ) {
    writer.Z("id")
    customScalarAdapters.f(IdScalarType).a(writer, customScalarAdapters, value.id)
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
