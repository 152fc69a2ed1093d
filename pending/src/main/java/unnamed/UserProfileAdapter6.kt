/*
 * Converts a ProfileNode to and from a field-by-field form keyed by the names in FIELD_NAMES. In
 * b, the index that reader.l0 gives for FIELD_NAMES picks which of the ten local variables gets
 * the next value, and any index outside 0 to 9 ends the loop before the node is built. In a, each
 * name is passed to writer.Z and followed by its value, in the same order as FIELD_NAMES.
 */
package unnamed

object UserProfileAdapter6 : fh<ProfileNode> {
  override fun b(reader: oka, customScalarAdapters: n94): ProfileNode {
    var status: String? = null
    var firstName: String? = null
    var avatar: String? = null
    var lastName: String? = null
    var id: String? = null
    var auth0UserId: String? = null
    var primaryStatus: String? = null
    var profession: String? = null
    var currentCity: ProfileNode.CurrentCity? = null
    var spokenLanguages: List<ProfileNode.SpokenLanguage?>? = null

    while (true) {
      // A name seen twice keeps its last value; fields never seen stay null.
      when (reader.l0(FIELD_NAMES)) {
        0 -> status = mh.h.b(reader, customScalarAdapters)
        1 -> firstName = mh.h.b(reader, customScalarAdapters)
        2 -> avatar = mh.h.b(reader, customScalarAdapters)
        3 -> lastName = mh.h.b(reader, customScalarAdapters)
        // id alone goes through the adapter that customScalarAdapters.f returns for Uuids.uuid4,
        // both here and when writing.
        4 -> id = customScalarAdapters.f<String>(Uuids.uuid4).b(reader, customScalarAdapters)
        5 -> auth0UserId = mh.a.b(reader, customScalarAdapters)
        6 -> primaryStatus = mh.h.b(reader, customScalarAdapters)
        7 -> profession = mh.h.b(reader, customScalarAdapters)
        8 -> currentCity = mh.b(mh.c(LocationAdapter, false)).b(reader, customScalarAdapters)
        9 -> spokenLanguages = mh.b(mh.a(mh.c(DisplayNameAdapter2, false))).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // id and auth0UserId use !!, so input lacking either throws NullPointerException; every other
    // field may be null.
    return ProfileNode(
      status = status,
      firstName = firstName,
      avatar = avatar,
      lastName = lastName,
      id = id!!,
      auth0UserId = auth0UserId!!,
      primaryStatus = primaryStatus,
      profession = profession,
      currentCity = currentCity,
      spokenLanguages = spokenLanguages
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: ProfileNode) {
    writer.Z("status")
    mh.h.a(writer, customScalarAdapters, value.status)
    writer.Z("firstName")
    mh.h.a(writer, customScalarAdapters, value.firstName)
    writer.Z("avatar")
    mh.h.a(writer, customScalarAdapters, value.avatar)
    writer.Z("lastName")
    mh.h.a(writer, customScalarAdapters, value.lastName)
    writer.Z("id")
    customScalarAdapters.f<String>(Uuids.uuid4).a(writer, customScalarAdapters, value.id)
    writer.Z("auth0UserId")
    mh.a.a(writer, customScalarAdapters, value.auth0UserId)
    writer.Z("primaryStatus")
    mh.h.a(writer, customScalarAdapters, value.primaryStatus)
    writer.Z("profession")
    mh.h.a(writer, customScalarAdapters, value.profession)
    writer.Z("currentCity")
    mh.b(mh.c(LocationAdapter, false)).a(writer, customScalarAdapters, value.currentCity)
    writer.Z("spokenLanguages")
    mh.b(mh.a(mh.c(DisplayNameAdapter2, false))).a(writer, customScalarAdapters, value.spokenLanguages)
  }

  /**
   * Position in this list is the index matched in b, so reordering or inserting names shifts every
   * mapping after that point.
   */
  val FIELD_NAMES: List<String> = listOf(
    "status",
    "firstName",
    "avatar",
    "lastName",
    "id",
    "auth0UserId",
    "primaryStatus",
    "profession",
    "currentCity",
    "spokenLanguages"
  )
}
