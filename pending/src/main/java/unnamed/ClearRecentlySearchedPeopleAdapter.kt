/*
 * Decodes and encodes the ClearRecentlySearchedPeople response, whose single key,
 * clearRecentlySearchedPeople, carries the userId; the value itself is read and written through
 * mh.h.
 */
package unnamed

object ClearRecentlySearchedPeopleAdapter : fh<ClearRecentlySearchedPeople> {
    private val RESPONSE_NAMES = listOf("clearRecentlySearchedPeople")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): ClearRecentlySearchedPeople {
        var userId: String? = null
        while (true) {
            // Any index other than 0 ends the loop, so if the key never comes up, userId stays
            // null.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> userId = mh.h.b(reader, customScalarAdapters)
                
                else -> break
            }
        }
        return ClearRecentlySearchedPeople(userId)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: ClearRecentlySearchedPeople,
    ) {
        writer.Z("clearRecentlySearchedPeople")
        mh.h.a(writer, customScalarAdapters, value.userId)
    }
}
