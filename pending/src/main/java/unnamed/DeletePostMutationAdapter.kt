/*
 * Reads and writes DeleteResult as a single "deletePost" field, handing the field's value to
 * DeletePostDataAdapter wrapped by mh.c and mh.b. Reading loops over names matched against
 * RESPONSE_NAMES and stops at the first one that is not index 0.
 */
package unnamed

object DeletePostMutationAdapter : fh<DeleteResult> {
  val RESPONSE_NAMES: List<String> = listOf("deletePost")

  override fun b(reader: oka, customScalarAdapters: n94): DeleteResult {
    var deletePost: DeletePostData? = null

    loop@ while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> deletePost = mh.b(mh.c(DeletePostDataAdapter, true)).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the field never appears in the reader, deletePost stays null in the result.
    return DeleteResult(
      deletePost = deletePost
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: DeleteResult) {
    writer.Z("deletePost")
    mh.b(mh.c(DeletePostDataAdapter, true)).a(writer, customScalarAdapters, value.deletePost)
  }
}
