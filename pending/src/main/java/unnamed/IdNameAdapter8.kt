/*
 * Converts a CurrentCityAdminDivision to and from a response made of the keys id and name.
 */
package unnamed

object IdNameAdapter8 : fh<CurrentCityAdminDivision> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun b(reader: oka, customScalarAdapters: n94): CurrentCityAdminDivision {
        var id: Int? = null
        var name: String? = null
        while (true) {
            // Index 0 or 1 fills a field and a repeated key overwrites it. Any other result ends
            // the loop, and a key that never appeared leaves its field null.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> id = mh.j.b(reader, customScalarAdapters)
                1 -> name = mh.h.b(reader, customScalarAdapters)
                else -> {
                    return CurrentCityAdminDivision(
                        id = id,
                        name = name
                    )
                }
            }
        }
    }

    /**
     * Always writes both keys, id first and then name.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: CurrentCityAdminDivision) {
        writer.Z("id")
        mh.j.a(writer, customScalarAdapters, value.id)
        writer.Z("name")
        mh.h.a(writer, customScalarAdapters, value.name)
    }
}
