/*
 * Reads and writes UserInfo. A write emits the __typename key and value, then lets
 * UserProfileAdapter9 write the embedded fragment's fields at the same level. A read takes
 * __typename, rewinds the reader, and has UserProfileAdapter9 parse the fragment from the same
 * object.
 */
package unnamed

internal object TypenameAdapter36 : fh<UserInfo> {

    private val responseNames = listOf("__typename")

    override fun a(writer: tla, customScalarAdapters: n94, value: UserInfo) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        UserProfileAdapter9.write(writer, customScalarAdapters, value.userFragment)
    }

    override fun b(reader: oka, customScalarAdapters: n94): UserInfo {
        var typename: String? = null
        while (true) {
            when (reader.l0(responseNames)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val userFragment = UserProfileAdapter9.parse(reader, customScalarAdapters)

        // A response without __typename makes the !! throw NullPointerException.
        return UserInfo(
            typename = typename!!,
            userFragment = userFragment
        )
    }
}
