/*
 * Reads and writes a City as three string fields: name, admin division name and country name. b
 * stores each field by the index that reader.l0 returns for NAMES and stops on any other result. a
 * writes the keys in the same order.
 */
package unnamed

object PlaceNameAdapter : fh<City> {
  val NAMES = listOf("name", "adminDivisionName", "countryName")

  override fun b(reader: oka, customScalarAdapters: n94): City {
    var name: String? = null
    var adminDivisionName: String? = null
    var countryName: String? = null

    while (true) {
      when (reader.l0(NAMES)) {
        0 -> name = mh.h.b(reader, customScalarAdapters)
        1 -> adminDivisionName = mh.h.b(reader, customScalarAdapters)
        2 -> countryName = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any key missing from the input leaves its field null.
    return City(name, adminDivisionName, countryName)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: City) {
    writer.Z("name")
    mh.h.a(writer, customScalarAdapters, value.name)

    writer.Z("adminDivisionName")
    mh.h.a(writer, customScalarAdapters, value.adminDivisionName)

    writer.Z("countryName")
    mh.h.a(writer, customScalarAdapters, value.countryName)
  }
}
