/*
 * Runs a cache query inside a SQLite transaction. It first deletes expired sessions, then runs
 * PrimaryCacheQuery for kind 0 and SecondaryCacheQuery for any other kind, and returns that
 * query's result.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

class DbTransactionRunner(
    private val helper: EventDatabaseManager,
    private val argument: CacheEntry4,
    private val kind: Int,
) : (SqliteTransaction) -> Any? {
    override fun invoke(transaction: SqliteTransaction): Any? {
        val database: SQLiteDatabase = transaction.database
        return when (kind) {
            0 -> {
                helper.deleteExpiredSessions(database)
                PrimaryCacheQuery.instance.execute(database, argument)
            }
            else -> {
                helper.deleteExpiredSessions(database)
                SecondaryCacheQuery.instance.execute(database, argument)
            }
        }
    }
}
