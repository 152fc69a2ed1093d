/*
 * Bundles a chat Message with the flags, the nullable thread parent id and current user, and the
 * lists that describe how one message item appears, as a ChannelItem2. Equality, hashCode and copy
 * come from the data class and cover all eleven properties. toString labels the value
 * MessageItemState, not the class name.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

data class MessageState2(
  val message: Message,
  val parentMessageId: String?,
  val isMine: Boolean,
  val isInThread: Boolean,
  val showMessageFooter: Boolean,
  val currentUser: User?,
  val groupPosition: List<*>,
  val isMessageRead: Boolean,
  val deletedMessageVisibility: DeletedMessageDisplay,
  val focusState: DimensionResolver?,
  val messageReadBy: List<*>
) : ChannelItem2() {

  override fun toString(): String =
    "MessageItemState(message=$message, parentMessageId=$parentMessageId, isMine=$isMine, isInThread=$isInThread, " +
      "showMessageFooter=$showMessageFooter, currentUser=$currentUser, groupPosition=$groupPosition, " +
      "isMessageRead=$isMessageRead, deletedMessageVisibility=$deletedMessageVisibility, focusState=$focusState, " +
      "messageReadBy=$messageReadBy)"
}
