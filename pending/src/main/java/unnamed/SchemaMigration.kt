/*
 * Applies one of two SQLite schema upgrades, chosen by version. Version 0 makes sure session_table
 * has a production_usage column and rebuilds the table through a temporary copy when it does not.
 * Any other version makes sure crashes_table has a fingerprint column and adds it in place. Both
 * paths first probe the columns with a LIMIT 0 query and return without changes when the column
 * already exists, so a repeated run changes nothing.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal class SchemaMigration(
    private val version: Int
): MigrationStep {
    override fun migrate(database: SQLiteDatabase) {
        when (version) {
            0 -> {
                //Check if we need to update the table
                var itemStarted = false
                var cursor: Cursor? = null
                try {
                    // LIMIT 0 returns no rows but still exposes the column names, so
                    // getColumnIndex gives -1 exactly when production_usage is missing.
                    cursor = database.rawQuery("SELECT * FROM session_table LIMIT 0", arrayOf())
                    itemStarted = cursor!!.getColumnIndex("production_usage") != -1
                } catch (ex: Exception) {
                    // a failed check counts as a missing column
                } finally {
                    cursor?.close()
                }

                if (itemStarted) return
                // The four statements run in order: create the new table, copy the 19 shared
                // columns, drop the old table, then rename the copy. production_usage is left out
                // of the copy list, so every copied row takes the default declared in the CREATE
                // statement.
                database.execStatements(
                    "CREATE TABLE IF NOT EXISTS session_table_temp ( " +
                            "session_id TEXT, started_at INTEGER, duration INTEGER, " +
                            "user_events TEXT, user_attributes TEXT, user_events_keys TEXT, " +
                            "user_attributes_keys TEXT, user_email TEXT, uuid TEXT, " +
                            "user_name TEXT, os TEXT, app_token TEXT, device TEXT, sdk_version TEXT, " +
                            "app_version TEXT, crash_reporting_enabled INTEGER, " +
                            "users_page_enabled INTEGER, sync_status INTEGER, " +
                            "production_usage TEXT DEFAULT \"\", " +
                            "stitched_session_lead INTEGER" +
                            " )",
                    "INSERT INTO session_table_temp(session_id,started_at,duration,user_events," +
                            "user_attributes,user_events_keys,user_attributes_keys,user_email," +
                            "uuid,user_name,os,app_token,device,sdk_version,app_version," +
                            "crash_reporting_enabled,users_page_enabled,sync_status," +
                            "stitched_session_lead) SELECT session_id,started_at,duration," +
                            "user_events,user_attributes,user_events_keys,user_attributes_keys," +
                            "user_email,uuid,user_name,os,app_token,device,sdk_version,app_version," +
                            "crash_reporting_enabled,users_page_enabled,sync_status," +
                            "stitched_session_lead FROM session_table",
                    "DROP TABLE IF EXISTS session_table",
                    "ALTER TABLE session_table_temp RENAME TO session_table"
                )
            }

            else -> {
                // A thrown query, a null cursor and a missing column all end up as false, so each
                // one leads to the ALTER below; use closes the cursor either way.
                val result = runCatching {
                    database.rawQuery(
                        "SELECT * FROM crashes_table LIMIT 0",
                        arrayOf()
                    )?.use { cursor: Cursor ->
                        cursor.getColumnIndex("fingerprint") != -1
                    } ?: false
                }

                val containsFingerprint = result.getOrNull() ?: false
                // Existing crash rows get NULL in the new fingerprint column.
                if (!containsFingerprint) {
                    database.execSQL("ALTER TABLE crashes_table ADD COLUMN fingerprint TEXT DEFAULT NULL;")
                }
            }
        }
    }
}
