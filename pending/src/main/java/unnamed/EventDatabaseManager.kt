/*
 * Owns the event database helper and a retention configuration, and prunes old sessions. For each
 * configured table, deleteExpiredSessions gathers session ids in two queries. It then deletes
 * every row carrying any of those ids from all event tables, binding at most 999 ids per
 * statement.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class EventDatabaseManager(context: Context) {
    /**
     * Using the application context keeps the helper from holding a shorter-lived context.
     */
    val sqliteHelper: EventsDatabaseHelper = EventsDatabaseHelper(
        context.applicationContext,
        "eventDatabase.sqlite",
        null,
        1
    )

    // The default retention configuration.
    var retentionConfig: RetentionConfig =
        RetentionConfig(
            ageLimit = RetentionDefaults.DEFAULT,
            maximumEntriesPerType = 5000
        )

    companion object {
        // Volatile makes a write to instance on one thread visible to readers on other threads.
        @Volatile
        @JvmField
        var instance: EventDatabaseManager? = null

        @JvmStatic
        fun deleteExpiredSessions(manager: EventDatabaseManager, database: SQLiteDatabase) {
            // Collect the session ids selected by the retention limits:
            val keptSessions = mutableListOf<String>()
            // Despite its name, keptSessions gathers the ids that are deleted below, and only
            // tables in retentionConfig.tables feed it.
            for (table in manager.retentionConfig.tables) {
                val retentionConfig = manager.retentionConfig
                // The limit string "N,1" skips the N newest rows and returns one row. With 5000,
                // this picks the session of the 5001st newest event, or none when the table has
                // 5000 rows or fewer.
                val mostRecentSessionId = AppHelpers.query(
                    database,
                    table.tableName,
                    columns = listOf("session_id"),
                    orderBy = "event_timestamp DESC",
                    limit = "${retentionConfig.maximumEntriesPerType},1"
                ).use { cursor ->
                    if (!cursor.moveToLast()) {
                        null
                    } else {
                        cursor.getString(cursor.getColumnIndexOrThrow("session_id"))
                    }
                }
                val mostRecentSession = mostRecentSessionId?.let { listOf(it) } ?: emptyList()
                // Despite the name, these are the sessions of events older than now minus
                // ageLimit, one id per matching row, so repeated ids are kept.
                val allRecentSessions = AppHelpers.query(
                    database,
                    table.tableName,
                    columns = listOf("session_id"),
                    selection = "event_timestamp < ?",
                    selectionArgs = listOf(
                        (System.currentTimeMillis() - retentionConfig.ageLimit.inWholeMilliseconds).toString()
                    )
                ).use { cursor ->
                    val columnIndex = cursor.getColumnIndexOrThrow("session_id")
                    if (!cursor.moveToFirst()) {
                        mutableListOf()
                    } else {
                        val sessionIds = ArrayList<String>(cursor.count)
                        while (!cursor.isAfterLast) {
                            sessionIds.add(cursor.getString(columnIndex))
                            cursor.moveToNext()
                        }
                        sessionIds.toList()
                    }
                }
                keptSessions.addAll(
                    listOf(
                        mostRecentSession,
                        allRecentSessions
                    ).flatMap { it }
                )
            }
            // Delete the collected sessions from every event table:
            if (keptSessions.isNotEmpty()) {
                // Deletion covers every EventTable entry, not just the configured tables.
                for (table in EventTable.entries) {
                    // limit is 999
                    for (chunk in keptSessions.chunked(999)) {
                        val baseWhereStatement = "session_id in ("
                        // Because joinToString separates with ", ", a three-id chunk gives
                        // "session_id in (?, ?, ?)", and 2500 ids split into chunks of 999, 999
                        // and 502.
                        val whereQuery = baseWhereStatement +
                            chunk.joinToString { "?" } + ')'
                        val whereArg = chunk
                        AppHelpers.deleteRows(database, table.tableName, whereQuery, whereArg)
                    }
                }
            }
        }
    }
}
