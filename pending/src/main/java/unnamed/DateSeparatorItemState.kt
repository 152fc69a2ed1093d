/*
 * Message-list item carrying one Date; equality, hashing and toString depend only on that date, so
 * two separators for the same date compare as the same entry.
 */
package unnamed

import java.util.Date

class DateSeparatorItemState(
    val date: Date
) : MessageListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateSeparatorItemState) return false

        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "DateSeparatorItemState(date=$date)"
    }
}
