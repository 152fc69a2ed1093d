package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 *   SR Analytics
 *   ------------
 *   Analytics for a single session.
 *
 *   We collect analytics around
 *   - the amount of data per type
 *   - the amount of data dropped by sampling or storage violations
 *   - any errors that might have occurred
 */
internal data class SRAnalytics(
    val sessionId: String,
    var ibgLogsCount: Long = 0,
    var networkLogsCount: Long = 0,
    var userStepsCount: Long = 0,
    var screenshotsMetadataCount: Long = 0,
    var screenshotsCount: Long = 0,
    var samplingDrops: Long = 0,
    var sessionStorageViolationDrops: Long = 0,
    var screenshotsStorageViolationDrops: Long = 0,
    var aggregateStorageViolation: Boolean = false,
    val errors: MutableSet<Any> = mutableSetOf(),
    var isSDKSampled: Boolean = true,
) {

    /**
     * Serializes this [SRAnalytics] instance to a [JSONObject]
     *
     * @return The serialized [JSONObject] or `null` if serialization fails
     */
    fun toJson(): JSONObject? = runCatching {
        // Any exception while filling the object is caught by runCatching, so callers get null
        // instead of a partly filled object.
        JSONObject().apply {
            put("session_id", sessionId)
            put("ibg_logs_count", ibgLogsCount)
            put("network_logs_count", networkLogsCount)
            put("user_steps_count", userStepsCount)
            put("screenshots_metadata_count", screenshotsMetadataCount)
            put("screenshots_count", screenshotsCount)
            put("sampling_drops", samplingDrops)
            put("session_storage_violation_drops", sessionStorageViolationDrops)
            put("screenshots_storage_violation_drops", screenshotsStorageViolationDrops)
            // Both flags are written as JSON booleans, and the counters as numbers, never as
            // strings.
            put("aggregate_storage_violation", aggregateStorageViolation)
            // The errors set becomes a JSON array; an empty set still writes an empty array under
            // this key rather than omitting it.
            put("errors", JSONArray(errors))
            put("sdk_sampled", isSDKSampled)
        }
    }.getOrNull()

    /**
     * Returns a string representation of this [SRAnalytics] instance.
     *
     * @return A formatted string containing all properties of the analytics object
     */
    override fun toString(): String = "SRAnalytics(sessionId=$sessionId, " +
        "ibgLogsCount=$ibgLogsCount, " +
        "networkLogsCount=$networkLogsCount, " +
        "userStepsCount=$userStepsCount, " +
        "screenshotsMetadataCount=$screenshotsMetadataCount, " +
        "screenshotsCount=$screenshotsCount, " +
        "samplingDrops=$samplingDrops, " +
        "sessionStorageViolationDrops=$sessionStorageViolationDrops, " +
        "screenshotsStorageViolationDrops=$screenshotsStorageViolationDrops, " +
        "aggregateStorageViolation=$aggregateStorageViolation, " +
        "errors=$errors, " +
        "isSDKSampled=$isSDKSampled)"
}
