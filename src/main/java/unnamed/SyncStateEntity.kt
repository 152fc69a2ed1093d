package unnamed

import java.util.Date

/**
 * Sync state stored for a user.
 *
 * @param userId Id of the user.
 * @param activeChannelIds List of active channel ids.
 * @param lastSyncedAt Last sync date.
 * @param rawLastSyncedAt Last sync date as a raw string.
 * @param markedAllReadAt The last [Date] when all the channels were marked as read.
 */
internal data class SyncStateEntity(
    val userId: String,
    val activeChannelIds: List<String>,
    val lastSyncedAt: Date?,
    val rawLastSyncedAt: String?,
    val markedAllReadAt: Date?,
)
