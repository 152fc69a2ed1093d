/*
 * Reads and writes NetworkProfileData field by field, matching reader.l0's result for FIELD_NAMES
 * with networkList at 0 and profile at 1. Writing emits both names in that order through the same
 * adapter chains used for reading.
 */
package unnamed

public object NetworkListResponseAdapter : fh<NetworkProfileData> {
  public val FIELD_NAMES: List<String> = listOf(
    "networkList",
    "profile"
  )

  public override fun b(reader: oka, customScalarAdapters: n94):
      NetworkProfileData {
    var networkList: NetworkList? = null
    var profile: Profile2? = null

    while (true) {
      // Any result other than 0 or 1 ends the loop.
      when (reader.l0(FIELD_NAMES)) {
        0 ->
            networkList = mh.c(EdgesAdapter2,
            false).b(reader, customScalarAdapters)
        1 ->
            profile = mh.b(mh.c(AccessStateAdapter,
            true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // networkList is required, so the !! throws NullPointerException if it never arrived, while
    // profile may stay null.
    return NetworkProfileData(
      networkList = networkList!!,
      profile = profile
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: NetworkProfileData,
  ) {
    writer.Z("networkList")
    mh.c(EdgesAdapter2,
  false).a(writer, customScalarAdapters, value.networkList)
    writer.Z("profile")
    mh.b(mh.c(AccessStateAdapter,
  true)).a(writer, customScalarAdapters, value.profile)
  }
}
