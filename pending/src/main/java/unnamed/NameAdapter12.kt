/*
 * Writes a Contributor as a single "name" field and reads one back, looping until the reader
 * returns something other than 0.
 */
package unnamed

public object NameAdapter12 : fh<Contributor> {
  public val RESPONSE_NAMES: List<String> = listOf<String>("name")

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Contributor,
  ) {
    writer.Z("name")
    mh.a.a(writer, customScalarAdapters, value.name)
  }

  public override fun b(reader: oka, customScalarAdapters: n94):
      Contributor {
    var name: String? = null

    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> name = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no "name" field was read, name is still null here and !! throws NullPointerException.
    return Contributor(
      name = name!!
    )
  }
}
