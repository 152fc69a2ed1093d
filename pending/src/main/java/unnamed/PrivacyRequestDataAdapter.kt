/*
 * Reads UserProgress3 in two passes over one object. The first pass takes only __typename; after
 * rewinding, the second reads the whole object again through EnrollmentProgressAdapter4. Writing
 * puts __typename first and lets that adapter add its own fields to the same object.
 */
package unnamed

object PrivacyRequestDataAdapter : fh<UserProgress3> {
    val RESPONSE_NAMES = xz2.c("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): UserProgress3 {
        var typename: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // The fragment is read from the same object, so start over.
        reader.rewind()
        val privacyRequestFragment = EnrollmentProgressAdapter4.fromJson(
            reader,
            customScalarAdapters
        )
        // If __typename was absent, the !! throws NullPointerException.
        return UserProgress3(
            typename = typename!!,
            progressFragment = privacyRequestFragment
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: UserProgress3) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        EnrollmentProgressAdapter4.toJson(writer, customScalarAdapters, value.progressFragment)
    }
}
