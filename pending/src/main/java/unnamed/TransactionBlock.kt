/*
 * Runs inside a SQLite transaction. It first prunes expired sessions from the transaction's
 * database, then returns a DAO bound to that same database: an event DAO when kind is 0, and a
 * session DAO for any other kind.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

class TransactionBlock(private val owner: EventDatabaseManager, private val kind: Int) : Function1<SqliteTransaction, VideoEventDAO> {

    override fun invoke(transaction: SqliteTransaction): VideoEventDAO {
        val database: SQLiteDatabase = transaction.database
        if (kind == 0) {
            owner.deleteExpiredSessions(database)
            return EventDaoFactory.create(database)
        } else {
            owner.deleteExpiredSessions(database)
            return SessionDaoFactory.create(database)
        }
    }
}
