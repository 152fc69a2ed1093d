/*
 * Converts a Release6 to and from a single "id" field. When reading, any reader result other than
 * 0 ends the loop, and the !! on id then throws if no id field was read.
 */
package unnamed

public object IdAdapter13 : fh<Release6> {
  public val FIELD_NAMES: List<String> = xz2.c("id")

  public override fun b(reader: oka, customScalarAdapters: n94):
      Release6 {
    var id: String? = null

    while (true) {
      when (reader.l0(FIELD_NAMES)) {
        0 -> id = mh.a.b(reader, customScalarAdapters)
        else ->
            return Release6(
                id = id!!,
            )
      }
    }
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Release6,
  ) {
    // Writes the name first and then the value, the pair the reader expects.
    writer.Z("id")
    mh.a.a(writer, customScalarAdapters, value.id)
  }
}
