/*
 * Decodes and encodes an AddToFavouritesResult through its three fields result, successful and
 * messages. b loops, choosing a field by the index that reader.l0 yields against RESPONSE_NAMES,
 * and leaves unseen fields null until a value other than 0 to 2 ends the loop. a writes the same
 * three names in the same order, each through the adapter that b uses.
 */
package unnamed

object MessagedResultAdapter : fh<AddToFavouritesResult> {
  /**
   * Order matters: positions 0, 1 and 2 here are the branches in b.
   */
  private val RESPONSE_NAMES: List<String> = yz2.k(arrayOf("result", "successful", "messages"))

  override fun b(reader: oka, customScalarAdapters: n94): AddToFavouritesResult {
    var _result: FavouriteResult? = null
    var _successful: Boolean? = null
    var _messages: List<AddToFavouritesResult.Message?>? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _result = mh.b(mh.c(FavouriteResultAdapter, true)).b(reader, customScalarAdapters)
        1 -> _successful = mh.k.b(reader, customScalarAdapters)
        2 -> _messages = mh.b(mh.a(mh.b(mh.c(ErrorAdapter2, false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddToFavouritesResult(
        result = _result,
        successful = _successful,
        messages = _messages
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, `value`: AddToFavouritesResult) {
    writer.Z("result")
    mh.b(mh.c(FavouriteResultAdapter, true)).a(writer, customScalarAdapters, value.result)
    writer.Z("successful")
    mh.k.a(writer, customScalarAdapters, value.successful)
    writer.Z("messages")
    mh.b(mh.a(mh.b(mh.c(ErrorAdapter2, false)))).a(writer, customScalarAdapters, value.messages)
  }
}
