/*
 * Reads and writes an InappropriatePostHolder that wraps one optional inappropriatePost field. The
 * field's content is handled by InappropriatePostFieldsAdapter.
 */
package unnamed

object InappropriatePostAdapter : fh<InappropriatePostHolder> {
  val RESPONSE_NAMES = listOf("inappropriatePost")

  override fun b(reader: oka, customScalarAdapters: n94): InappropriatePostHolder {
    // If the field never appears, this stays null and the holder is still built.
    var inappropriatePost: InappropriatePost? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> inappropriatePost = mh.b(mh.c(InappropriatePostFieldsAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return InappropriatePostHolder(
        inappropriatePost
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: InappropriatePostHolder) {
    writer.Z("inappropriatePost")
    mh.b(mh.c(InappropriatePostFieldsAdapter, true)).a(writer,
        customScalarAdapters,
        value.inappropriatePost)
  }
}
