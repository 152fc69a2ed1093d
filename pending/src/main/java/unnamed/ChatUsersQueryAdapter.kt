/*
 * Reads and writes the result object holding one getChatUsers connection: b matches incoming field
 * names against ROOT_FIELDS and hands the value to a wrapped ConnectionAdapter, while a writes
 * that field through the same wrapped adapter.
 */
package unnamed

object ChatUsersQueryAdapter : fh<ChatUsersData> {
    /**
     * The index l0 returns is a position in this list, so 0 means getChatUsers.
     */
    val ROOT_FIELDS = listOf("getChatUsers")

    override fun b(reader: oka, customScalarAdapters: n94): ChatUsersData {
        var chatUsers: ChatUsersConnection2? = null
        while (true) {
            when (reader.l0(ROOT_FIELDS)) {
                // getChatUsers is the only root field.
                0 -> chatUsers = mh.c(ConnectionAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException if getChatUsers was never read.
        return ChatUsersData(getChatUsers = chatUsers!!)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: ChatUsersData,
    ) {
        // This name must match the ROOT_FIELDS entry so that b can read the output back.
        writer.Z("getChatUsers")
        mh.c(ConnectionAdapter, false).a(writer, customScalarAdapters, value.getChatUsers)
    }
}
