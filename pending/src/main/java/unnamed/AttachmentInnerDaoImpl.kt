/*
 * Reads and clears rows of attachment_inner_entity through the Room database and shared statement
 * held by a ServiceHolder. Reads return a Flow built by CoroutinesRoom.createFlow, which runs the
 * query again when that table changes. Clearing runs the holder's shared statement inside a
 * blocking transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import kotlinx.coroutines.flow.Flow

internal class AttachmentInnerDaoImpl(
    private val attachmentDao: ServiceHolder,
) : AttachmentInnerDao {

    override fun observeByMessageId(messageId: String): Flow<List<AttachmentInnerEntity>> {
        // Acquires a pooled query with one bind slot, which the branch below fills with the
        // message id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM attachment_inner_entity WHERE messageId == ?", 1)
        if (messageId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, messageId)
        }
        // The false flag means no transaction is used, and the table array tells Room which
        // table's changes should trigger a new query.
        val flow = rj4.E(
            CoroutinesRoom.createFlow(
                attachmentDao.database as RoomDatabase,
                false,
                arrayOf("attachment_inner_entity"),
                AttachmentQueryCallable(attachmentDao, query, 0)
            )
        )
        return MappedAttachmentsFlow(flow, 2)
    }

    override suspend fun clear() {
        val database = attachmentDao.database as RoomDatabase
        // Fails fast when called inside a suspending transaction, because the blocking transaction
        // below can't run there.
        database.assertNotSuspendingTransaction()
        val clearStatement = attachmentDao.statement as SharedSQLiteStatement
        val statement = clearStatement.acquire()
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Runs only after the transaction has ended, whether it succeeded or failed, so the
            // shared statement always goes back to its holder.
            clearStatement.release(statement)
        }
    }
}
