/*
 * Holds a thread record: id, threadId, an optional title, and lastEngagementAt and insertedAt
 * stored as strings. Equality compares all five fields, and toString labels the record Result.
 */
package unnamed

class ThreadSummary(
    val id: String,
    val threadId: String,
    val title: String?,
    val lastEngagementAt: String?,
    val insertedAt: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadSummary) return false

        if (id != other.id) return false
        if (threadId != other.threadId) return false
        if (title != other.title) return false
        if (lastEngagementAt != other.lastEngagementAt) return false
        if (insertedAt != other.insertedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + threadId.hashCode()
        // A null title or lastEngagementAt contributes 0, which keeps the hash consistent with
        // equals treating two nulls as equal. The multiplier 31 makes the field order affect the
        // result.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (lastEngagementAt?.hashCode() ?: 0)
        result = 31 * result + insertedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "Result(id=$id, threadId=$threadId, title=$title, lastEngagementAt=$lastEngagementAt, insertedAt=$insertedAt)"
    }
}
