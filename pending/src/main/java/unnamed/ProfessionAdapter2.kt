/*
 * Reads and writes Profession2 through professionId and professionDisplayName, using mh.j for the
 * id and mh.h for the display name.
 */
package unnamed

object ProfessionAdapter2 : fh<Profession2> {
    val RESPONSE_NAMES = listOf("professionId", "professionDisplayName")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): Profession2 {
        var professionId: Int? = null
        var professionDisplayName: String? = null
        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> professionId = mh.j.b(reader, customScalarAdapters)
                1 -> professionDisplayName = mh.h.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No !! is applied here, so either field stays null in the result when the reader never
        // reported it.
        return Profession2(
            professionId = professionId,
            professionDisplayName = professionDisplayName,
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: Profession2,
    ) {
        // Both names are written every time, in RESPONSE_NAMES order, and possibly null values are
        // handed to mh.j and mh.h.
        writer.Z("professionId")
        mh.j.a(writer, customScalarAdapters, value.professionId)
        writer.Z("professionDisplayName")
        mh.h.a(writer, customScalarAdapters, value.professionDisplayName)
    }
}
