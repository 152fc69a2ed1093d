package unnamed

import io.getstream.chat.android.models.Message

data class DeleteMessage(private val message: Message) : MessageProvider() {
  /**
   * Gets the target message from this event.
   *
   * @return the effective target message.
   */
  override fun getMessage(): Message = message

  /**
   * Prints as Delete(message=...), so logs show the event kind instead of DeleteMessage.
   */
  override fun toString(): String = "Delete(message=$message)"
}
