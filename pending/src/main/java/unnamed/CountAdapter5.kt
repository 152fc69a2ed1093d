/*
 * Writes a SearchPeople value as a single "count" field. Reading loops while the reader's l0 call
 * returns 0 for FIELD_NAMES, so the last value read wins, and count stays null when none is read.
 */
package unnamed

internal object CountAdapter5 : fh<SearchPeople> {
  val FIELD_NAMES: List<String> = listOf("count")

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: SearchPeople,
  ) {
    writer.Z("count")
    mh.j.a(writer, customScalarAdapters, value.count)
  }

  override fun b(reader: oka, customScalarAdapters: n94): SearchPeople {
    var count: Int? = null
    while (reader.l0(FIELD_NAMES) == 0) {
      count = mh.j.b(reader, customScalarAdapters) as Int?
    }
    return SearchPeople(count = count)
  }
}
