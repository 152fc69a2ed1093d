/*
 * loadThread fills the thread state from cached messages and leaves loading set.
 * handleThreadMessages then applies a fetched result: it clears loading, upserts replies, flags a
 * short page and selects the oldest message.
 */
package unnamed

import io.getstream.chat.android.models.Message

/**
 * Loads the replies of a thread and its parent message from the message repository into the
 * thread state.
 */
internal class ThreadQueryListener(
  private val logic: LogicRegistry,
  private val messageRepository: MessageRepository,
) {
  private val logger by taggedLogger("Chat:ThreadQueryListener")

  suspend fun loadThread(parentId: String, messageLimit: Int) {
    val threadState = logic.getOrCreateThread(parentId)
    // loadingState is nullable, so the flag is set only when it exists; handleThreadMessages
    // clears it.
    threadState.state.loadingState?.value = true
    val threadReplies = messageRepository.messageStore
      .selectMessagesForThread(parentId, messageLimit)
      .toMutableList()

    // The parent is read from the store only when the state lacks it, so it is not added twice.
    if (threadState.getMessage(parentId) == null) {
      val parentMessage = messageRepository.messageStore.selectMessage(parentId)
      if (parentMessage != null) {
        threadReplies.add(parentMessage)
      }
    }
    if (threadReplies.isNotEmpty()) {
      threadState.threadStateLogic.upsertMessages(threadReplies)
    }
  }

  companion object {
    fun handleThreadMessages(
      threadState: ThreadMessageHelper,
      result: ChatResult<List<Message>>,
      messageLimit: Int,
    ) {
      threadState.state.loadingState?.value = false
      // Any other result only clears the loading flag.
      if (result is SuccessResult2) {
        val replies = result.value
        threadState.threadStateLogic.upsertMessages(replies)
        // A page shorter than the limit means no more replies: 7 replies with limit 30 gives true.
        val isLastPage = replies.size < messageLimit
        threadState.state.errorState?.value = isLastPage
        val oldestMessage =
          replies.sortedWith(compareBy<Message> { it.createdAt ?: it.createdLocallyAt }).firstOrNull()
        // An empty page selects the fallback message instead.
        val firstMessage = oldestMessage ?: threadState.state.fallbackMessage.value
        threadState.state.selectedState?.value = firstMessage
      }
    }
  }
}
