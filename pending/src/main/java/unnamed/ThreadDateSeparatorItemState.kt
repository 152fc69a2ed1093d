/*
 * Holds a thread list separator's date and reply count; equality, hashing and text use only those
 * two values.
 */
package unnamed

import java.util.Date

class ThreadDateSeparatorItemState(
    replyCount: Int,
    date: Date
) :
    ThreadListItemState() {

    val date: Date = date
    val replyCount: Int = replyCount

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThreadDateSeparatorItemState) {
            return false
        }
        if (date != other.date) {
            return false
        }
        return replyCount == other.replyCount
    }

    /**
     * Equal states share date and count, so they hash alike; for example, a date hash of 5 and a
     * count of 2 give 157.
     */
    override fun hashCode(): Int = date.hashCode() * 31 + replyCount.hashCode()

    override fun toString(): String = "ThreadDateSeparatorItemState(date=$date, replyCount=$replyCount)"
}
