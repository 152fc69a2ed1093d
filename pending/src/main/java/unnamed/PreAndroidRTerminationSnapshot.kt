/*
 * Holds session termination data as a SessionSource: a timestamp, a foreground timeline, a session
 * id, and ANR and crash flags. toJsonObject builds on FileUtils3.serialize and adds the three
 * private fields. equals and hashCode both cover all five fields.
 */
package unnamed

import org.json.JSONObject

internal class PreAndroidRTerminationSnapshot(
    private val timestamp: Long,
    override val foregroundTimeline: List<ForegroundEvent>,
    override val sessionCompositeId: String?,
    private val isInAnr: Boolean,
    private val hasCrashed: Boolean
) : SessionSource {

    override fun toString(): String =
        "PreAndroidRTerminationSnapshot(" +
                "timestamp=$timestamp, " +
                "foregroundTimeline=$foregroundTimeline, " +
                "sessionCompositeId=$sessionCompositeId, " +
                "isInAnr=$isInAnr, " +
                "hasCrashed=$hasCrashed" +
                ")"

    override fun toJsonObject(): JSONObject? {
        // Any exception from serialize or put is caught by runCatching. That result goes to
        // BelmetorHelper2.resultOr with a null fallback and an error message.
        return BelmetorHelper2.resultOr( runCatching {
            // If serialize returns null, apply is skipped and none of the three keys are added.
            FileUtils3.serialize(this@PreAndroidRTerminationSnapshot)?.apply {
                put("TIMESTAMP", timestamp)
                put("IS_IN_ANR", isInAnr)
                put("HAS_CRASHED", hasCrashed)
            }
        }, null, "error while serialized PreAndroidRTerminationSnapshot to JsonObject", false)
    }

    @Suppress("NonBooleanPropertyPrefixedWithIs")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreAndroidRTerminationSnapshot) return false

        if (timestamp != other.timestamp) return false
        if (foregroundTimeline != other.foregroundTimeline) return false
        if (sessionCompositeId != other.sessionCompositeId) return false
        if (isInAnr != other.isInAnr) return false
        if (hasCrashed != other.hasCrashed) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with timestamp 0, an empty timeline (list hash 1), a null id and both flags
        // false, the hash steps 0, 1, 31, 961, 29791.
        var result = timestamp.hashCode()
        result = 31 * result + foregroundTimeline.hashCode()
        result = 31 * result + (sessionCompositeId?.hashCode() ?: 0)
        result = 31 * result + (if (isInAnr) 1 else 0)
        result = 31 * result + (if (hasCrashed) 1 else 0)
        return result
    }
}
