package unnamed

/** Adapter for a node made of `__typename` and a fragment. */
object TypenameAdapter18 : fh<PostCommentReplyNode> {
    private val FIELD_NAMES = xz2.c("__typename")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: PostCommentReplyNode
    ) {
        // `__typename` is written first, then the fragment's fields go into the same object.
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        CommonAdapters.toJson(writer, customScalarAdapters, value.postCommentReplyFragment)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): PostCommentReplyNode {
        var typename: String? = null
        // Only `__typename` is read here. The first index outside the field list ends the loop, so
        // a missing typename throws at the `!!` below.
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from the start.
        reader.rewind()
        val fragment = CommonAdapters.fromJson(reader, customScalarAdapters)
        return PostCommentReplyNode(
            typename = typename!!,
            postCommentReplyFragment = fragment,
        )
    }
}
