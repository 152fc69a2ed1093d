/*
 * Writes and reads the single createPostCommentReply field of a CreateReplyResult, building the
 * same mh.b(mh.c(TypenameAdapter57, true)) chain on both sides.
 */
package unnamed

object CreatePostCommentReplyDataAdapter : fh<CreateReplyResult> {
  val responseNames: List<String> = listOf("createPostCommentReply")

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: CreateReplyResult,
  ) {
    writer.Z("createPostCommentReply")
    (mh.b(
        mh.c(TypenameAdapter57, true)
      ))
      .a(writer, customScalarAdapters, value.createPostCommentReply)
  }

  override fun b(reader: oka, customScalarAdapters: n94):
      CreateReplyResult {
    // Stays null if the loop never reaches index 0, and the result is then built with null.
    var _createPostCommentReply: CreatePostCommentReplyData? = null
    while (true) {
      // Index 0 is the only entry in responseNames; any other result ends the loop.
      when (reader.l0(responseNames)) {
        0 -> {
          _createPostCommentReply = (mh.b(
              mh.c(TypenameAdapter57, true)
            ))
            .b(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    return CreateReplyResult(
      createPostCommentReply = _createPostCommentReply)
  }
}
