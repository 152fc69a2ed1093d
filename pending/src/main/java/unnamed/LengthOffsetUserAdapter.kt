/*
 * Converts a Mention to and from its length, offset and user fields. Writing passes each value
 * along with the name of the next field, so names and values alternate. Reading collects all three
 * fields and requires every one of them.
 */
package unnamed

object Mentions_LengthOffsetUserAdapter : fh<Mention> {
    @JvmField
    val NAMES: List<String> = listOf("length", "offset", "user")

    override fun a(writer: tla, customScalarAdapters: n94, value: Mention) {
        writer.Z("length")
        val intAdapter = mh.b
        // Each call writes a value and then the following field name, which keeps the output in
        // the order length, offset, user.
        AdapterWrites.writeThenName(value.length, intAdapter, writer, customScalarAdapters, "offset")
        AdapterWrites.writeThenName(value.offset, intAdapter, writer, customScalarAdapters, "user")
        mh.c(UserProfileAdapter7, false).a(writer, customScalarAdapters, value.user)
    }

    override fun b(reader: oka, customScalarAdapters: n94): Mention {
        var length: Int? = null
        var offset: Int? = null
        var user: User3? = null

        while (true) {
            // When the branch result is not 0, 1 or 2, the Mention is built; any missing field
            // then throws NullPointerException through !!.
            when (reader.l0(NAMES)) {
                0 -> length = mh.b.b(reader, customScalarAdapters) as Int?
                1 -> offset = mh.b.b(reader, customScalarAdapters) as Int?
                2 -> user = mh.c(UserProfileAdapter7, false).b(
                    reader,
                    customScalarAdapters
                ) as User3?

                else -> return Mention(
                    length!!,
                    offset!!,
                    user!!
                )
            }
        }
    }
}
