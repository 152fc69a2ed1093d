/*
 * Reads and writes ProfileResult3 in two passes over the same object. Reading first scans for the
 * __typename field, then rewinds the reader so FieldAdapters can read the profile fragment from
 * the start. Writing emits __typename and then the fragment.
 */
package unnamed

object TypenameAdapter12 : fh<ProfileResult3> {
    override fun b(reader: oka, customScalarAdapters: n94): ProfileResult3 {
        var __typename: String? = null
        while (true) {
            // Any result other than 0 ends the scan, including a field not listed in
            // RESPONSE_NAMES.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> __typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val profileFragment = FieldAdapters.readProfileFragment(reader, customScalarAdapters)
        // Throws if no __typename field was read.
        return ProfileResult3(__typename!!, profileFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")

    override fun a(writer: tla, customScalarAdapters: n94, value: ProfileResult3) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)

        val list = FieldAdapters.RESPONSE_NAMES
        FieldAdapters.writeProfileFragment(writer, customScalarAdapters, value.profileFragment)
    }

}
