/*
 * Converts FragmentNode to and from GraphQL response JSON. Reading takes __typename first, then
 * rewinds so the fragment adapter parses the same object from its start. Writing emits __typename
 * and lets that adapter write the remaining fields.
 */
package unnamed

object NodeAdapter37 : fh<FragmentNode> {
    override fun b(reader: oka, customScalarAdapters: n94): FragmentNode {
        var __typename: String? = null

        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> __typename = mh.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }

        reader.rewind()
        val postCommentReplyFragmentGQL = PostCommentReplyFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws if the response had no __typename field.
        return FragmentNode(
            __typename = __typename!!,
            postCommentReplyFragmentGQL = postCommentReplyFragmentGQL,
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: FragmentNode) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)
        PostCommentReplyFragmentAdapter.toJson(writer, customScalarAdapters, value.postCommentReplyFragmentGQL)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
