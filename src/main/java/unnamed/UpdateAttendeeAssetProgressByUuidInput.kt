/*
 * Input for updating an attendee's progress on one asset, identified by attendee UUID.
 */
package unnamed

data class UpdateAttendeeAssetProgressByUuidInput(
    val assetId: Int,
    val attendeeUuid: String,
    val currentTime: Double,
    val eventTime: String,
    val totalTime: Double
)
