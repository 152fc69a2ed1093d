package unnamed

import androidx.room.TypeConverter

import io.getstream.chat.android.models.SyncStatus

internal object SyncStatusConverter {
    @TypeConverter
    @SyncStatusValue
    internal fun toSyncStatus(
        @SyncStatusValue status: Int,
    ): SyncStatus {
        // Throws when the stored number maps to no SyncStatus, since fromInt returns null.
        return SyncStatus.fromInt(status)!!
    }

    @TypeConverter
    @SyncStatusValue
    internal fun toInt(syncStatus: SyncStatus): Int {
        return syncStatus.status
    }
}
