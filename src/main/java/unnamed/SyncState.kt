package unnamed

import java.util.Date

/**
 * Holds information about when the data was last synced
 * and which channels are active for the user
 *
 * @param userId ID of the user
 * @param activeChannelIds IDs of the active channels
 * @param lastSyncedAt User last sync date [Date]
 * @param rawLastSyncedAt User last sync date in raw data [String]
 * @param markedAllReadAt The date when all channels were marked read [Date]
 */
public data class SyncState(
    val userId: String,
    val activeChannelIds: List<String>,
    val lastSyncedAt: Date?,
    val rawLastSyncedAt: String?,
    val markedAllReadAt: Date?,
)
