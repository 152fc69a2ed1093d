/*
 * Reads and writes a NetworkObject that carries a single permissions field. ChatPermissionsAdapter
 * is nested inside the mh calls.
 */
package unnamed

internal object PermissionsInputAdapter : fh<NetworkObject> {
  override fun b(reader: oka, customScalarAdapters: n94):
      NetworkObject {
    // There is no !! at construction, so when the key is absent, permissions stays null and is
    // passed through as null.
    var permissions: Permissions? = null

    loop@ while (true) {
      when (reader.l0(PERMISSION_KEYS)) {
        0 -> permissions = mh.b(mh.c(ChatPermissionsAdapter, false)).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return NetworkObject(
      permissions = permissions
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: NetworkObject,
  ) {
    writer.Z("permissions")
    mh.b(mh.c(ChatPermissionsAdapter, false)).a(writer,
        customScalarAdapters, value.permissions)
  }

  val PERMISSION_KEYS: List<String> = listOf("permissions")
}
