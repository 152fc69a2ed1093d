/*
 * Converts a ProfileNode2 to and from its response form, field by field. b() loops over the values
 * that reader.l0(RESPONSE_NAMES) returns: it fills the matching local for 0 to 8 and leaves the
 * loop on any other value. a() writes the same nine fields from the *GQL properties, in the same
 * order as RESPONSE_NAMES.
 */
package unnamed

object UserProfileAdapter11 : fh<ProfileNode2> {
  /**
   * Each name's position is the index matched in b(). Inserting or reordering a name shifts every
   * branch after it.
   */
  val RESPONSE_NAMES = listOf(
      "id",
      "auth0UserId",
      "firstName",
      "lastName",
      "avatar",
      "primaryStatus",
      "spokenLanguages",
      "currentCity",
      "profession"
  )

  override fun b(reader: oka, customScalarAdapters: n94): ProfileNode2 {
    var id: String? = null
    var auth0UserId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var primaryStatus: String? = null
    var spokenLanguages: List<ProfileSpokenLanguage?>? = null
    var currentCity: ProfileCurrentCity? = null
    var profession: String? = null
    loop@ while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        // id is read as the UUID4 custom scalar, the same one a() uses to write idGQL.
        0 -> id = customScalarAdapters.f(Uuids.uuid4).b(reader, customScalarAdapters)
        1 -> auth0UserId = mh.a.b(reader, customScalarAdapters)
        2 -> firstName = mh.h.b(reader, customScalarAdapters)
        3 -> lastName = mh.h.b(reader, customScalarAdapters)
        4 -> avatar = mh.h.b(reader, customScalarAdapters)
        5 -> primaryStatus = mh.h.b(reader, customScalarAdapters)
        // The whole list may be absent, and each item may be null. Items are read through
        // SpokenLanguageAdapter.
        6 -> spokenLanguages = mh.b(mh.a(mh.c(SpokenLanguageAdapter, false))).b(reader, customScalarAdapters)
        7 -> currentCity = mh.b(mh.c(CurrentCityAdapter, false)).b(reader, customScalarAdapters)
        8 -> profession = mh.h.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // id and auth0UserId are required: if either was never read, !! throws a NullPointerException.
    // Every other field stays null when it is missing.
    return ProfileNode2(
        id!!,
        auth0UserId!!,
        firstName,
        lastName,
        avatar,
        primaryStatus,
        spokenLanguages,
        currentCity,
        profession
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: ProfileNode2) {
    writer.Z("id")
    customScalarAdapters.f(Uuids.uuid4).a(writer,
        customScalarAdapters,
        value.idGQL)
    writer.Z("auth0UserId")
    mh.a.a(writer,
        customScalarAdapters,
        value.auth0UserIdGQL)
    writer.Z("firstName")
    mh.h.a(writer,
        customScalarAdapters,
        value.firstNameGQL)
    writer.Z("lastName")
    mh.h.a(writer,
        customScalarAdapters,
        value.lastNameGQL)
    writer.Z("avatar")
    mh.h.a(writer,
        customScalarAdapters,
        value.avatarGQL)
    writer.Z("primaryStatus")
    mh.h.a(writer,
        customScalarAdapters,
        value.primaryStatusGQL)
    writer.Z("spokenLanguages")
    mh.b(mh.a(mh.c(SpokenLanguageAdapter, false))).a(writer,
        customScalarAdapters,
        value.spokenLanguagesGQL)
    writer.Z("currentCity")
    mh.b(mh.c(CurrentCityAdapter, false)).a(writer,
        customScalarAdapters,
        value.currentCityGQL)
    writer.Z("profession")
    mh.h.a(writer,
        customScalarAdapters,
        value.professionGQL)
  }
}
