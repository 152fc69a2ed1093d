/*
 * Reads and writes a BlockedUsersState holding a single blockedUsers field, and hands that field
 * to the adapter built by mh.c(ConnectionAdapter3, false).
 */
package unnamed

object BlockedUsersAdapter : fh<BlockedUsersState> {
  private val RESPONSE_NAMES = listOf("blockedUsers")

  override fun b(reader: oka, customScalarAdapters: n94): BlockedUsersState {
    var _blockedUsers: BlockedUsers? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _blockedUsers = mh.c(ConnectionAdapter3, false).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if the loop ended before blockedUsers was read.
    return BlockedUsersState(
      blockedUsers = _blockedUsers!!,
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: BlockedUsersState
  ) {
    writer.Z("blockedUsers")
    mh.c(ConnectionAdapter3, false).a(writer, customScalarAdapters, value.blockedUsers)
  }
}
