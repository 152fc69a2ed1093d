/*
 * Creates one event table for each definition in EventTable.tables, with an autoincrement _id,
 * session_id, event_timestamp and event_data, plus an index on event_timestamp. SQLiteOpenHelper
 * calls onCreate only when the database file is first created, so a definition added later does
 * not get a table on an existing database.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class EventsDatabaseHelper(
    context: Context?,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        EventTable.tables.forEach { tableDef ->
            tableDef.run {
                // IF NOT EXISTS keeps a repeated table name in the list from failing the whole
                // create.
                db.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS $tableName
            (
            _id INTEGER PRIMARY KEY AUTOINCREMENT,
             session_id TEXT,
             event_timestamp INTEGER,
             event_data TEXT
            );
            """.trimIndent()
                )
                // The index name is the table name with _event_timestamp appended; for example,
                // table events gets events_event_timestamp.
                db.execSQL(
                    """
            CREATE INDEX IF NOT EXISTS ${tableName}_event_timestamp
            ON $tableName(event_timestamp);
            """.trimIndent()
                )
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, i1: Int, i2: Int) {
        // not implemented
    }

}
