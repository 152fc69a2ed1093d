/*
 * Reads and writes the createPost field of CreatePostData. b loops over reader.l0 with the one
 * field name, takes index 0 as createPost and stops on any other result, so createPost stays null
 * if the field is absent. a writes the name, then the value.
 */
package unnamed

object CreatePostAdapter : fh<CreatePostData> {
  private val FIELD_NAMES: List<String> = ListUtils2.singletonListOf("createPost")

  override fun b(reader: oka, customScalarAdapters: n94): CreatePostData {
    var createPost: CreatePost? = null

    while (true) {
      when (reader.l0(FIELD_NAMES)) {
        0 -> createPost = mh.b(mh.c(TypenameAdapter25,
          true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreatePostData(createPost = createPost)
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: CreatePostData,
  ) {
    writer.Z("createPost")
    mh.b(mh.c(TypenameAdapter25, true)).a(writer, customScalarAdapters,
      value.createPost)
  }
}
