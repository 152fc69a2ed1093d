/*
 * Converts between a response object holding a single "name" field and Owner6, looping while
 * reader.l0 returns 0 for RESPONSE_NAMES; a name that stays null throws through the !! assertion.
 */
package unnamed

object NameAdapter17 : fh<Owner6> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun b(reader: oka, customScalarAdapters: n94): Owner6 {
        var name: String? = null
        while (reader.l0(RESPONSE_NAMES) == 0) {
            name = mh.a.b(reader, customScalarAdapters)
        }
        return Owner6(name!!)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: Owner6) {
        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
    }
}
