/*
 * Writes and reads UserData2: the __typename field first, then the user fragment through
 * UserProfileAdapter9. Reading scans the typename fields and then rewinds, so the fragment parser
 * starts again from the object's beginning.
 */
package unnamed

internal object ObjectWriterReader : fh<UserData2> {
  val typenameFields: List<String> = listOf("__typename")

  override fun a(writer: tla, customScalarAdapters: n94,
      `value`: UserData2) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.typename)
    UserProfileAdapter9.presencheckTypePolicy(writer, customScalarAdapters, value.userFragment)
  }

  override fun b(reader: oka, customScalarAdapters: n94): UserData2 {
    var typename: String? = null
    while (true) {
      // Any result other than 0 ends the scan.
      when (reader.l0(typenameFields)) {
        0 -> typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val userFragment = UserProfileAdapter9.parse(reader, customScalarAdapters)
    // A missing __typename leaves typename null, so the !! throws here.
    return UserData2(
      typename = typename!!,
      userFragment = userFragment,
    )
  }
}
