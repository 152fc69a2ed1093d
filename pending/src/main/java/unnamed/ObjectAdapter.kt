/*
 * Reads and writes DeletePostData, whose __typename and post fragment come from the same object. b
 * collects __typename, calls rewind() and then passes the same reader to PostAdapter2.fromJson. a
 * writes __typename and then lets PostAdapter2.toJson write the fragment.
 */
package unnamed

internal object ObjectAdapter : fh<DeletePostData> {
    val responseFields = listOf("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): DeletePostData = reader.run {
        var typename: String? = null
        while (true) {
            when (l0(responseFields)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        rewind()
        val postFragment = PostAdapter2.fromJson(reader, customScalarAdapters)
        DeletePostData(
            typename = typename!!,
            postFragment = postFragment
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: DeletePostData) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        PostAdapter2.toJson(writer, customScalarAdapters, value.postFragment)
    }
}
