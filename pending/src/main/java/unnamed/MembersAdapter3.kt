/*
 * Writes and reads the single "members" field of MembersData3, with the mh.c wrapper around
 * ConnectionJsonAdapter handling the value.
 */
package unnamed

object MembersAdapter3 : fh<MembersData3> {
    val MEMBERS_FIELDS = listOf("members")

    override fun a(writer: tla, customScalarAdapters: n94, value: MembersData3) {
        writer.Z("members")
        mh.c(ConnectionJsonAdapter, false).a(writer, customScalarAdapters, value.members)
    }

    override fun b(reader: oka, customScalarAdapters: n94): MembersData3 {
        var members: MembersConnection? = null
        while (true) {
            when (reader.l0(MEMBERS_FIELDS)) {
                0 -> members = mh.c(ConnectionJsonAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any index other than 0 ends the loop, so if members was never read, the !! throws
        // instead of building the data.
        return MembersData3(members!!)
    }
}
