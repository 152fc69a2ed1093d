/*
 * Reads and writes the UnlikePostsComment shape: the __typename field plus optional PostComment
 * and PostCommentReply fragment objects. Reading first scans for __typename and fails if it is
 * absent. It then rewinds the reader and parses each matching fragment from the start of the
 * object.
 */
package unnamed

object SectionAdapter : fh<UnlikePostsComment> {
  private val fieldNames = listOf("__typename")

  override fun b(
    reader: oka,
    customScalarAdapters: n94,
  ): UnlikePostsComment {
    var typename: String? = null
    // The loop keeps reading while the lookup returns 0 and stops on any other result, so only
    // __typename is collected here.
    while (true) {
      when (reader.l0(fieldNames)) {
        0 -> typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(typename) {
      "__typename was not found"
    }
    // Each inline fragment is read only when the typename matches its type condition
    val fragmentCondition0 = mom.O("PostComment")
    var onPostComment: OnPostComment? = null
    if(mom.F(fragmentCondition0, customScalarAdapters.a.i(), typename, customScalarAdapters.a)) {
      reader.rewind()
      onPostComment = OnPostCommentAdapter.fromJson(reader, customScalarAdapters)
    }
    val fragmentCondition1 = mom.O("PostCommentReply")
    var onPostCommentReply: OnPostCommentReply? = null
    if(mom.F(fragmentCondition1, customScalarAdapters.a.i(), typename, customScalarAdapters.a)) {
      reader.rewind()
      onPostCommentReply = OnPostCommentReplyAdapter.fromJson(reader, customScalarAdapters)
    }
    return UnlikePostsComment(
      typename,
      onPostComment,
      onPostCommentReply
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: UnlikePostsComment,
  ) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.typename)
    // Fragments are written into the same object after __typename, and a null fragment writes
    // nothing.
    value.onPostComment?.let { OnPostCommentAdapter.toJson(writer, customScalarAdapters, it) }
    value.onPostCommentReply?.let { OnPostCommentReplyAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
