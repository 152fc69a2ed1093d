/*
 * Reads and writes Author35. The __typename is read first, then ContentItemAdapter6 reads the
 * fragment from the same reader. On write, the typename is written before the fragment.
 */
package unnamed

object TypenameAdapter : fh<Author35> {
    private val typenameKeys = listOf("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): Author35 {
        var typename: String? = null
        while (true) {
            when (reader.l0(typenameKeys)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind is called between the typename loop and the fragment read on the same reader.
        reader.rewind()
        val authorFragment = ContentItemAdapter6.fromJson(reader, customScalarAdapters)
        return Author35(
            typename = typename!!,
            authorFragment = authorFragment
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: Author35) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        ContentItemAdapter6.toJson(writer, customScalarAdapters, value.authorFragment)
    }
}
