/*
 * Converts a CurrentCity to and from four named string fields. Writing and reading use the same
 * field adapter for every field, and reading matches field names against RESPONSE_NAMES.
 */
package unnamed

public object LocationAdapter : fh<CurrentCity> {
  /**
   * The position of each name is the index the read loop branches on, so 0 to 3 must stay aligned
   * with name, countryCode, countryName and adminDivisionName.
   */
  public val RESPONSE_NAMES: List<String> =
      ListFactory.of("name", "countryCode", "countryName", "adminDivisionName")

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: CurrentCity,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES.
    writer.Z("name")
    mh.h.a(writer, customScalarAdapters, value.name)
    writer.Z("countryCode")
    mh.h.a(writer, customScalarAdapters, value.countryCode)
    writer.Z("countryName")
    mh.h.a(writer, customScalarAdapters, value.countryName)
    writer.Z("adminDivisionName")
    mh.h.a(writer, customScalarAdapters, value.adminDivisionName)
  }

  override fun b(reader: oka, customScalarAdapters: n94):
      CurrentCity {
    var name: String? = null
    var countryCode: String? = null
    var countryName: String? = null
    var adminDivisionName: String? = null
    // Any field that never matches stays null; the loop ends on the first result outside 0 to 3.
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> name = mh.h.b(reader, customScalarAdapters)
        1 -> countryCode = mh.h.b(reader, customScalarAdapters)
        2 -> countryName = mh.h.b(reader, customScalarAdapters)
        3 -> adminDivisionName =
            mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return CurrentCity(
      name = name,
      countryCode = countryCode,
      countryName = countryName,
      adminDivisionName = adminDivisionName
    )
  }
}
