/*
 * Wraps a Room database for the channel state table. Construction builds the converters and helper
 * objects. selectByCids binds a single parameter and runs the query as a suspend call through
 * CoroutinesRoom, returning whatever the callable produces.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase

class ChannelStateDao(
    database: ChatDatabase,
) {
    val converters = ServiceHolder(24)
    val idConverter = DelegatingAdapter(21)
    val listConverter = MutableInfo(0)
    val mapConverter = MapConverter()
    val setConverter = ClassResultBase(1)
    val pairConverter = ClassResultBase(0)
    val database: RoomDatabase = database

    val insertionAdapter = ChannelStateInsertionAdapter(this, database, 0)
    val extraInfo = MutableServiceHolder(database, 3)
    val updateDeletedFlag = MutableServiceHolder(database, 4)

    init {
        // Created but not kept.
        MutableServiceHolder(database, 5)
        MutableServiceHolder(database, 6)
    }

    val updateThreadInfos = MutableServiceHolder(database, 7)

    suspend fun selectByCids(cid: String?): Any? {
        // The IN list has exactly one placeholder, so acquire is given an argument count of 1 and
        // one cid is matched per call.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM stream_chat_channel_state WHERE stream_chat_channel_state.cid IN (?)",
            1,
        )
        if (cid == null) {
            // In SQL, "cid IN (NULL)" is never true, so a null cid selects no rows.
            query.bindNull(1)
        } else {
            query.bindString(1, cid)
        }
        val signal = DBUtil.createCancellationSignal()
        val callable = ChannelStateQueryCallable(this, query, 2)
        // Passing false runs the read outside a transaction; the cancellation signal lets
        // coroutine cancellation abort the query.
        return CoroutinesRoom.execute(database, false, signal, callable)
    }
}
