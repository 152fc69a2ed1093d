/*
 * Converts an UnblockUser to and from its single unblockUser field, handing the value to mh.h.
 * Reading stops at the first reader.l0 result other than 0. A field that never appears leaves
 * unblockUser null.
 */
package unnamed

public object UnblockUserAdapter : fh<UnblockUser> {
  public val RESPONSE_NAMES: List<String> = listOf("unblockUser")

  override fun b(reader: oka, customScalarAdapters: n94):
      UnblockUser {
    var _unblockUser: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _unblockUser = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnblockUser(
      unblockUser = _unblockUser
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: UnblockUser,
  ) {
    writer.Z("unblockUser")
    mh.h.a(writer, customScalarAdapters, value.unblockUser)
  }
}
