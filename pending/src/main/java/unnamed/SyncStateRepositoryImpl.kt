/*
 * Persists SyncState through syncStateDao, copying the same five fields between SyncState and
 * SyncStateEntity on save and on fetch. clear and saveItem run their DAO callables in a Room
 * transaction (the true argument), while fetchItem runs its bound userId query outside a
 * transaction, with a cancellation signal.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

class SyncStateRepositoryImpl(
    private val syncStateDao: ConfigBuilder,
) : LocalStore3 {

    override suspend fun clear() {
        val dao = syncStateDao
        CoroutinesRoom.execute(dao.db as RoomDatabase, true, DaoCallable(dao, 7))
    }

    override suspend fun saveItem(data: SyncState) {
        val entity = SyncStateEntity(
            data.userId,
            data.activeChannelIds,
            data.lastSyncedAt,
            data.rawLastSyncedAt,
            data.markedAllReadAt
        )
        val dao = syncStateDao
        CoroutinesRoom.execute(dao.db as RoomDatabase, true, DaoArgCallable(dao, entity, 12))
    }

    override suspend fun fetchItem(id: String?): SyncState? {
        val dao = syncStateDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM stream_sync_state WHERE stream_sync_state.userId = ?",
            1
        )
        // A null id binds SQL NULL, and "userId = NULL" matches no row under SQL rules, so
        // fetchItem(null) returns null.
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val signal = DBUtil.createCancellationSignal()
        val entity = CoroutinesRoom.execute(
            dao.db as RoomDatabase,
            false,
            signal,
            DaoArgCallable(dao, query, 13)
        ) as SyncStateEntity?
        return entity?.let {
            SyncState(it.userId, it.activeChannelIds, it.lastSyncedAt, it.rawLastSyncedAt, it.markedAllReadAt)
        }
    }
}
