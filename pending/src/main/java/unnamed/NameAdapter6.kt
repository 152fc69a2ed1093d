/*
 * Reads and writes the single name field of AuthorName. Reading loops until reader.l0 reports
 * anything but index 0, and a missing name makes name!! throw NullPointerException.
 */
package unnamed

object NameAdapter6 : fh<AuthorName> {
  private val FIELD_NAMES: List<String> = ListUtils2.singletonListOf("name")

  override fun b(reader: oka, customScalarAdapters: n94): AuthorName {
    var name: String? = null

    while (true) {
      when (reader.l0(FIELD_NAMES)) {
        0 -> name = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    return AuthorName(name = name!!)
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: AuthorName,
  ) {
    writer.Z("name")
    mh.a.a(writer, customScalarAdapters, value.name)
  }
}
