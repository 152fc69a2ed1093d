/*
 * Converts MessageThreadWall to and from a field stream. b fills six locals by matching names
 * against RESPONSE_NAMES until an unmatched index ends the loop, then builds the object, and a
 * writes the same six fields in the same order.
 */
package unnamed

public object MessageAdapter9 : fh<MessageThreadWall> {
  /**
   * A name's position here is the index that the when in b matches, so reordering this list breaks
   * the mapping.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "feedbackScore", "senderType", "sentAt", "threadId", "content")

  override fun b(reader: oka, customScalarAdapters: n94):
      MessageThreadWall {
    var id: String? = null
    // feedbackScore is the only field allowed to stay null.
    var feedbackScore: Int? = null
    var senderType: String? = null
    var sentAt: Any? = null
    var threadId: String? = null
    var content: Content? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> id = mh.a.b(reader, customScalarAdapters)
        1 -> feedbackScore = mh.j.b(reader, customScalarAdapters)
        2 -> senderType = mh.a.b(reader, customScalarAdapters)
        3 -> sentAt = mh.g.b(reader, customScalarAdapters)
        4 -> threadId = mh.a.b(reader, customScalarAdapters)
        5 -> content = mh.c(MessageContentAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field but feedbackScore is forced with !!, so a message missing any of them throws.
    return MessageThreadWall(
      id = id!!,
      feedbackScore = feedbackScore,
      senderType = senderType!!,
      sentAt = sentAt!!,
      threadId = threadId!!,
      content = content!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: MessageThreadWall
  ) {
    writer.Z("id")
    mh.a.a(writer, customScalarAdapters, value.id)
    writer.Z("feedbackScore")
    mh.j.a(writer, customScalarAdapters, value.feedbackScore)
    writer.Z("senderType")
    mh.a.a(writer, customScalarAdapters, value.senderType)
    writer.Z("sentAt")
    mh.g.a(writer, customScalarAdapters, value.sentAt)
    writer.Z("threadId")
    mh.a.a(writer, customScalarAdapters, value.threadId)
    writer.Z("content")
    mh.c(MessageContentAdapter, false).a(writer, customScalarAdapters, value.content)
  }
}
