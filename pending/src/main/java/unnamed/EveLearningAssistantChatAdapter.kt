/*
 * Maps the eveLearningAssistantChat field to and from EveChatData. b assigns chat each time
 * reader.l0 returns index 0 for the single entry in RESPONSE_NAMES. a passes that name to
 * writer.Z, then hands value.chat to the same mh.c chain over EveLearningAssistantChat2Adapter.
 */
package unnamed

public object EveLearningAssistantChatAdapter : fh<EveLearningAssistantChatQueryData.EveChatData> {
  public val RESPONSE_NAMES: List<String> = listOf("eveLearningAssistantChat")

  public override fun b(reader: oka,
      customScalarAdapters: n94): EveLearningAssistantChatQueryData.EveChatData {
    var chat: EveLearningAssistantChatQueryData.EveChatData.Chat? = null

    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 ->
            chat =
                mh.c(EveLearningAssistantChat2Adapter,
                true).b(reader, customScalarAdapters)

        else -> break
      }
    }

    // The loop breaks on any index other than 0, and a repeated 0 overwrites chat. If 0 never
    // came, chat!! throws NullPointerException, so b fails without that field.
    return EveLearningAssistantChatQueryData.EveChatData(chat = chat!!)
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: EveLearningAssistantChatQueryData.EveChatData,
  ) {
    writer.Z("eveLearningAssistantChat")
    mh.c(EveLearningAssistantChat2Adapter, true).a(writer,
        customScalarAdapters, value.chat)
  }
}
