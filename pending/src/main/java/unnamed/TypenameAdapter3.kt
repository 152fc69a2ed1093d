/*
 * Reads and writes UnlikePostData. Reading scans the object for __typename, then rewinds and lets
 * PostAdapter2 read post from the same object. Writing emits __typename followed by PostAdapter2's
 * output for post.
 */
package unnamed

object TypenameAdapter3 : fh<UnlikePostData> {
    val selections = listOf("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): UnlikePostData {
        var typename: String? = null

        while (true) {
            when (reader.l0(selections)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets PostAdapter2 start from the beginning of the object instead of where the
        // loop stopped.
        reader.rewind()
        val post = PostAdapter2.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if __typename was never read.
        return UnlikePostData(
            typename = typename!!,
            post = post
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: UnlikePostData) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        PostAdapter2.toJson(writer, customScalarAdapters, value.post)
    }
}
