/*
 * Converts a DisplayName to and from its response form, where the only field is named
 * "displayName"; b reads it and a writes it.
 */
package unnamed

object DisplayNameAdapter3 : fh<DisplayName> {
  val RESPONSE_NAMES: List<String> = listOf("displayName")

  override fun b(reader: oka, customScalarAdapters: n94): DisplayName {
    var displayName: kotlin.String? = null

    while (true) {
      // A result of 0 stores the field and loops again; any other result ends the loop, so if the
      // field never matches, displayName stays null.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> displayName = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }

    return DisplayName(
      displayName = displayName
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: DisplayName,
  ) {
    writer.Z("displayName")
    mh.h.a(writer, customScalarAdapters, value.displayName)
  }
}
