/*
 * Reads and writes OnPostCommentReply JSON. fromJson takes __typename from the reader, rewinds it
 * and hands the same reader to MessageAdapter7 for the reply fragment. toJson writes __typename
 * and then delegates the fragment the same way.
 */
package unnamed

abstract class OnPostCommentReplyAdapter : fh<OnPostCommentReply> {
    companion object {
        @JvmField
        val RESPONSE_FIELDS: List<kotlin.String> = listOf("__typename")

        @JvmStatic
        fun fromJson(reader: oka, customScalarAdapters: n94): OnPostCommentReply {
            var typename: kotlin.String? = null
            // Loops while l0 matches the sole field at index 0, and any other result ends the
            // loop. If __typename is never read, typename!! below throws.
            while (true) {
                when (reader.l0(RESPONSE_FIELDS)) {
                    0 -> typename = mh.a.b(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _postCommentReplyFragment = MessageAdapter7.fromJson(reader, customScalarAdapters)
            return OnPostCommentReply(
                typename = typename!!,
                postCommentReplyFragment = _postCommentReplyFragment
            )
        }

        @JvmStatic
        fun toJson(
            writer: tla,
            customScalarAdapters: n94,
            value: OnPostCommentReply,
        ) {
            writer.Z("__typename")
            mh.a.a(writer, customScalarAdapters, value.typename)
            MessageAdapter7.toJson(writer, customScalarAdapters, value.postCommentReplyFragment)
        }
    }
}
