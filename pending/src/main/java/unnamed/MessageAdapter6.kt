/*
 * Reads and writes a MessageData with one field, message. Reading loops until the reader returns
 * an index other than 0, and writing emits the name and then the value.
 */
package unnamed

public object MessageAdapter : fh<MessageData> {
  public val RESPONSE_NAMES: List<String> = listOf("message")

  public override fun b(reader: oka, customScalarAdapters: n94): MessageData {
    var message: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> message = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return MessageData(
      message = message,
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: MessageData,
  ) {
    writer.Z("message")
    mh.h.a(writer, customScalarAdapters, value.message)
  }
}
