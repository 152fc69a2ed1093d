/*
 * Writes and reads a city location with three optional text fields: name, admin division and
 * country. Writing emits each field name and then its value through mh.h. Reading matches incoming
 * names against NAMES, so the branch indices 0 to 2 must stay in the same order as that list.
 */
package unnamed

object LocationAdapter3 : fh<CurrentCity6> {

    val NAMES: List<String> = listOf("name", "adminDivisionName", "countryName")

    override fun a(writer: tla, customScalarAdapters: n94, value: CurrentCity6) {
        writer.Z("name")
        mh.h.a(writer, customScalarAdapters, value.name)
        writer.Z("adminDivisionName")
        mh.h.a(writer, customScalarAdapters, value.adminDivisionName)
        writer.Z("countryName")
        mh.h.a(writer, customScalarAdapters, value.countryName)
    }

    override fun b(reader: oka, customScalarAdapters: n94): CurrentCity6 {
        var name: String? = null
        var adminDivisionName: String? = null
        var countryName: String? = null
        while (true) {
            // Fields may arrive in any order. Any index other than 0 to 2 ends the loop, and a
            // field that never arrived stays null.
            when (reader.l0(NAMES)) {
                0 -> name = mh.h.b(reader, customScalarAdapters) as String?
                1 -> adminDivisionName = mh.h.b(reader, customScalarAdapters) as String?
                2 -> countryName = mh.h.b(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        return CurrentCity6(name, adminDivisionName, countryName)
    }
}
