/*
 * Converts an OnQuest to and from a field stream with two string fields, id and name, which are
 * read in any order and written id first.
 */
package unnamed

object UserIdNameAdapter : fh<OnQuest> {
    val FIELD_NAMES = listOf("id", "name")

    override fun b(reader: oka, customScalarAdapters: n94): OnQuest {
        var id: String? = null
        var name: String? = null

        loop@ while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> id = mh.a.b(reader, customScalarAdapters)
                1 -> name = mh.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required: if either never arrived, the !! throws NullPointerException
        // instead of building the object.
        return OnQuest(
            id = id!!,
            name = name!!
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: OnQuest) {
        writer.Z("id")
        mh.a.a(writer, customScalarAdapters, value.id)

        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
    }
}
