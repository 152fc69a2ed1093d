/*
 * Converts PostCommentNode to and from a field stream, handling "__typename" here and passing the
 * same object's other fields to PostCommentAdapter in both directions.
 */
package unnamed

object PostCommentNodeAdapter : fh<PostCommentNode> {
    @JvmField
    val typenames = listOf("__typename")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): PostCommentNode {
        var typename: String? = null
        // Any selector result other than 0 ends the scan.
        do {
            when (reader.l0(typenames)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        } while (true)
        // Rewinding lets PostCommentAdapter read the object from its start.
        reader.rewind()
        val postComment = PostCommentAdapter.fromJson(reader, customScalarAdapters)
        // Throws if no "__typename" field was read.
        return PostCommentNode(
            typename = typename!!,
            postComment = postComment,
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: PostCommentNode,
    ) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        PostCommentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.postComment,
        )
    }
}
