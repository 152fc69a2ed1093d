package unnamed

import java.util.Date

/**
 * A chat list item that marks a thread by its date and carries its message count. Equality and
 * hash both use these two fields, with date first.
 */
data class ThreadSeparatorItem2(
  val messageCount: Int,
  val date: Date,
) : ChatListItem() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ThreadSeparatorItem2) return false

    return date == other.date &&
        messageCount == other.messageCount
  }

  override fun hashCode(): Int {
    var result = date.hashCode()
    result = 31 * result + messageCount.hashCode()
    return result
  }

  override fun toString(): String = "ThreadSeparatorItem(date=$date, messageCount=$messageCount)"
}
