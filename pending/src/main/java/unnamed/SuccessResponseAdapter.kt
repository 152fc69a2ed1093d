/*
 * Each loop pass asks the reader for the next field's position in responseFields and stores that
 * field in a local. When the position is not 0, 1 or 2, the three locals become a Chat, and any
 * field that was not read stays null. Writing always emits all three names in the same fixed
 * order.
 */
package unnamed

/**
 * Reads and writes the "successful", "messages" and "result" fields of a response.
 */
object SuccessResponseAdapter : fh<ChatChatQuery_ResponseAdapter.Chat> {
    public val responseFields: List<String> = listOf("successful", "messages", "result")

    public override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): ChatChatQuery_ResponseAdapter.Chat {
        var chatRequest: Boolean? = null
        var userdetails: List<Userdetails?>? = null
        var talkRequest: TalkRequest? = null
        while (true) {
            // Positions follow responseFields: 0 is successful into chatRequest, 1 is messages
            // into userdetails, 2 is result into talkRequest. The list and these branches must
            // change together.
            when (reader.l0(responseFields)) {
                0 -> chatRequest =
                    mh.k.b(reader, customScalarAdapters)

                1 ->
                    userdetails =
                        mh.b(mh.a(mh.b(mh.c(UserdetailsAdapter, false)))).b(
                            reader, customScalarAdapters)

                2 ->
                    talkRequest =
                        mh.b(mh.c(TalkRequestAdapter, false)).b(reader,
                            customScalarAdapters)

                else -> return ChatChatQuery_ResponseAdapter.Chat(chatRequest, userdetails, talkRequest)
            }
        }
    }

    public override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: ChatChatQuery_ResponseAdapter.Chat
    ) {
        // Each field is written even when its value is null.
        writer.Z("successful")
        mh.k.a(writer, customScalarAdapters, value.chatRequest)

        writer.Z("messages")
        mh.b(mh.a(mh.b(mh.c(UserdetailsAdapter, false)))).a(writer, customScalarAdapters, value.userdetails)

        writer.Z("result")
        mh.b(mh.c(TalkRequestAdapter, false)).a(writer, customScalarAdapters, value.talkRequest)
    }
}
