/*
 * Converts InappropriateUserData to and from one named field, inappropriateUser. The field is read
 * and written through InappropriateUserAdapter_InappropriateUserAdapter5. The read loop ends at
 * the first index other than 0.
 */
package unnamed

internal object InappropriateUserAdapter : fh<Any?> {
  private val RESPONSE_NAMES = listOf(
    "inappropriateUser"
  )

  override fun b(reader: oka, customScalarAdapters: n94):
      InappropriateUserData {
    var inappropriateUser:InappropriateUser? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> inappropriateUser =
            mh.b(mh.c(InappropriateUserAdapter_InappropriateUserAdapter5, false)).b(reader,
            customScalarAdapters) as InappropriateUser?
        else -> break
      }
    }
    // No assertion is made here, so if the field is absent the result simply holds a null
    // inappropriateUser.
    return InappropriateUserData(
      inappropriateUser = inappropriateUser
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Any?,
  ) {
    value as InappropriateUserData
    writer.Z("inappropriateUser")
    mh.b(mh.c(InappropriateUserAdapter_InappropriateUserAdapter5, false)).a(writer,
        customScalarAdapters, value.inappropriateUser)
  }
}
