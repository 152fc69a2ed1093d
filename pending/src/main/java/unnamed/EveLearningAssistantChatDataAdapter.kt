/*
 * Converts EveLearningAssistantChatData to and from a one-field response object keyed
 * eveLearningAssistantChat. Writing emits that name and hands the value to
 * EveLearningAssistantChatAdapter; reading loops while the reader's lookup against RESPONSE_NAMES
 * returns 0 and keeps the last value read.
 */
package unnamed

object EveLearningAssistantChatDataAdapter : fh<EveLearningAssistantChatData> {

  val RESPONSE_NAMES = listOf("eveLearningAssistantChat")

  override fun a(writer: tla, customScalarAdapters: n94,
      value: EveLearningAssistantChatData) {
    writer.Z("eveLearningAssistantChat")
    mh.c(EveLearningAssistantChatAdapter, true).a(writer,
        customScalarAdapters, value.eveLearningAssistantChat)
  }

  override fun b(reader: oka, customScalarAdapters: n94):
      EveLearningAssistantChatData {
    var eveLearningAssistantChat: EveLearningAssistantChat? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> eveLearningAssistantChat =
            mh.c(EveLearningAssistantChatAdapter, true).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when the field never appeared, so that field is required.
    return EveLearningAssistantChatData(
      eveLearningAssistantChat = eveLearningAssistantChat!!
    )
  }
}
