/*
 * Converts a wrapper holding a single post field to and from the reader and writer, passing the
 * post itself to an adapter that mh builds from PostWrapperPostReplyToImpl_ResponseAdapter.
 */
package unnamed

object PostAdapter3 : fh<PostWrapper> {
    val POST_FIELDS = xz2.c("post")
  override fun b(reader: oka, customScalarAdapters: n94): PostWrapper {
    var post: Post? = null
    // Index 0 of POST_FIELDS is "post", and any other result ends the loop, so post stays null if
    // that field never appears.
    loop@ while (true) {
      when (reader.l0(POST_FIELDS)) {
        0 -> post = mh.b(mh.c(PostWrapperPostReplyToImpl_ResponseAdapter, false)).b(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return PostWrapper(
      post = post
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: PostWrapper,
  ) {
    writer.Z("post")
    mh.b(mh.c(PostWrapperPostReplyToImpl_ResponseAdapter, false)).a(writer,
        customScalarAdapters, value.post)
  }
}
