/*
 * Holds one log message and its level, plus an id and a creation time fixed when the entry is
 * built, and bases equality, hashing and text on all four values.
 */
package unnamed

import java.util.UUID

class DebugLogEntry(
    val level: LogLevel,
    val message: String,
) {

    /**
     * Each entry gets a fresh random id, so two entries with the same level and message still
     * compare unequal unless their ids match.
     */
    val id: UUID = UUID.randomUUID()

    val timestamp: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugLogEntry) return false

        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (level != other.level) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Uses the same four fields as equals, so equal entries hash alike.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "DebugLogsEntry(id=$id, timestamp=$timestamp, level=$level, message=$message)"
    }
}
