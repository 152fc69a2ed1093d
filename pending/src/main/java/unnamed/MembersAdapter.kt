/*
 * Converts MembersData through its single members field, delegating the nested value to
 * MembersPageAdapter for both reading and writing.
 */
package unnamed

object MembersAdapter : fh<MembersData> {
    val RESPONSE_NAMES = listOf("members")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): MembersData {
        var members: MembersPage? = null
        // Any l0 result other than 0 ends the loop.
        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> members = mh.c(MembersPageAdapter, false).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException if members was never read.
        return MembersData(
            members = members!!,
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: MembersData,
    ) {
        writer.Z("members")
        mh.c(MembersPageAdapter, false).a(writer, customScalarAdapters, value.members)
    }
}
