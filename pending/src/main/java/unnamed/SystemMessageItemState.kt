/*
 * A ChannelItem2 that wraps one Message, with equality and hashCode depending on the message
 * alone, so two items with equal messages are equal.
 */
package unnamed

import io.getstream.chat.android.models.Message

public class SystemMessageItemState(
  public val message: Message,
) : ChannelItem2() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SystemMessageItemState) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int = message.hashCode()

  public override fun toString(): String = "SystemMessageItemState(message=$message)"
}
