/*
 * Converts MessageData to and from its single "message" field. Reading loops until the reader
 * returns an index other than 0, so an absent field leaves message null.
 */
package unnamed

object MessageAdapter2 : fh<MessageData> {
  val RESPONSE_NAMES: List<String> = listOf("message")

  override fun a(writer: tla, customScalarAdapters: n94, value: MessageData) {
    writer.Z("message")
    mh.h.a(writer, customScalarAdapters, value.message)
  }

  override fun b(reader: oka, customScalarAdapters: n94): MessageData {
    var message: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> message = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return MessageData(
      message = message
    )
  }
}
