/*
 * Writes and reads the single "name" field of MeditationFragmentAuthor, with the mh.a adapter
 * handling the value.
 */
package unnamed

object NameAdapter8 : fh<MeditationFragmentAuthor> {
    val NAME_FIELDS = listOf("name")

    override fun a(writer: tla, customScalarAdapters: n94, value: MeditationFragmentAuthor) {
        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
    }

    override fun b(reader: oka, customScalarAdapters: n94): MeditationFragmentAuthor {
        var name: String? = null
        while (true) {
            when (reader.l0(NAME_FIELDS)) {
                0 -> name = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no name field came before the loop ended, the !! throws rather than returning an
        // author.
        return MeditationFragmentAuthor(name!!)
    }
}
