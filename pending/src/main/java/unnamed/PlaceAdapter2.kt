/*
 * Reads and writes a place's id, name, admin division and country through the fh adapter contract.
 * Reading loops on the index that reader.l0 returns for NAMES and stores the matching field,
 * stopping at the first result with no branch. Writing emits the same four keys in NAMES order,
 * with the nested objects going through IdNameAdapter6 and CountryInfoAdapter.
 */
package unnamed

object PlaceAdapter2 : fh<PlaceDetails> {
  /**
   * The position of each key here is the index that l0 returns, so the order must match the when
   * branches in b.
   */
  val NAMES = listOf("id", "name", "adminDivision", "country")

  override fun b(reader: oka, customScalarAdapters: n94): PlaceDetails {
    var id: Int? = null
    var name: String? = null
    var adminDivision: AdminDivision? = null
    var country: CountryInfo? = null

    while (true) {
      when (reader.l0(NAMES)) {
        0 -> id = mh.j.b(reader, customScalarAdapters)
        1 -> name = mh.h.b(reader, customScalarAdapters)
        2 -> adminDivision = mh.b(mh.c(IdNameAdapter6, false)).b(reader, customScalarAdapters)
        3 -> country = mh.b(mh.c(CountryInfoAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Keys that were absent from the input leave their fields null.
    return PlaceDetails(id, name, adminDivision, country)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: PlaceDetails) {
    writer.Z("id")
    mh.j.a(writer, customScalarAdapters, value.id)

    writer.Z("name")
    mh.h.a(writer, customScalarAdapters, value.name)

    writer.Z("adminDivision")
    mh.b(mh.c(IdNameAdapter6, false))
      .a(writer, customScalarAdapters, value.adminDivision)

    writer.Z("country")
    mh.b(mh.c(CountryInfoAdapter, false))
      .a(writer, customScalarAdapters, value.country)
  }
}
